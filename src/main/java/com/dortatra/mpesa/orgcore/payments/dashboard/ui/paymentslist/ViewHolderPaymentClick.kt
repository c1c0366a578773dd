/*
 * A View click function that passes its stored callback and payment item, with the clicked view,
 * to the view holder's handler.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist

import android.view.View

import com.obsarix.payments.model.PaymentListItem

class ViewHolderPaymentClick(
    private val callback: (Any?) -> Unit,
    private val payment: PaymentListItem.Payment
) : (View) -> Unit {
    override fun invoke(view: View) {
        PaymentsListAdapter.ViewHolder.handlePaymentClick(callback, payment, view)
    }
}
