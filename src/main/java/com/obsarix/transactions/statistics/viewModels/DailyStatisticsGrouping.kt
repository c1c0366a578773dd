package com.obsarix.transactions.statistics.viewModels

import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import kotlin.collections.Grouping

/**
 * Implementation of [Grouping] interface to group [Iterable] of [TransactionInfo] according
 * to the day of the month.
 * Once the grouping is done you can use [Grouping.aggregateTo] to start aggregating specific
 * properties
 */
class DailyStatisticsGrouping(private val source: Iterable<TransactionInfo>) :
    Grouping<TransactionInfo, Int> {
    override fun sourceIterator() = source.iterator()
    /**
     * Key is the day of month, 1 to 31, in DateUtils.timeZone; 5 March and 5 April share a group.
     */
    override fun keyOf(element: TransactionInfo): Int  {
        val calendar = Calendar.getInstance(DateUtils.timeZone)
        calendar.time = element.date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
