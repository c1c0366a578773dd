/*
 * Builds the organisation's spending statistics dashboard from debit transactions loaded for the
 * currently selected date filter. The init block derives category statistics and chart data from
 * one filtered stream, mapping each one asynchronously in the view model scope. Chart data also
 * reads the current filter value. It then starts loading transactions from the first day of the
 * month five months back. The refreshing flag follows two repository loading signals. Spent totals
 * are cached per date range.
 */
package com.pelravik.mpesa.orgapp.transactions.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.LineData
import com.obsarix.home.model.TransactionDirection
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.moveToMonthStart
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.livedata.TransformationExtensions
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import java.util.Calendar
import kotlinx.coroutines.flow.map
import com.obsarix.home.model.StatementsRequestInitiationType

internal class OrgStatisticsDashboardViewModel(
    chartColor: Int,
    private val transactionsInfoRepository: OrgTransactionsInfoRepository,
    configurationRepository: ConfigurationRepository,
    localeProvider: LocaleProvider,
    dateHelper: DateHelper) :
    StatisticsDashboardViewModel(chartColor, configurationRepository, localeProvider, dateHelper) {


    override val categoriesStatisticsList: LiveData<List<CategoryStatistic>>
    override val chartData: LiveData<LineData>
    override val errorType: LiveData<ErrorState>


    init {
        calculateFilters()

        // switchMap drops the previous repository flow whenever the filter changes, so only the
        // latest range's debit statistics reach both mappers below.
        val filteredTransactionsInfo = currentFilter.switchMap { (_, startDate, endDate) ->
            transactionsInfoRepository.getFilteredTransactionsStatistics(TransactionDirection.DEBIT,null, startDate, endDate)
                .asLiveData(viewModelScope.coroutineContext)
        }

        /**
         * the statistics per category
         */
        categoriesStatisticsList = TransformationExtensions.mapAsync(viewModelScope, filteredTransactionsInfo, this::processCategoryStatistics)

        /**
         * the chart data
         */
        chartData = TransformationExtensions.mapAsync(viewModelScope, filteredTransactionsInfo) { list ->
            _currentFilter.value?.let {
                // When no filter value is set yet, an empty LineData is emitted instead.
                processChartStatistics(list,it)
            } ?: LineData()
        }

        // The repository's error LiveData is cast without a type check.
        @Suppress("UNCHECKED_CAST")
        errorType = transactionsInfoRepository.getErrorLoadingTransactions() as LiveData<ErrorState>


        //start loading up the last six months
        val now = Calendar.getInstance()
        // Example: in June, going back five months gives January, and moveToMonthStart moves to
        // January's start, so six months are loaded.
        now.add(Calendar.MONTH, -5)
        now.moveToMonthStart()
        // The zone's raw offset, ignoring daylight saving, is subtracted from the local
        // month-start instant.
        transactionsInfoRepository.assureDateIsLoaded(viewModelScope,now.timeInMillis - DateUtils.timeZone.rawOffset, isInitState = true, correlationData = null)

        // Both sources call updateRefreshing, which rereads both current values, so a change in
        // either recomputes the combined flag.
        _refreshing.addSource(transactionsInfoRepository.loadingInBackground) {
            updateRefreshing()
        }
        _refreshing.addSource(transactionsInfoRepository.loadingState) {
            updateRefreshing()
        }
    }

    override fun refresh() {
        // Reloads debit transactions only (isCredit is false), with no currency or correlation
        // data.
        transactionsInfoRepository.loadTransaction(viewModelScope, null, isInitState = true, isCredit = false, isSwipeToRefresh = false, initiationType = StatementsRequestInitiationType.REFRESH, currency = null, correlationData = null)
    }


    override fun getTotalSpent(filter: Filter): LiveData<Double> {
        // A filter from 100 to 200 is keyed "100-200", so repeated calls for that range return the
        // same LiveData.
        return _filterTotalSpent.getOrPut("${filter.startDate}-${filter.endDate}") {
            L.v("getTotalSpent $filter")
            // A null sum (no debit in the range) counts as nothing spent.
            transactionsInfoRepository.getDebitTransactionsSum(filter.startDate, filter.endDate).map { it ?: 0.0 }.asLiveData()
        }
    }

    private fun updateRefreshing() {
        // Null values count as false, so refreshing is true only if background loading is on or
        // shouldLoad is set.
        _refreshing.postValue(transactionsInfoRepository.loadingInBackground.value ?: false ||
                (transactionsInfoRepository.loadingState.value?.shouldLoad ?: false))
    }
}
