/*
 * Predicate that tests text against the amount fixed at construction, using
 * PayBillViewModel.checkAmount.
 */
package com.obsarix.transactions.paybill

class PayBillViewModelLambda14(
    private val amount: Double
) : (String) -> Boolean {
    override fun invoke(text: String): Boolean = PayBillViewModel.checkAmount(amount, text)
}
