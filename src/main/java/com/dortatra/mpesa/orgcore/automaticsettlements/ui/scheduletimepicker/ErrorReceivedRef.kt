/*
 * Turns onErrorReceived into a function value that hands each
 * ScheduleTimePickerViewModel.ErrorInfo to the fragment unchanged.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class ErrorReceivedRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<ScheduleTimePickerViewModel.ErrorInfo, Unit> {
    override fun invoke(p1: ScheduleTimePickerViewModel.ErrorInfo) = fragment.onErrorReceived(p1)
}
