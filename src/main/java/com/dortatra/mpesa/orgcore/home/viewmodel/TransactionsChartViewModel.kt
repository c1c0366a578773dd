/*
 * Builds the data for a transactions line chart and keeps the chart's selected day in step with
 * it. The repository holds a start date and a shared map from chart x values to
 * TransactionChartInfo. It also exposes two streams of aggregated datasets, one for money in and
 * one for money out. init seeds the start date and the map and then fetches; changeFilter hooks
 * one stream into a MediatorLiveData, whose observer styles each LineDataSet and posts it with its
 * load type to chartData. Day selection looks days up in the shared map and asks the repository
 * for older data when a day lies before the first charted point.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.home.model.TransactionDirection
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionsChartViewModel(
    private val repository: AggregatedTransactionsRepository,
    private val context: Context,
    private val correlationDataProvider: CorrelationDataProvider?
) : ViewModel() {

    /**
     * init passes this to changeFilter, so this default decides which stream is attached first.
     */
    private var currentFilterDirection: TransactionDirection = TransactionDirection.CREDIT

    private val mediatorChartData =
        MediatorLiveData<Pair<LineData, AggregatedTransactionsRepository.LoadType>>()
    val chartData: LiveData<Pair<LineData, AggregatedTransactionsRepository.LoadType>> =
        mediatorChartData

    val errorState: LiveData<ErrorState?> = repository.getErrorState()

    val selectedDay: Long get() = selectedDayHolder

    /**
     * The day number of the current moment, shifted by the zone's raw offset so the day follows
     * local time; the raw offset leaves out daylight saving.
     */
    private var selectedDayHolder: Long =
        DateUtils.toDays(System.currentTimeMillis() + DateUtils.timeZone.rawOffset)

    private val selectedXMutable = MutableLiveData<MoveToAction>()
    val selectedX: LiveData<MoveToAction> = selectedXMutable

    fun init() {
        repository.setStartDate(System.currentTimeMillis())
        // Starts each init with an empty x-to-entry map, so lookups see only entries from the
        // fetch that follows.
        repository.setCurrentEntriesInfo(ConcurrentHashMap())
        changeFilter(currentFilterDirection)
        fetchEntries()
    }

    fun changeFilter(direction: TransactionDirection) {
        currentFilterDirection = direction
        // The opposite stream is removed first, so only the chosen direction feeds chartData;
        // removing a source that was never added does nothing.
        if (direction.isMoneyIn()) {
            mediatorChartData.removeSource(repository.getAggregatedTransactionOut())
            mediatorChartData.addSource(
                repository.getAggregatedTransactionIn(),
                chartObserver
            )
            return
        }
        mediatorChartData.removeSource(repository.getAggregatedTransactionIn())
        mediatorChartData.addSource(
            repository.getAggregatedTransactionOut(),
            chartObserver
        )
    }

    fun getEntryForX(value: Float): TransactionChartInfo? {
        return repository.getCurrentEntriesInfo()[value]
    }

    fun setHighlightX(xValue: Float) {
        repository.getCurrentEntriesInfo()[xValue]?.let {
            // An x with an entry selects that entry's local day; any other x falls back to today.
            selectedDayHolder =
                DateUtils.toDays(it.timestamp + DateUtils.timeZone.rawOffset)
        } ?: run {
            selectedDayHolder =
                DateUtils.toDays(System.currentTimeMillis() + DateUtils.timeZone.rawOffset)
        }
    }

    fun setHighlightDay(day: Long, animate: Boolean, doLoadMore: Boolean = true) {
        selectedDayHolder = day

        // Scans entries in map order and compares each entry's local day with the requested day;
        // the first match scrolls the chart and returns, so no load is started.
        repository.getCurrentEntriesInfo().entries
            .find { DateUtils.toDays(it.value.timestamp.applyLocaleTime()) == day }
            ?.let { entry ->
                selectedXMutable.value = MoveToAction(entry.key, animate)
                return
            }
        // The selected day is not on the chart: load enough older days to reach it
        repository.getCurrentEntriesInfo().entries.minByOrNull {
            it.value.timestamp
        }?.let { firstEntry ->
            firstEntry.value?.let { firstEntryInfo ->
                val firstEntryDay =
                    DateUtils.toDays(firstEntryInfo.timestamp.applyLocaleTime())
                // Example: the first charted day is 100 and the requested day is 90, so daysToLoad
                // is 10 and the interval is 17, which loads seven days past the target. Nothing
                // loads when the map is empty, the day is already in range, or doLoadMore is
                // false.
                if (day < firstEntryDay && doLoadMore) {
                    val daysToLoad = firstEntryDay - day
                    val customInterval = daysToLoad.toInt() + 7
                    loadMore(customInterval, AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_SELECT_DAY)
                }
            }
        }
    }

    /**
     * Returns null when no charted entry falls on the given local day.
     */
    fun getX(day: Long): Float? {
        return repository.getCurrentEntriesInfo().entries
            .find { DateUtils.toDays(it.value.timestamp.applyLocaleTime()) == day }
            ?.key
    }

    fun loadMore(
        customInterval: Int = 7,
        loadType: AggregatedTransactionsRepository.LoadType
    ) {
        fetchEntries(customInterval, type = loadType)
    }

    fun refresh() {
        fetchEntries(fromNow = true)
    }

    private fun fetchEntries(
        interval: Int = 0,
        fromNow: Boolean = false,
        type: AggregatedTransactionsRepository.LoadType = AggregatedTransactionsRepository.LoadType.NORMAL
    ) {
        // refresh restarts from the current time, while init and loadMore reuse the repository's
        // stored start date; an interval of 0 comes from init and refresh.
        val start =
            if (fromNow) System.currentTimeMillis()
            else repository.getStartDate()
        repository.fetchAggregatedStatements(
            start,
            viewModelScope, interval, type, correlationDataProvider?.getCorrelationData()
        )
        correlationDataProvider?.resetCorrelationId()
    }

    private val chartObserver =
        Observer<Pair<LineDataSet, AggregatedTransactionsRepository.LoadType>> { pair ->
            updateChart(pair)
        }

    private fun updateChart(pair: Pair<LineDataSet, AggregatedTransactionsRepository.LoadType>) {
        // postValue is used because this coroutine runs on a Default dispatcher thread; if several
        // values are posted before the main thread runs, only the last one is delivered.
        val chartScope = CoroutineScope(Dispatchers.Default)
        chartScope.launch {
            val (dataSet, loadType) = pair
            // The set's existing color is passed back in, so the styled line keeps the color the
            // repository gave it.
            applyStyle(dataSet, dataSet.color)
            mediatorChartData.postValue(LineData(dataSet) to loadType)
        }
    }

    private fun applyStyle(set: LineDataSet, color: Int) {
        set.run {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2f
            this.color = color
            setDrawValues(false)
            // Alpha 51 is about 20 percent of 255, so the fill fades from a light tint under the
            // line to fully clear; the highlight uses 102, about 40 percent.
            fillDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    ColorUtils.setAlphaComponent(color, 51),
                    ColorUtils.setAlphaComponent(color, 0)
                )
            )
            setDrawFilled(true)
            highLightColor = ColorUtils.setAlphaComponent(color, 102)
            setDrawHorizontalHighlightIndicator(false)
            circleHoleColor = Color.WHITE
            circleHoleRadius = 3f
            circleRadius = 5f
            setDrawCircles(false)
        }
    }

    /**
     * Sent through selectedX to tell the chart which x value to move to and whether to animate.
     */
    data class MoveToAction(val xValue: Float, val animate: Boolean)

    /**
     * timestamp is in milliseconds, as DateUtils.toDays expects.
     */
    data class TransactionChartInfo(val timestamp: Long, val value: Double)

    companion object {
        const val CHART_MIN_DAYS_RANGE = 6
    }
}
