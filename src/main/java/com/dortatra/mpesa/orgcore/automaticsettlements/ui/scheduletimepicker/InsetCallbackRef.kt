/*
 * Passes two Int values to applyInsetCallback on the fragment, keeping their order.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class InsetCallbackRef(private val fragment: ScheduleTimePickerFragment) :
    Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) = fragment.applyInsetCallback(p1, p2)
}
