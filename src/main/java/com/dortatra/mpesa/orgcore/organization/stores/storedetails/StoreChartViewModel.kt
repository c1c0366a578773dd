/*
 * Turns a store's per-day transaction totals from the repository into a styled MPAndroidChart line
 * data set and exposes it as LiveData. changeFilter attaches either the money-in or the money-out
 * stream to one MediatorLiveData through a single shared observer. That observer maps each day's
 * UTC date to an x value, records the day in chartInfoByX, builds the data set off the main thread
 * and publishes it on the main thread. startDate tracks the earliest day seen and anchors later
 * fetches, while selectedDay and highlightRequest drive which point the chart highlights, loading
 * older days when the selected one lies before the loaded range. init should run before
 * startChartRequest so requests carry the short code.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.home.model.TransactionDirection
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.Coroutines
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyUTC
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgcore.organization.stores.StoreAggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import java.util.concurrent.ConcurrentHashMap

class StoreChartViewModel(
    private val repository: StoreAggregatedTransactionsRepository,
    private val moneyInColor: Int,
    private val moneyOutColor: Int
) : ViewModel() {

    private var shortCode: String = ""
    private var direction = TransactionDirection.CREDIT

    /**
     * Keyed by each entry's x, the day's epoch millis as a Float, so lookups need the exact same
     * float; Float keeps about 24 bits, so millis near 1.7e12 round to steps of about 131072 ms,
     * far below the 86,400,000 ms between days.
     */
    private val chartInfoByX = ConcurrentHashMap<Float, TransactionChartInfo>()

    private val entries: MediatorLiveData<LineData> = MediatorLiveData()
    val chartData: LiveData<LineData> = entries

    val errorState: LiveData<ErrorState> = repository.errorState

    /**
     * A day number from DateUtils.toDays on the current local time, compared against the days of
     * the loaded entries.
     */
    var selectedDay = DateUtils.toDays(System.currentTimeMillis().applyLocaleTime())
        private set

    private val highlightRequest: MutableLiveData<MoveToAction> = MutableLiveData()
    val selectedX: LiveData<MoveToAction> = highlightRequest

    /**
     * Starts at now and is moved back by the observer, so later non-refresh fetches continue from
     * the earliest day seen.
     */
    private var startDate: Long = System.currentTimeMillis()

    private val sourceObserver: Observer<Pair<List<AggregatedTransactionsRepository.TransactionData>, AggregatedTransactionsRepository.LoadType>> =
        Observer { transactions ->
            // Builds the data set off the main thread, then publishes it
            Coroutines.ioThenMain({

                // Read when data arrives, not when the source was attached, so the colour follows
                // the current filter.
                val isExpenses = !direction.isMoneyIn()

                val chartEntries = transactions.first.map { item ->

                    // The server gives each day as a UTC date text.
                    val itemDate = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.applyUTC().parse(item.date)?.time ?: 0L

                    transactions.second.run {

                        // Only NORMAL and LOAD_MORE_FROM_SELECT_DAY loads move the anchor back;
                        // for example, startDate at now and an item three days old sets startDate
                        // to that item's millis, while other load types leave it unchanged.
                        startDate =
                            if ((this == AggregatedTransactionsRepository.LoadType.NORMAL || this == AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_SELECT_DAY) && itemDate < startDate)
                                itemDate
                            else startDate

                    }

                    // The repository already splits the days into money in and money out, so the
                    // amount is the total of the direction shown.
                    val value = item.amount

                    val lineEntry = Entry(itemDate.toFloat(), value.toFloat())

                    lineEntry.apply {
                        chartInfoByX[x] = TransactionChartInfo(itemDate, value)
                    }
                }

                // The data set has no label, and its colour is picked by direction.
                LineDataSet(chartEntries, null).apply {
                    applyStyle(this, if (isExpenses) moneyOutColor else moneyInColor)
                }

            }, { dataSet ->

                entries.value = LineData(dataSet)

                // After these loads the chart re-highlights selectedDay without animation; if the
                // day is still before the loaded range, this can ask for another load.
                if (transactions.second == AggregatedTransactionsRepository.LoadType.NORMAL || transactions.second == AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_SELECT_DAY)
                    setHighlightDay(selectedDay, false)

            })
        }

    fun init(storeShortCode: String) {
        shortCode = storeShortCode
    }

    fun startChartRequest() {
        // Re-attaching the current direction's source before fetching makes sure the result
        // reaches sourceObserver.
        changeFilter(direction)
        fetchEntries(customInterval = 0, refresh = false, type = AggregatedTransactionsRepository.LoadType.NORMAL)
    }

    /**
     * A null argument keeps the current direction but still re-attaches its source; removing the
     * other stream first means only one direction feeds entries.
     */
    fun changeFilter(direction: TransactionDirection? = null) {
        direction?.let {
            this.direction = it
        }

        if (this.direction.isMoneyIn()) {
            entries.removeSource(repository.aggregatedTransactionOut)
            entries.addSource(repository.aggregatedTransactionIn, sourceObserver)
        } else {
            entries.removeSource(repository.aggregatedTransactionIn)
            entries.addSource(repository.aggregatedTransactionOut, sourceObserver)
        }
    }

    /**
     * Returns null unless the float matches a recorded x exactly.
     */
    fun getEntryForX(value: Float): TransactionChartInfo? {
        return chartInfoByX[value]
    }

    /**
     * The fill fades from alpha 51 of 255, about 20%, at the top to 0, and the highlight line uses
     * alpha 102, about 40%; circle sizes are set, but circles are switched off.
     */
    private fun applyStyle(dataSet: LineDataSet, @ColorInt color: Int) {
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.lineWidth = 2f
        dataSet.color = color
        dataSet.setDrawValues(false)
        dataSet.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorUtils.setAlphaComponent(color, 51),
                ColorUtils.setAlphaComponent(color, 0)
            )
        )
        dataSet.setDrawFilled(true)

        dataSet.highLightColor = ColorUtils.setAlphaComponent(color, 102)
        dataSet.setDrawHorizontalHighlightIndicator(false)

        dataSet.circleHoleColor = Color.WHITE
        dataSet.circleHoleRadius = 3f
        dataSet.circleRadius = 5f
        dataSet.setDrawCircles(false)
    }

    /**
     * Records the tapped day only and emits no highlight request; an x with no recorded entry
     * falls back to today.
     */
    fun setHighlightX(xValue: Float) {
        selectedDay = chartInfoByX[xValue]?.timestamp?.applyLocaleTime()?.let { DateUtils.toDays(it) }
            ?: DateUtils.toDays(System.currentTimeMillis().applyLocaleTime())
    }

    /**
     * If no loaded entry falls on the day and the day is older than the earliest entry, it loads
     * the gap plus seven days; for example, minDate 100 and day 95 request 100 - 95 + 7 = 12 days.
     */
    fun setHighlightDay(day: Long, animate: Boolean) {
        selectedDay = day

        val selectedXValue = chartInfoByX.entries
            .find { DateUtils.toDays(it.value.timestamp.applyLocaleTime()) == day }?.key

        if (selectedXValue != null)
            highlightRequest.value = StoreChartViewModel.MoveToAction(selectedXValue, animate)
        else {
            // With nothing loaded yet, minValue is null and no load is started.
            val minValue = chartInfoByX.entries.minByOrNull { it.value.timestamp }?.value

            minValue?.let {
                val minDate = DateUtils.toDays(it.timestamp.applyLocaleTime())

                if (day < minDate) {
                    // Load enough days to reach the selected day plus one more week
                    loadMore(
                        customInterval = (minDate - day + 7).toInt(),
                        loadType = AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_SELECT_DAY
                    )
                }
            }
        }
    }

    /**
     * Uses the current startDate as the anchor, so it extends back from the earliest day seen.
     */
    fun loadMore(customInterval: Int = 7, loadType: AggregatedTransactionsRepository.LoadType) {
        fetchEntries(customInterval = customInterval, refresh = false, type = loadType)
    }

    /**
     * Anchors at now instead of startDate and asks for interval 0, the same interval the first
     * request uses.
     */
    fun refresh() {
        fetchEntries(customInterval = 0, refresh = true, type = AggregatedTransactionsRepository.LoadType.NORMAL)
    }

    /**
     * A loading value that was never set counts as not loading.
     */
    val isLoading: Boolean
        get() = repository.chartLoading.value ?: false

    val loadingState
        get() = repository.chartLoading

    private fun fetchEntries(
        customInterval: Int = 0,
        refresh: Boolean = false,
        type: AggregatedTransactionsRepository.LoadType = AggregatedTransactionsRepository.LoadType.NORMAL
    ) {
        // The scope is viewModelScope, so the request belongs to this ViewModel's lifetime.
        repository.fetchAggregatedStatements(
            startDate = if (refresh) System.currentTimeMillis() else startDate,
            givenScope = viewModelScope,
            numberOfDaysRequested = customInterval,
            loadType = type,
            customShortCode = shortCode
        )
    }

    /**
     * Keeps the raw millis and amount behind one chart point, for lookup by x.
     */
    data class TransactionChartInfo(val timestamp: Long, val value: Double)

    /**
     * Tells the chart which x to highlight and whether to animate the move.
     */
    data class MoveToAction(val xValue: Float, val animate: Boolean)

    companion object
}
