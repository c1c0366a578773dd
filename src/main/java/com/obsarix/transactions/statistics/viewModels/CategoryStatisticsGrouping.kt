package com.obsarix.transactions.statistics.viewModels

import com.obsarix.categories.TransactionCategory
import com.obsarix.home.model.TransactionInfo
import kotlin.collections.Grouping

/**
 * Implementation of [Grouping] interface to group [Iterable] of [TransactionInfo]  according
 * [TransactionCategory]
 * Once the grouping is done you can use [Grouping.aggregateTo] to start aggregating specific
 * properties
 */
class CategoryStatisticsGrouping(private val source: Iterable<TransactionInfo>) :
    Grouping<TransactionInfo, TransactionCategory?> {
    override fun sourceIterator() = source.iterator()
    /**
     * Elements with the same category form one group, so per-category totals can be built with
     * aggregateTo; transactions without a category form one group under the null key.
     */
    override fun keyOf(element: TransactionInfo): TransactionCategory? = element.category
}
