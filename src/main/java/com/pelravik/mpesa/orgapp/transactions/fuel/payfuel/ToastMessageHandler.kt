/*
 * Adapts the activity's toast callback to a function type, passing each ToastView.Type to
 * onToastMessage.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import com.obsarix.shared.customviews.ToastView

internal class ToastMessageHandler(
    private val activity: PayFuelListActivity
) : (ToastView.Type) -> Unit {
    override fun invoke(type: ToastView.Type) {
        activity.onToastMessage(type)
    }
}
