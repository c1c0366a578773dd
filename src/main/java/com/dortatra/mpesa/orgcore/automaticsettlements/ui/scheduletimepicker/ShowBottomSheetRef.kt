/*
 * Passes each ScheduleInfo to showBottomSheet on the fragment, so that method can be handed around
 * as a callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo

private class ShowBottomSheetRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<ScheduleInfo, Unit> {
    override fun invoke(p1: ScheduleInfo) = fragment.showBottomSheet(p1)
}
