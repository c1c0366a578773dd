/*
 * Binds a PayFuelViewModel and, when invoked, passes it to lambda$transaction$3 to get the
 * confirm-transaction screen.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.transactions.models.TransactionScreen

class PayFuelViewModelLambda3(val viewModel: PayFuelViewModel) : () -> TransactionScreen.ConfirmTransaction {
    override fun invoke(): TransactionScreen.ConfirmTransaction {
        return PayFuelViewModel.`lambda$transaction$3`(viewModel)
    }
}
