/*
 * Stateless predicate that passes each string to PayBillViewModel.isValidInput and needs no view
 * model.
 */
package com.obsarix.transactions.paybill

class PayBillViewModelLambda8 : (String) -> Boolean {
    override fun invoke(text: String): Boolean = PayBillViewModel.isValidInput(text)
}
