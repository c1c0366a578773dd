/*
 * Captures the activity and a Bundle so that the model's Koin parameters are built only when
 * requested.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class PayCustomerActivityLambda0(
    val `this$0`: PayCustomerActivity,
    val `$it`: Bundle,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = PayCustomerActivity.createModelParams(
        `this$0`,
        `$it`
    )
}
