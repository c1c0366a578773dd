/*
 * Binds a TopActionState into a one-argument function whose argument must be a View, since the
 * cast throws otherwise, then calls handleTopAction.
 */
package com.obsarix.payments.details.ui

import android.view.View
import com.obsarix.payments.details.viewmodel.PaymentDetailsViewModel

class PaymentDetailsActivityExternalSyntheticLambda10(
    @JvmField val state: PaymentDetailsViewModel.TopActionState
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return PaymentDetailsActivity.handleTopAction(state, obj as View)
    }
}
