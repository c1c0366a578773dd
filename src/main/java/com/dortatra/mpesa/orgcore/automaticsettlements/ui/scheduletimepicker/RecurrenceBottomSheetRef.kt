/*
 * Hands each RecurrenceInformation it receives to displayRecurrenceBottomSheet, so that fragment
 * method can be passed as a one-argument callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class RecurrenceBottomSheetRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<ScheduleTimePickerViewModel.RecurrenceInformation,
        Unit> {
    override fun invoke(p1: ScheduleTimePickerViewModel.RecurrenceInformation) =
        fragment.displayRecurrenceBottomSheet(p1)
}
