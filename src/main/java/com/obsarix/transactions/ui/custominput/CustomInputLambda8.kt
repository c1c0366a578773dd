/*
 * Date-selection callback bound only to a text input layout; each DateSelected it receives is
 * passed with that layout to onDateSelected.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout

class CustomInputLambda8(private val layout: CustomTextInputLayout) : (DateTimeBottomSheetDialog.DateSelected) -> Unit {
    override fun invoke(p1: DateTimeBottomSheetDialog.DateSelected) {
        CustomInputFragment.onDateSelected(layout, p1)
    }
}
