/*
 * Lets callers poll readiness by returning PayCustomerViewModel.checkReady on each invocation.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

internal class PayCustomerIsReadyLambda(
    private val model: PayCustomerViewModel
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return model.checkReady()
    }
}
