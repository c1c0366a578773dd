/*
 * Binds a PaymentDetailsActivity into a one-argument function that casts its argument to List and
 * calls handleList.
 */
package com.obsarix.payments.details.ui

class PaymentDetailsActivityExternalSyntheticLambda6(
    @JvmField val activity: PaymentDetailsActivity
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return PaymentDetailsActivity.handleList(activity, obj as List<*>)
    }
}
