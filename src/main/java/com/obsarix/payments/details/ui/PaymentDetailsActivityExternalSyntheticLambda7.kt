/*
 * Binds a PaymentDetailsActivity into a one-argument function that casts its argument to Pair and
 * calls handlePair.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda7(
    @JvmField val activity: PaymentDetailsActivity
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return PaymentDetailsActivity.handlePair(activity, obj as Pair<*, *>)
    }
}
