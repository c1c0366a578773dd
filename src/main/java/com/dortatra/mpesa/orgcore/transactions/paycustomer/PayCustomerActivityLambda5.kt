/*
 * Supplies Koin parameters built from the activity, created when invoked rather than at
 * construction.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import org.koin.core.parameter.ParametersHolder

class PayCustomerActivityLambda5(
    val `this$0`: PayCustomerActivity,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return PayCustomerActivity.createHolderFrom(
            `this$0`
        )
    }
}
