/*
 * Turns the dialog's onOptionItemClicked into a two-argument function, passing the option's
 * position and value through unchanged.
 */
package com.obsarix.shared.bottomsheet

class BottomSheetOptionHandler(
    val dialog: com.obsarix.shared.bottomsheet.BottomSheetDialog
) : ((Int, BottomSheetDialog.BottomSheetOption) -> Unit) {
    override fun invoke(
        itemPosition: Int,
        item: BottomSheetDialog.BottomSheetOption
    ) = dialog.onOptionItemClicked(itemPosition, item)
}
