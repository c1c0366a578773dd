/*
 * Abstract base view model for a spending dashboard that turns transaction lists into per-category
 * spending shares and line-chart data for a selected date filter. Subclasses supply the data
 * streams and the refresh. calculateFilters builds the filter list of the last six calendar months
 * plus a six-month range and selects the current month. processChartStatistics rebuilds labelMap
 * on each call, so getLabelForX always labels the x-axis of the most recently built chart.
 * processCategoryStatistics also posts whether the category result is empty to emptyData.
 */
package com.obsarix.transactions.statistics.viewModels

import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.ColorUtils.setAlphaComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.moveToMonthEnd
import com.obsarix.shared.extensions.moveToMonthStart
import com.obsarix.transactions.statistics.model.TransactionStatistic
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import android.graphics.drawable.GradientDrawable

abstract class StatisticsDashboardViewModel(
        private val chartColor: Int,
        private val configurationRepository: ConfigurationRepository,
        private val localeProvider: LocaleProvider,
        private val dateHelper: DateHelper
) : ViewModel() {

    /**
     * Set by filter() and by calculateFilters. Observers react to each change of the selected date
     * range.
     */
    val _currentFilter = MutableLiveData<Filter>()

    val currentFilter: LiveData<Filter> = _currentFilter

    private val filterListData = MutableLiveData<List<Filter>>()
    val filterList: LiveData<List<Filter>> = filterListData

    protected val _filterTotalSpent: MutableMap<String, LiveData<Double>> = mutableMapOf()

    private val filterSizeChangedData = MutableLiveData<Boolean>()
    val filterSizeChanged: LiveData<Boolean> = filterSizeChangedData

    protected val _refreshing = MediatorLiveData<Boolean>()

    val refreshing: LiveData<Boolean> = _refreshing

    private val _emptyData: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyData: LiveData<Boolean> = _emptyData

    fun filter(filter: Filter) {
        // Data-class equality skips re-selecting an identical filter, so observers are not
        // triggered again for the same range.
        if (filter != currentFilter.value) {
            _currentFilter.value = filter
        }
    }

    fun filterSizeChanged() {
        filterSizeChangedData.value = true
    }

    /**
     * Maps chart x values to axis labels. In daily mode the keys are day numbers of the month; in
     * monthly mode they are point indexes starting at 0.
     */
    private var labelMap: MutableMap<Float, String> = mutableMapOf()
    fun getLabelForX(xEntry: Float): String {
        // An x with no stored label yields an empty string, so the axis shows nothing there.
        return labelMap[xEntry] ?: ""
    }

    fun processCategoryStatistics(transactions: List<TransactionInfo>): List<CategoryStatistic> {
        L.v("processCategoryStatistics ${transactions.size}")
        val list = if (transactions.isNotEmpty()) {
            // Sums parcelSumValue per category, then drops transactions without a category and
            // categories whose sum is exactly zero.
            transactions.groupBy { it.category }.mapValues { it.value.sumByDouble { info -> info.parcelSumValue } }.filter { it.key != null && it.value != 0.0 }.asIterable().map {
                TransactionStatistic(
                        it.key!!,
                        it.value
                )
            }.sortedByDescending { it.totalSpent }.run {
                // The total is taken after filtering, so the percentages of the remaining
                // categories add up to 100. For example, sums of 30 and 10 give a total of 40 and
                // shares of 75 and 25.
                val total = sumByDouble { it.totalSpent }
                return@run map { (category, spent) ->
                    CategoryStatistic(category, spent, spent / total * 100, configurationRepository.getDisplayCurrency())
                }
            }
        } else {
            emptyList()
        }
        // below makes sure that if no data is available the "emptyData" is set to true.
        _emptyData.postValue(list.isEmpty())
        return list
    }

    fun processChartStatistics(transactions: List<TransactionInfo>, filter: Filter): LineData {
        L.v(" processChartStatistics ${transactions.size} $filter")
        // Cleared first so labels from a previously built chart of the other grouping do not
        // linger.
        labelMap.clear()
        val values: List<Entry> = if (filter.isMonthlyGrouped) {
            getChartMonthlyEntries(transactions, filter)
        } else {
            getChartDailyEntries(transactions, filter)
        }

        val set = LineDataSet(values, "")
        styleDataSet(set)

        val data = LineData(set)
        if (!filter.isMonthlyGrouped && filter.endDate.after(Date())) {
            // Invisible point on the month's last day keeps the x-axis spanning the whole month
            val cal = Calendar.getInstance()
            cal.time = filter.startDate
            val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

            // The point sits at the start month's last day with value 0. Hidden and not
            // highlightable, it only widens the axis.
            val dummySet = LineDataSet(listOf(Entry(maxDay.toFloat(), 0.toFloat())), "")
            dummySet.apply {
                isVisible = false
                isHighlightEnabled = false
            }
            data.addDataSet(dummySet)
        }
        return data
    }

    private fun getChartDailyEntries(transactions: List<TransactionInfo>, filter: Filter): List<Entry> {
        // Groups by day of month only, so the transactions are expected to fall within the
        // filter's single month.
        val dataByDay = transactions.groupBy { it.date[Calendar.DAY_OF_MONTH] }.mapValues {
            it.value.sumByDouble { info -> info.parcelSumValue }
        }

        val cal = Calendar.getInstance()
        cal.time = filter.startDate
        // For a finished month, points run to its last day. For a running month, they run to
        // today, or further if a transaction is dated later. With today as day 12 and data on day
        // 14, maxDay is 14.
        val maxDay = if (!filter.endDate.after(Date()))
            cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        else
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH).coerceAtLeast(dataByDay.keys.maxOrNull() ?: 0)

        val values = arrayListOf<Entry>()
        var sum = 0f
        val minDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        val maxMonthDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Labels are stored for every day of the month, but entries stop at maxDay, so the line
        // ends at today while the axis keeps all days. A 30-day month is labelled 1, 5, 10, 15,
        // 20, 25 and 30.
        for (day in minDay..maxMonthDay) {
            // Label the first and last day, and every fifth day up to the 25th
            val label = when {
                day == minDay -> day.toString()
                day == maxMonthDay -> day.toString()

                day <= 25 -> if (day % 5 == 0) day.toString() else ""

                else -> ""
            }
            if (day.isNotNull()) {
                labelMap[day.toFloat()] = label
            }
            // Values are cumulative over the month
            sum += dataByDay[day]?.toFloat() ?: 0f
            if (day <= maxDay) {
                values += Entry(day.toFloat(), sum)
            }
        }
        return values
    }

    private fun getChartMonthlyEntries(transactions: List<TransactionInfo>, filter: Filter): List<Entry> {
        // Grouped by the Calendar month field alone, so it matches months by number, not by year.
        val dataByMonth = transactions.groupBy { it.date[Calendar.MONTH] }.mapValues {
            it.value.sumByDouble { info -> info.parcelSumValue }
        }

        val cal = Calendar.getInstance()
        cal.time = filter.startDate
        val diffMonths = monthsBetween(filter.startDate, filter.endDate)
        return (0..diffMonths).map { x ->
            val month = DateUtils.getTranslatableDateFormatter("MMM", localeProvider.getLocale(), dateHelper.customTranslations).format(cal.time)
            labelMap[x.toFloat()] = month
            // The value is read for the current month before cal moves to the next, keeping x,
            // label and value aligned.
            val value = (dataByMonth[cal.get(Calendar.MONTH)] ?: 0.0).also {
                cal.add(Calendar.MONTH, 1)
            }

            Entry(x.toFloat(), value.toFloat())
        }
    }

    private fun monthsBetween(startDate: Date, endDate: Date): Int {
        val c1 = Calendar.getInstance()
        c1.time = startDate
        val c2 = Calendar.getInstance()
        c2.time = endDate
        // Counts calendar-month steps, ignoring days. Calendar months are zero-based: a start in
        // November (10) and an end in the next year's April (3) give (3 - 10) + 12 = 5, which
        // yields 6 chart points.
        val diffMonths = (c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH)) + 12 * (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR))
        L.v("diffMonths start=$startDate, end=$endDate, diff=$diffMonths")
        return diffMonths
    }

    private fun styleDataSet(set: LineDataSet) {
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.lineWidth = 2f
        set.color = chartColor
        set.setDrawValues(false)
        // The fill fades from alpha 51 of 255 at the top to fully transparent at the bottom.
        set.fillDrawable =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(setAlphaComponent(chartColor, 51), setAlphaComponent(chartColor, 0)))
        set.setDrawFilled(true)
        // The highlight line uses the chart colour at alpha 102 of 255.
        set.highLightColor = setAlphaComponent(chartColor, 102)
        set.setDrawHorizontalHighlightIndicator(false)
        set.circleHoleColor = Color.WHITE
        set.circleHoleRadius = 3f
        set.circleRadius = 5f
        set.setDrawCircles(false)
    }

    protected fun calculateFilters() {
        val startCal = Calendar.getInstance().moveToMonthStart()
        val endCal = Calendar.getInstance().moveToMonthEnd()

        val filters = arrayListOf<Filter>()
        val locale = localeProvider.getLocale()
        val customTranslations = dateHelper.customTranslations
        // Inserting at index 0 walks backwards from the current month, so the finished list runs
        // oldest first and ends with the current month.
        for (i in (0 until FILTER_PAST_MONTH_COUNT)) {
            val month = DateUtils.getTranslatableDateFormatter("MMMM", locale, customTranslations).format(startCal.time)
            filters.add(
                    0,
                    Filter(
                            TextResource(month),
                            startCal.time,
                            endCal.time,
                            false
                    )
            )
            startCal.add(Calendar.MONTH, -1)
            endCal.add(Calendar.MONTH, -1)
            // Re-snapping is needed because subtracting a month keeps the day number. A March 31
            // end becomes February 28, and the next step would give January 28 without this call.
            endCal.moveToMonthEnd()
        }

        // Going back five months covers six calendar months including the current one. These are
        // the 0..5 points of the monthly chart.
        val startCal2 = Calendar.getInstance().apply { add(Calendar.MONTH, -5) }.moveToMonthStart()
        val endCal2 = Calendar.getInstance().moveToMonthEnd()
        val last6Months = Filter(
                TextResource(R.string.mySpend_filterLastSixMonths),
                startCal2.time,
                endCal2.time,
                true
        )
        filters.add(
                last6Months
        )

        // The six-month filter is last, so size - 2 is the current month: with 7 filters, index 5.
        _currentFilter.value = filters[filters.size - 2]
        filterListData.value = filters
    }

    abstract val errorType: LiveData<ErrorState>

    abstract val categoriesStatisticsList: LiveData<List<CategoryStatistic>>

    abstract val chartData: LiveData<LineData>

    abstract fun getTotalSpent(filter: Filter): LiveData<Double>

    abstract fun refresh()

    @Parcelize
    data class Filter(val month: TextResource, val startDate: Date, val endDate: Date, val isMonthlyGrouped: Boolean) : Parcelable

    @Parcelize
    data class CategoryStatistic(val category: TransactionCategory, val spent: Double, val percentage: Double, val currency: String) : Parcelable

    companion object {
        const val ONE = 1
        const val FILTER_PAST_MONTH_COUNT = 6
    }
}
