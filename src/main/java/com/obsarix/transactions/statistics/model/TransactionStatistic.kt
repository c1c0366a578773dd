/*
 * Pairs a transaction category with the total amount spent in it.
 */
package com.obsarix.transactions.statistics.model

import com.obsarix.categories.TransactionCategory

internal data class TransactionStatistic(
    val category: TransactionCategory,
    val totalSpent: Double
)
