package com.obsarix.transactions.statistics.ui.fragments

import com.obsarix.categories.TransactionCategory
import java.util.Date

interface StatisticsDashboardContainer {
    /**
     * Shows the details of [category] between [startDate] and [endDate] (the dashboard's current
     * filter).
     */
    fun showItemDetails(startDate: Date, endDate: Date, category: TransactionCategory)
}
