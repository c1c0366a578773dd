package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * The callback takes the View; SwipeableContactClickFunction is the variant whose callback takes a
 * Contact.
 */
class SwipeableContactTapFunction(
    val function: (View) -> Unit,
    val contact: PickerItem.SwipeableItem.SwipeableContact,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handleSwipeableContactTap(
            this.function,
            this.contact,
            view
        )
    }
}
