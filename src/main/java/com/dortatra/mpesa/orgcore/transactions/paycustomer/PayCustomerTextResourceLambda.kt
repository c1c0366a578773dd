/*
 * Hands a non-null TextResource to PayCustomerViewModel.logTextResource, unlike the show adapter
 * with the same signature.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.obsarix.commons.TextResource

internal class PayCustomerTextResourceLambda(
    private val model: PayCustomerViewModel
) : Function1<TextResource, Unit> {

    override fun invoke(resource: TextResource) {
        model.logTextResource(resource)
    }
}
