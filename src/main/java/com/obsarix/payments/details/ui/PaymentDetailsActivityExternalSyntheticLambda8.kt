/*
 * Binds a PaymentDetailsActivity into a one-argument function that requires Unit and calls
 * handleUnitClick.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda8(
    @JvmField val activity: PaymentDetailsActivity
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return PaymentDetailsActivity.handleUnitClick(activity, obj as Unit)
    }
}
