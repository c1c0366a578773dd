/*
 * Wraps PayFuelViewModel.lambda$confirmationData$2 as a no-argument function returning the
 * confirmation data of the confirm screen.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

class PayFuelViewModelLambda2 : () -> ConfirmTransactionFragment.ConfirmationData {
    override fun invoke(): ConfirmTransactionFragment.ConfirmationData {
        return PayFuelViewModel.`lambda$confirmationData$2`()
    }
}
