package com.obsarix.transactions.statistics.viewModels

import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.extensions.moveToMonthStart
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import kotlin.collections.Grouping

/**
 * Implementation of [Grouping] interface to group [Iterable] of [TransactionInfo]  according month,
 * currently each month will be normalized into their first day.
 * Once the grouping is done you can use [Grouping.aggregateTo] to start aggregating specific
 * properties
 */
class MonthlyStatisticsGrouping(private val source: Iterable<TransactionInfo>) :
    Grouping<TransactionInfo, Int> {
    override fun sourceIterator() = source.iterator()
    /**
     * Key is Calendar.MONTH, counted from 0, so March gives 2. The year is dropped, so one month
     * of different years shares a group.
     */
    override fun keyOf(element: TransactionInfo): Int  {
        val calendar = Calendar.getInstance(DateUtils.timeZone)
        calendar.time = element.date
        return calendar.moveToMonthStart().get(Calendar.MONTH)
    }
}
