/*
 * The base of the chart's data source. Subclasses fetch aggregated statements in a given coroutine
 * scope, fill missing days with zero entries, and post the money-in and money-out LineDataSets,
 * each tagged with why it was loaded. Errors go through the shared CommonErrorsHandler, whose
 * state is exposed as LiveData. The start date and the map from chart x values to entry info are
 * state kept here between loads, read and replaced through their getters and setters.
 */
package com.dortatra.mpesa.orgcore.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap

/**
 * The money in and money out of the organisation per day, for the chart of the home screen: the
 * market's subclass fetches the aggregated statements and posts them as chart data sets.
 */
abstract class AggregatedTransactionsRepository(
    protected val errorsHandler: CommonErrorsHandler
) {

    /**
     * Why the chart data is loaded: the first load, more days asked from the chart, or more days
     * asked from a selected day.
     */
    enum class LoadType {
        NORMAL,
        LOAD_MORE_FROM_CHART,
        LOAD_MORE_FROM_SELECT_DAY
    }

    /**
     * The [amount] moved on one [date] (formatted as the aggregated statements send it).
     */
    data class TransactionData(val amount: Double, val date: String)

    /**
     * Each post pairs the data set with its LoadType, so an observer can tell a first load from a
     * load of more days.
     */
    protected val _aggregatedTransactionIn = MutableLiveData<Pair<LineDataSet, LoadType>>()
    protected val _aggregatedTransactionOut = MutableLiveData<Pair<LineDataSet, LoadType>>()

    /**
     * The earliest day shown by the chart; more days are loaded from there.
     */
    @get:JvmName("startDateValue")
    @set:JvmName("startDateValue")
    protected var startDate: Long = System.currentTimeMillis()

    /**
     * What each point of the chart stands for, by its x value.
     */
    private var currentEntriesInfo: MutableMap<Float, TransactionsChartViewModel.TransactionChartInfo> =
        ConcurrentHashMap()

    /**
     * Exposed read-only; only subclasses post to these.
     */
    fun getAggregatedTransactionIn(): LiveData<Pair<LineDataSet, LoadType>> = _aggregatedTransactionIn

    fun getAggregatedTransactionOut(): LiveData<Pair<LineDataSet, LoadType>> = _aggregatedTransactionOut

    /**
     * The cast only widens the type to a nullable ErrorState; it is the same LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    fun getErrorState(): LiveData<ErrorState?> = errorsHandler.errorState as LiveData<ErrorState?>

    /**
     * An explicit getter and setter pair. The property's own accessors are renamed to
     * startDateValue so that their JVM names do not clash with these.
     */
    fun getStartDate(): Long = startDate

    fun setStartDate(date: Long) {
        startDate = date
    }

    /**
     * Returns the map itself, not a copy, so writes through it change what the repository holds.
     */
    fun getCurrentEntriesInfo(): MutableMap<Float, TransactionsChartViewModel.TransactionChartInfo> =
        currentEntriesInfo

    /**
     * Replaces the reference. Anyone holding the previous map keeps the previous map.
     */
    fun setCurrentEntriesInfo(entriesInfo: MutableMap<Float, TransactionsChartViewModel.TransactionChartInfo>) {
        currentEntriesInfo = entriesInfo
    }

    /**
     * Fetches the aggregated statements of [numberOfDaysRequested] days (the default range when
     * 0) before [startDate] and posts them for the chart with [loadType].
     */
    abstract fun fetchAggregatedStatements(
        startDate: Long,
        givenScope: CoroutineScope,
        numberOfDaysRequested: Int,
        loadType: LoadType,
        correlationData: CorrelationData?
    )

    /**
     * The date from which [transactionsList] is completed day by day, going back.
     */
    abstract fun getTransactionListStartDate(transactionsList: List<AggregatedTransaction>, startDate: Long): String

    /**
     * [incompleteList] with a zero entry for every day from [start] back to [end] it lacks.
     */
    abstract fun fillTransactionList(
        start: String,
        end: String,
        incompleteList: List<AggregatedTransaction>
    ): List<AggregatedTransaction>
}
