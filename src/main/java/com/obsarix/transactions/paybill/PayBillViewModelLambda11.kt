/*
 * Function object that passes each ErrorType, with the bound view model, to
 * PayBillViewModel.handleError.
 */
package com.obsarix.transactions.paybill

import com.dortatra.mpesa.commons.ErrorType

class PayBillViewModelLambda11(
    private val model: PayBillViewModel
) : (ErrorType) -> Unit {
    override fun invoke(errorType: ErrorType) = PayBillViewModel.handleError(model, errorType)
}
