/*
 * Mapper that turns one ErrorState into another by calling PayBillViewModel.mapErrorState with the
 * bound view model.
 */
package com.obsarix.transactions.paybill

import com.obsarix.shared.errorhandler.ErrorState

class PayBillViewModelLambda6(
    private val model: PayBillViewModel
) : (ErrorState) -> ErrorState {
    override fun invoke(errorState: ErrorState): ErrorState = PayBillViewModel.mapErrorState(model, errorState)
}
