package com.obsarix.transactions.statistics.ui.fragments

import com.obsarix.categories.TransactionCategory
import java.util.Date

interface StatisticsDashboardContainer {
    /**
     * Every argument is nullable, so implementations must accept null for each.
     */
    fun showItemDetails(startDate: Date?, endDate: Date?, category: TransactionCategory?)
}
