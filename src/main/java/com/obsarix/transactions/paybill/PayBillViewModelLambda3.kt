/*
 * Action that runs PayBillViewModel.reset on the bound view model whenever it is invoked.
 */
package com.obsarix.transactions.paybill

class PayBillViewModelLambda3(
    private val model: PayBillViewModel
) : () -> Unit {
    override fun invoke() = PayBillViewModel.reset(model)
}
