/*
 * Binds one picker item to a content view holder, so a click hands both that item and the clicked
 * view to onItemClick.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

private class ContentItemClickFunction(
    private val holder: MultipleConfirmTransactionAdapter.ContentViewHolder,
    private val item: MultiplePickerItem
) : (View) -> Unit {
    override fun invoke(p1: View) = holder.onItemClick(item, p1)
}
