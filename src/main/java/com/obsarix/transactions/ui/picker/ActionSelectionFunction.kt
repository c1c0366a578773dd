package com.obsarix.transactions.ui.picker

import com.obsarix.transactions.ui.picker.model.PickerItem

class ActionSelectionFunction(
    val holder: ContactPickerAdapter.ActionViewHolder,
    val action: PickerItem.Action,
) : Function1<Int, Unit> {

    /**
     * Hands the index to the holder's selection handler unchanged.
     */
    override fun invoke(index: Int) {
        return ContactPickerAdapter.ActionViewHolder.handleActionSelected(this.holder, this.action, index)
    }
}
