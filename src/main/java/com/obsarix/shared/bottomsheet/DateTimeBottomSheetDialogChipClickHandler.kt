/*
 * Forwards each chip click to the dialog it was built with, so the dialog itself handles the
 * chosen chip.
 */
package com.obsarix.shared.bottomsheet

import com.obsarix.statements.model.TransactionChip

internal class DateTimeBottomSheetDialogChipClickHandler(
    private val receiver: DateTimeBottomSheetDialog
) : (TransactionChip) -> Unit {
    override fun invoke(chip: TransactionChip): Unit = receiver.onChipClicked(chip)
}
