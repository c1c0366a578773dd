/*
 * Tells DiffUtil how to pair and compare filter chips between two lists, so a RecyclerView adapter
 * rebinds only chips that changed.
 */
package com.obsarix.statements.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obsarix.statements.model.TransactionChip

/**
 * Chips are the same item when they filter the same direction; their contents match when they are
 * equal (title, direction and, for spinner chips, type).
 */
class TransactionChipDiffCallback : DiffUtil.ItemCallback<TransactionChip>() {

    /**
     * The class check keeps chips of different kinds apart even when their directions are equal;
     * comparing transactionDirection alone would pair them.
     */
    override fun areItemsTheSame(oldItem: TransactionChip, newItem: TransactionChip): Boolean =
        oldItem::class == newItem::class && oldItem.transactionDirection == newItem.transactionDirection

    override fun areContentsTheSame(oldItem: TransactionChip, newItem: TransactionChip): Boolean =
        oldItem == newItem
}
