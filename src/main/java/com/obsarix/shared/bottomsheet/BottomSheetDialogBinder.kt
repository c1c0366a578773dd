/*
 * A singleton function that binds an inflated view to BottomSheetDialogBinding using the generated
 * bind method.
 */
package com.obsarix.shared.bottomsheet

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDialogBinding

private object BottomSheetDialogBinder : ((View) -> BottomSheetDialogBinding) {
    override fun invoke(view: View): BottomSheetDialogBinding = BottomSheetDialogBinding.bind(view)
}
