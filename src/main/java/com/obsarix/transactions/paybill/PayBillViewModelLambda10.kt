/*
 * Function object that passes each BusinessInfo, with the bound view model, to
 * PayBillViewModel.handleBusinessInfo.
 */
package com.obsarix.transactions.paybill

import com.obsarix.transactions.models.BusinessInfo

class PayBillViewModelLambda10(
    private val model: PayBillViewModel
) : (BusinessInfo) -> Unit {
    override fun invoke(info: BusinessInfo) = PayBillViewModel.handleBusinessInfo(model, info)
}
