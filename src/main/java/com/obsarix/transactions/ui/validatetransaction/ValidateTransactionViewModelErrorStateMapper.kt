/*
 * Exposes the view model's mapErrorState as a function value and returns whatever mapping it gives
 * each error state.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.shared.errorhandler.ErrorState

internal class ValidateTransactionViewModelErrorStateMapper(
    private val viewModel: ValidateTransactionViewModel<*>
) : (ErrorState) -> ErrorState {

    override fun invoke(errorState: ErrorState): ErrorState =
        viewModel.mapErrorState(errorState)

}
