/*
 * Exposes enableMainButton as a Boolean callback that passes its flag straight to the fragment.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class EnableMainButtonRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = fragment.enableMainButton(p1)
}
