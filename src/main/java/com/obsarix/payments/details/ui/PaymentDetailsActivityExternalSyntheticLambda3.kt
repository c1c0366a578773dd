/*
 * Adapts handleAction3 into a no-argument function bound to one PaymentDetailsActivity instance.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda3(
    @JvmField val activity: PaymentDetailsActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return PaymentDetailsActivity.handleAction3(activity)
    }
}
