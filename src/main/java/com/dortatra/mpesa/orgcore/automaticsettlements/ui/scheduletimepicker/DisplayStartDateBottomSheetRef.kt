/*
 * Wraps displayStartDateBottomSheet as a one-argument function value, so the list of selectable
 * options can be sent straight to the fragment as a callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import com.obsarix.shared.bottomsheet.BottomSheetDialog

private class DisplayStartDateBottomSheetRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<List<BottomSheetDialog.BottomSheetSelectableOption>, Unit> {
    override fun invoke(p1: List<BottomSheetDialog.BottomSheetSelectableOption>) =
        fragment.displayStartDateBottomSheet(p1)
}
