/*
 * Binds a view callback to one picker action as a function object for view clicks.
 */
package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

class ActionClickFunction(
    val function: (View) -> Unit,
    val action: PickerItem.Action,
) : Function1<View, Unit> {

    /**
     * Passes the callback, the action and the clicked view to the action holder's click handler.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.ActionViewHolder.handleActionClick(this.function, this.action, view)
    }
}
