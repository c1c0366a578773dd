/*
 * Like the plain option callback but also captures a Boolean; onBottomSheetOptionSelectedWithFlag
 * receives tag, that Boolean, fragment, label and layout, then the Int and option passed at call
 * time.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout

class CustomInputLambda5(private val tag: String, private val enabled: Boolean, private val fragment: CustomInputFragment, private val label: String, private val layout: CustomTextInputLayout) : (Int, BottomSheetDialog.BottomSheetOption) -> Unit {
    override fun invoke(p1: Int, p2: BottomSheetDialog.BottomSheetOption) {
        CustomInputFragment.onBottomSheetOptionSelectedWithFlag(tag, enabled, fragment, label, layout, p1, p2)
    }
}
