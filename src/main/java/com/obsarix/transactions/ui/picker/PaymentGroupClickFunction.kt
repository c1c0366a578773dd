package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Routes to the click handler; PaymentGroupTapFunction takes the same arguments but calls the tap
 * handler.
 */
class PaymentGroupClickFunction(
    val function: (View) -> Unit,
    val item: PickerItem.SwipeableItem.PaymentGroupItem,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handlePaymentGroupClick(
            this.function,
            this.item,
            view
        )
    }
}
