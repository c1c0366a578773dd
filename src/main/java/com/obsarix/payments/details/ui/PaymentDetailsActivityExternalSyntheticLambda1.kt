/*
 * Binds one PaymentBottomSheetDetails into a no-argument function that passes it to
 * PaymentDetailsActivity.handleDetails on every call.
 */
package com.obsarix.payments.details.ui

import com.obsarix.payments.details.viewmodel.PaymentDetailsViewModel

class PaymentDetailsActivityExternalSyntheticLambda1(
    @JvmField val details: PaymentDetailsViewModel.PaymentBottomSheetDetails
) : Function0<Any?> {

    override fun invoke(): Any? {
        return PaymentDetailsActivity.handleDetails(details)
    }
}
