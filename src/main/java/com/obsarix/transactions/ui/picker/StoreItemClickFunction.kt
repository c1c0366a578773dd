package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

class StoreItemClickFunction(
    val function: (PickerItem.StoreItem) -> Unit,
    val item: PickerItem.StoreItem,
) : Function1<View, Unit> {

    /**
     * The callback takes the store item rather than the view, and the handler receives the
     * callback, the item and the view.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.ActionViewHolder.handleStoreClick(this.function, this.item, view)
    }
}
