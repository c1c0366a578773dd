/*
 * Defers Koin parameter creation by delegating to PayToManyActivity.createParametersHolder each
 * time it is invoked.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

import org.koin.core.parameter.ParametersHolder

internal class PayToManyParametersLambda(
    private val activity: PayToManyActivity
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        return activity.createParametersHolder()
    }
}
