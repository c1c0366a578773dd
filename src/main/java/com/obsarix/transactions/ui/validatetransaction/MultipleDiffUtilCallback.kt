/*
 * Lets a RecyclerView adapter diff the receiver rows in two steps. Rows are first paired by
 * contact. Only the paired rows are then compared in full.
 */
package com.obsarix.transactions.ui.validatetransaction

import androidx.recyclerview.widget.DiffUtil
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

/**
 * Compares the receivers of a transfer to several receivers: a row stays the same receiver while
 * its contact does, and is redrawn when anything else about it (amount, checks) changed.
 */
object MultipleDiffUtilCallback : DiffUtil.ItemCallback<MultiplePickerItem>() {

    override fun areItemsTheSame(oldItem: MultiplePickerItem, newItem: MultiplePickerItem): Boolean =
        oldItem.contact == newItem.contact

    /**
     * Relies on MultiplePickerItem's equals, so a change in any compared field redraws the row.
     */
    override fun areContentsTheSame(oldItem: MultiplePickerItem, newItem: MultiplePickerItem): Boolean =
        oldItem == newItem
}
