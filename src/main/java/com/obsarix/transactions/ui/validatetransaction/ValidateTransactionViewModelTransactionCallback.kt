/*
 * Passes each Transaction it receives to the view model's handleTransaction, so that handler can
 * serve as a Transaction callback.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.dortatra.mpesa.commons.model.transaction.Transaction

internal class ValidateTransactionViewModelTransactionCallback(
    private val viewModel: ValidateTransactionViewModel<*>
) : (Transaction) -> Unit {

    override fun invoke(transaction: Transaction) {
        viewModel.handleTransaction(transaction)
    }

}
