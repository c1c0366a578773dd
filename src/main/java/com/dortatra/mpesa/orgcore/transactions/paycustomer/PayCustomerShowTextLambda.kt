/*
 * Routes a non-null TextResource to PayCustomerViewModel.showTextResource; the parameter type
 * keeps null out at compile time.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.obsarix.commons.TextResource

internal class PayCustomerShowTextLambda(
    private val model: PayCustomerViewModel
) : Function1<TextResource, Unit> {

    override fun invoke(resource: TextResource) {
        model.showTextResource(resource)
    }
}
