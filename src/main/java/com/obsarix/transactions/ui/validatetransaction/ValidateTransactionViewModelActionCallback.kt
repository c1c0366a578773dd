/*
 * Wraps the view model's handleAction as a plain no-argument callback.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class ValidateTransactionViewModelActionCallback(
    private val viewModel: ValidateTransactionViewModel<*>
) : () -> Unit {

    override fun invoke() {
        viewModel.handleAction()
    }

}
