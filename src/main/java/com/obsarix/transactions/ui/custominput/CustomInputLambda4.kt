/*
 * Option-selection callback for a bottom sheet: it receives an Int and the chosen option, and
 * passes them after its captured tag, fragment, label and layout to onBottomSheetOptionSelected.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout

class CustomInputLambda4(private val tag: String, private val fragment: CustomInputFragment, private val label: String, private val layout: CustomTextInputLayout) : (Int, BottomSheetDialog.BottomSheetOption) -> Unit {
    override fun invoke(p1: Int, p2: BottomSheetDialog.BottomSheetOption) {
        CustomInputFragment.onBottomSheetOptionSelected(tag, fragment, label, layout, p1, p2)
    }
}
