/*
 * Adapts PayCustomerViewModel.showDetails to a one-argument function, forwarding the possibly null
 * details unchanged and returning Unit.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails

internal class PayCustomerDetailsLambda(
    private val model: PayCustomerViewModel
) : Function1<PayCustomerDetails?, Unit> {

    override fun invoke(details: PayCustomerDetails?) {
        model.showDetails(details)
    }
}
