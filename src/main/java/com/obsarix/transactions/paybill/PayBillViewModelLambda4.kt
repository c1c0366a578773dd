/*
 * Supplier of ConfirmTransactionFragment.ConfirmationData, built on each call by
 * PayBillViewModel.confirmationData from the view model given at construction.
 */
package com.obsarix.transactions.paybill

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

class PayBillViewModelLambda4(
    private val model: PayBillViewModel
) : () -> ConfirmTransactionFragment.ConfirmationData {
    override fun invoke(): ConfirmTransactionFragment.ConfirmationData = PayBillViewModel.confirmationData(model)
}
