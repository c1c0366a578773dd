/*
 * Defers building the Koin parameters for the given activity to the activity's companion factory
 * until invoked.
 */
package com.obsarix.transactions.payments.paymentrequest.ui

import org.koin.core.parameter.ParametersHolder

class CreatePaymentRequestParametersProvider(
    private val activity: CreatePaymentRequestActivity,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder =
        CreatePaymentRequestActivity.createParametersHolder(activity)

}
