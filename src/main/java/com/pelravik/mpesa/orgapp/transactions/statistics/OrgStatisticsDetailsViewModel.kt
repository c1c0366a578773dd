/*
 * Provides the debit transactions of one category between two dates, grouped into date sections,
 * together with their total. Each list from the repository flow is mapped twice: its
 * parcelSumValue values are summed into the inherited _totalSpent, and its items are grouped by
 * formatted date, with each group becoming a Section titled by that date text. The mapping runs on
 * Dispatchers.IO, and the result is exposed as LiveData bound to viewModelScope.
 */
package com.pelravik.mpesa.orgapp.transactions.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obsarix.categories.CategoriesHelper
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.statistics.viewModels.StatisticsDetailsViewModel
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OrgStatisticsDetailsViewModel(
    startDate: Date,
    endDate: Date,
    category: TransactionCategory,
    transactionsInfoRepository: OrgTransactionsInfoRepository
): StatisticsDetailsViewModel() {

    init {
        L.v("Parameters $startDate $endDate $category")
    }

    override val transactions: LiveData<List<Section<TransactionInfo>>> =
            transactionsInfoRepository.getFilteredTransactionsStatistics(TransactionDirection.DEBIT, CategoriesHelper.toCategory(category.actionId), startDate, endDate).map {
                // The sum starts again at 0.0 for each emission, so the total only covers the
                // latest list; for example, items of 10.5 and 4.5 post 15.0.
                var totalSpent = 0.0
                it.forEach { totalSpent += it.parcelSumValue }
                // postValue is used because this block runs on the IO dispatcher rather than the
                // main thread.
                _totalSpent.postValue(totalSpent)
                // groupBy keeps the order in which each key first appears, so the sections follow
                // the incoming list order and items with the same formatted date share one
                // section.
                it.groupBy { transactionInfo ->
                    DateUtils.DATE_FORMATTER.instance.applyLocaleTime().format(transactionInfo.date)
                }.map { entry ->
                    Section(TextResource(entry.key), entry.value)
                }
            }.flowOn(Dispatchers.IO).asLiveData(viewModelScope.coroutineContext)
}
