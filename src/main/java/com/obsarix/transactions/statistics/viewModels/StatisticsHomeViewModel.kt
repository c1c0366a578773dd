/*
 * Gathers what the user looked at on the statistics screens, namely category names and the widest
 * month span of any filter, and sends both in one BI event. Both values are restored from the
 * SavedStateHandle at construction and written back by saveState, so they survive process
 * recreation. sendBIReportingEvent reports them and then resets them, so each event covers only
 * what was gathered since the one before.
 */
package com.obsarix.transactions.statistics.viewModels

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.categories.CategoriesHelper
import com.obsarix.categories.getSimpleName
import com.obsarix.home.flow.HomeFlow
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import java.util.Calendar
import java.util.HashSet
import kotlin.math.abs

class StatisticsHomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val biReporting: BIReporting,
    private val mySpendFlow: HomeFlow.MySpendFlow,
) : ViewModel() {

    /**
     * A set, so viewing the same category twice records its name only once.
     */
    private val seenCategories: HashSet<String> =
        savedStateHandle.get(EXTRA_CATEGORIES_SEEN) ?: hashSetOf()
    /**
     * The largest month distance seen so far. It only grows until a report resets it to 0.
     */
    private var maxMonthDifference: Int =
        savedStateHandle.get(EXTRA_LOWEST_MONTH_COUNT) ?: 0

    /**
     * Persist all elements worth persisting on the state bundle
     */
    fun saveState(savedStateBundle: Bundle) {
        savedStateBundle.run {
            // These keys must match the ones read in the constructor, or the values are not
            // restored.
            putSerializable(EXTRA_CATEGORIES_SEEN, seenCategories)
            putInt(EXTRA_LOWEST_MONTH_COUNT, maxMonthDifference)
        }
    }

    fun sendBIReportingEvent() {
        val flow = mySpendFlow
        // The flow subtype sets the initiation type: a deep link gives APP_LINK, announcements
        // give ANNOUNCEMENT, and anything else gives MANUAL.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.MYSpend(
                when (flow) {
                    is HomeFlow.MySpendFlow.DeepLinkFlow -> InitiationType.APP_LINK
                    is HomeFlow.MySpendFlow.AnnouncementsFlow -> InitiationType.ANNOUNCEMENT
                    else -> InitiationType.MANUAL
                },
                seenCategories.toList(),
                maxMonthDifference.toString()
            )
        )
        // Cleared after reporting so the next event does not repeat these values.
        seenCategories.clear()
        maxMonthDifference = 0
    }

    /**
     * Add a category to the list of seen categories
     */
    fun addCategorySeen (categoryId: Int) {
        // Ids that CategoriesHelper cannot map return null and are skipped.
        val category = CategoriesHelper.toCategory(categoryId)
        category?.let {
            seenCategories.add(it.getSimpleName())
        }
    }

    /**
     * Check the filter for maximum month differences of any calculated statistic filter
     */
    fun checkMaximumMonthDifference(filter: StatisticsDashboardViewModel.Filter) {
        val now = Calendar.getInstance()
        val lowMonth = now.get(Calendar.MONTH)
        val lowDateRelValue = Calendar.getInstance().run {
            time = filter.startDate
            get(Calendar.MONTH)
        }
        // Counts months forward from the start date's month to the current month, wrapping past
        // December. For example, with now in March (2) and the start in November (10), the result
        // is 12 - 10 + 2 = 4. Only the month field is compared, so a start in the same month of an
        // earlier year gives 0.
        val difference = if (lowMonth >= lowDateRelValue) lowMonth - lowDateRelValue
        else abs(12 - lowDateRelValue + lowMonth)
        val absDifference = abs(difference)
        // Keeps the largest difference across every filter checked since the last report.
        if (maxMonthDifference < absDifference) {
            maxMonthDifference = absDifference
        }
    }

    companion object {

        private const val EXTRA_CATEGORIES_SEEN = "EXTRA_CATEGORIES_SEEN"
        private const val EXTRA_LOWEST_MONTH_COUNT = "EXTRA_LOWEST_MONTH_COUNT"

    }

}
