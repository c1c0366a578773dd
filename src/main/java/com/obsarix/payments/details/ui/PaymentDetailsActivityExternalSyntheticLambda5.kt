/*
 * Binds a PaymentDetailsActivity into a one-argument function that casts its argument to View and
 * calls handleView.
 */
package com.obsarix.payments.details.ui

import android.view.View

class PaymentDetailsActivityExternalSyntheticLambda5(
    @JvmField val activity: PaymentDetailsActivity
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return PaymentDetailsActivity.handleView(activity, obj as View)
    }
}
