/*
 * Relays an Int and an OperatorBottomSheetDialog.BottomSheetContactOption, in that order and
 * together with the captured activity, to TransactionDetailsActivity.onContactOption.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.bottomsheet.OperatorBottomSheetDialog

class TransactionDetailsActivityLambda20(
    private val activity: TransactionDetailsActivity,
) : (Int, OperatorBottomSheetDialog.BottomSheetContactOption) -> Unit {
    override fun invoke(
        p1: Int,
        p2: OperatorBottomSheetDialog.BottomSheetContactOption,
    ) = TransactionDetailsActivity.onContactOption(activity, p1, p2)
}
