package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

class OperatorClickFunction(
    val function: (View) -> Unit,
    val item: PickerItem.OperatorItem,
) : Function1<View, Unit> {

    /**
     * Forwards the callback, item and view to the swipeable holder's operator click handler.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handleOperatorClick(
            this.function,
            this.item,
            view
        )
    }
}
