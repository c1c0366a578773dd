package com.obsarix.transactions.paybill

/**
 * Supplier that returns PayBillViewModel.isEnabled for the bound view model on every call.
 */
class PayBillViewModelLambda9(
    private val model: PayBillViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = PayBillViewModel.isEnabled(model)
}
