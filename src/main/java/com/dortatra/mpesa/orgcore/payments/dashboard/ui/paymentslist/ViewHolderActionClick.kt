/*
 * A View click function that passes its stored callback and action item, with the clicked view, to
 * the view holder's handler.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist

import android.view.View

import com.obsarix.payments.model.PaymentListItem

class ViewHolderActionClick(
    private val callback: (Any?) -> Unit,
    private val action: PaymentListItem.Action
) : (View) -> Unit {
    override fun invoke(view: View) {
        PaymentsListAdapter.ViewHolder.handleActionClick(callback, action, view)
    }

}
