/*
 * Pairs a text title with a transaction direction, BOTH by default, and compares chips by both
 * fields.
 */
package com.obsarix.statements.model

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection

open class TransactionChip(
    var title: TextResource,
    val transactionDirection: TransactionDirection = TransactionDirection.BOTH
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransactionChip) return false

        return title == other.title && transactionDirection == other.transactionDirection
    }

    /**
     * Title is a var that feeds the hash, so changing it while the chip sits in a HashSet strands
     * that entry.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + transactionDirection.hashCode()
        return result
    }
}
