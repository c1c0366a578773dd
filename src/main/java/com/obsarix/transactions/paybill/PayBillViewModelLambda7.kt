/*
 * Function object that forwards each TextResource, with the bound view model, to
 * PayBillViewModel.showTitle.
 */
package com.obsarix.transactions.paybill

import com.obsarix.commons.TextResource

class PayBillViewModelLambda7(
    private val model: PayBillViewModel
) : (TextResource) -> Unit {
    override fun invoke(resource: TextResource) = PayBillViewModel.showTitle(model, resource)
}
