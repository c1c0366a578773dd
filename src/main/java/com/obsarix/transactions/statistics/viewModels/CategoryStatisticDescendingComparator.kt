/*
 * Orders transaction statistics by totalSpent from largest to smallest, so a list sorted with it
 * starts with the biggest spend.
 */
package com.obsarix.transactions.statistics.viewModels

import com.obsarix.transactions.statistics.model.TransactionStatistic
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class CategoryStatisticDescendingComparator : Comparator<TransactionStatistic> {
    override fun compare(a: TransactionStatistic?, b: TransactionStatistic?): Int {
        // The arguments are swapped to reverse the natural order, and a null statistic throws
        // NullPointerException.
        return compareValues(b!!.totalSpent, a!!.totalSpent)
    }
}
