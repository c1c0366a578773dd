/*
 * Function object that hands each PreValidationTransactionDetails, together with the view model
 * given at construction, to PayBillViewModel.handlePreValidation.
 */
package com.obsarix.transactions.paybill

import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails

class PayBillViewModelLambda12(
    private val model: PayBillViewModel
) : (PreValidationTransactionDetails) -> Unit {
    override fun invoke(details: PreValidationTransactionDetails) = PayBillViewModel.handlePreValidation(model, details)
}
