/*
 * Adapts the fragment's onBottomSheetOptionSelected into a two-argument function value, passing
 * the Int and the chosen option through unchanged and returning whatever it returns.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import com.obsarix.shared.bottomsheet.BottomSheetDialog

private class BottomSheetOptionSelector(private val fragment: ScheduleTimePickerFragment) :
    Function2<Int, BottomSheetDialog.BottomSheetOption, Any> {
    override fun invoke(p1: Int, p2: BottomSheetDialog.BottomSheetOption) = fragment.onBottomSheetOptionSelected(p1, p2)
}
