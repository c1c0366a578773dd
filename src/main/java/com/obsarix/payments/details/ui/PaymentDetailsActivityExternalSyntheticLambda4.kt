/*
 * Adapts handleAction4 into a no-argument function bound to one PaymentDetailsActivity instance.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda4(
    @JvmField val activity: PaymentDetailsActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return PaymentDetailsActivity.handleAction4(activity)
    }
}
