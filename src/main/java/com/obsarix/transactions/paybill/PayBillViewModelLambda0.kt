/*
 * Function object that forwards each TextResource, with its bound view model, to
 * PayBillViewModel.showMessage.
 */
package com.obsarix.transactions.paybill

import com.obsarix.commons.TextResource

class PayBillViewModelLambda0(
    private val model: PayBillViewModel
) : (TextResource) -> Unit {
    override fun invoke(resource: TextResource) = PayBillViewModel.showMessage(model, resource)
}
