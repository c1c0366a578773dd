/*
 * Models payment list rows as a sealed set: a load-more marker, a payment, or a quick action.
 */
package com.obsarix.payments.model

import com.obsarix.shared.actions.QuickAction

sealed class PaymentListItem {
    object LoadMore : PaymentListItem()
    data class Payment(val paymentItem: PaymentInfo) : PaymentListItem()
    data class Action(val action: QuickAction) : PaymentListItem()
}
