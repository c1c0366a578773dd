/*
 * Passes a Boolean to the fragment's onShowScheduleTimePickerErrorContainer, so it can be used
 * wherever a callback is expected.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class ErrorContainerRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = fragment.onShowScheduleTimePickerErrorContainer(p1)
}
