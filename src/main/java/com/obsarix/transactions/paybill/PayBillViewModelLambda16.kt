/*
 * Supplier that calls PayBillViewModel.contactData anew for the bound view model on each invoke.
 */
package com.obsarix.transactions.paybill

import com.obsarix.transactions.models.ContactData

class PayBillViewModelLambda16(
    private val model: PayBillViewModel
) : () -> ContactData {
    override fun invoke(): ContactData = PayBillViewModel.contactData(model)
}
