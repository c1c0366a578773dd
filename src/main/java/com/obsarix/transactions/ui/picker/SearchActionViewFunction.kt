package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Pairs the callback with its search action; the static handler receives both.
 */
class SearchActionViewFunction(
    val function: (View) -> Unit,
    val action: PickerItem.SearchAction,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        return ContactPickerAdapter.ActionViewHolder.handleSearchAction(this.function, this.action, view)
    }
}
