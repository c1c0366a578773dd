/*
 * Supplier that returns the list PayBillViewModel.createItems builds for the bound model.
 */
package com.obsarix.transactions.paybill

class PayBillViewModelLambda13(
    private val model: PayBillViewModel
) : () -> ArrayList<*> {
    override fun invoke(): ArrayList<*> = PayBillViewModel.createItems(model)
}
