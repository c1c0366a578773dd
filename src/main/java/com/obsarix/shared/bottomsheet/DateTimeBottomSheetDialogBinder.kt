/*
 * Supplies a function object that turns the dialog's root view into its generated binding by
 * calling bind on it.
 */
package com.obsarix.shared.bottomsheet

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDateDialogBinding

internal object DateTimeBottomSheetDialogBinder : (View) -> BottomSheetDateDialogBinding {
    override fun invoke(view: View): BottomSheetDateDialogBinding =
            BottomSheetDateDialogBinding.bind(view)
}
