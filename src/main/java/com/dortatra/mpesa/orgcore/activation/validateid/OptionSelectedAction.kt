/*
 * A callback for a bottom-sheet option pick: it forwards the picked index and option, with the
 * stored fragment and binding, to ValidateIdInputFragment.onOptionSelected.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import com.dortatra.mpesa.orgcore.databinding.FragmentValidateIdInputBinding

class OptionSelectedAction(
    private val fragment: ValidateIdInputFragment,
    private val binding: FragmentValidateIdInputBinding
) : (Int, com.obsarix.shared.bottomsheet.BottomSheetDialog.BottomSheetOption) -> Unit {
    override fun invoke(index: Int, option: com.obsarix.shared.bottomsheet.BottomSheetDialog.BottomSheetOption) {
        ValidateIdInputFragment.onOptionSelected(fragment, binding, index, option)
    }
}
