/*
 * Adapts handleAction0 into a no-argument function bound to one PaymentDetailsActivity instance.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda0(
    @JvmField val activity: PaymentDetailsActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return PaymentDetailsActivity.handleAction0(activity)
    }
}
