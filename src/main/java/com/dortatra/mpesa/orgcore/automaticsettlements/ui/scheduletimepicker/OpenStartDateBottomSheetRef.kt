/*
 * Passes a no-argument call through to openStartDateBottomSheet on the fragment, so it can be used
 * as a callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class OpenStartDateBottomSheetRef(private val fragment: ScheduleTimePickerFragment) :
    Function0<Unit> {
    override fun invoke() = fragment.openStartDateBottomSheet()
}
