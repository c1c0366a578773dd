package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.contacts.Contact
import com.obsarix.transactions.ui.picker.model.PickerItem

class SwipeableContactClickFunction(
    val function: (Contact) -> Unit,
    val contact: PickerItem.SwipeableItem.SwipeableContact,
) : Function1<View, Unit> {

    /**
     * The callback here expects a Contact rather than a View, unlike the tap variant.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handleSwipeableContactClick(
            this.function,
            this.contact,
            view
        )
    }
}
