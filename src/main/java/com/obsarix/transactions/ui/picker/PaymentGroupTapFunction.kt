package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

class PaymentGroupTapFunction(
    val function: (View) -> Unit,
    val item: PickerItem.SwipeableItem.PaymentGroupItem,
) : Function1<View, Unit> {

    /**
     * This goes to the tap handler, not the click handler that the payment group click function
     * uses.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handlePaymentGroupTap(
            this.function,
            this.item,
            view
        )
    }
}
