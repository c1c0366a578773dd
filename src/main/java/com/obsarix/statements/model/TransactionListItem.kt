/*
 * Sealed row types for a statements list, so any dispatch over rows must cover all four kinds. The
 * data classes compare by value, and LoadMoreItem is a single shared instance, so all load-more
 * rows are equal.
 */
package com.obsarix.statements.model

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionInfo

/**
 * A row of a statements list: a date section header, a transaction, the row that loads the next
 * page, or the row that offers a deeper search when the stored results run out.
 */
sealed class TransactionListItem {

    data class SectionHeader(val title: TextResource) : TransactionListItem()

    /**
     * [isBlurred] hides the amounts while balances are hidden; [shouldHideTillNumber] hides the
     * counterpart's number for transaction types configured so.
     */
    data class TransactionItem(
        val transaction: TransactionInfo,
        val isBlurred: Boolean = false,
        val shouldHideTillNumber: Boolean = false
    ) : TransactionListItem()

    object LoadMoreItem : TransactionListItem()

    /**
     * isLoading is a var, so this row can be changed in place rather than replaced by a copy.
     * Either message may be null.
     */
    data class SearchItemLoadMore(
        val message: TextResource?,
        val loadMoreButtonMessage: TextResource?,
        var isLoading: Boolean = false
    ) : TransactionListItem()
}
