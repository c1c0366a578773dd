package com.dortatra.mpesa.orgcore.organization.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyUTC
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import java.util.Calendar
import java.util.Date

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the aggregated money-in and money-out transactions of a store and exposes them as LiveData.
 */
class StoreAggregatedTransactionsRepository(
    private val networkApi: IOrgApiLayer,
    private val aggregatedRepository: AggregatedTransactionsRepository,
    private val sessionRepository: OrgSessionRepository,
    private val errorsHandler: CommonErrorsHandler
) {

    /**
     * Transactions processed and ready to be viewed by the UI
     */
    private val mutableValues = MutableLiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                                     AggregatedTransactionsRepository.LoadType>>()
    /**
     * Holds each day's moneyIn with the load type of the latest fetch.
     */
    val aggregatedTransactionIn: LiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                               AggregatedTransactionsRepository.LoadType>>
        = mutableValues

    private val mutableEntries = MutableLiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                                      AggregatedTransactionsRepository.LoadType>>()
    /**
     * Holds each day's moneyOut with the load type of the latest fetch.
     */
    val aggregatedTransactionOut: LiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                                AggregatedTransactionsRepository.LoadType>>
        = mutableEntries

    private val _chartLoading = MutableLiveData(false)
    val chartLoading: LiveData<Boolean> = _chartLoading

    val errorState: LiveData<ErrorState> = errorsHandler.errorState


    fun fetchAggregatedStatements(
        startDate: Long,
        givenScope: CoroutineScope,
        numberOfDaysRequested: Int,
        loadType: AggregatedTransactionsRepository.LoadType,
        customShortCode: String
    ) {
        // A call made while a load is still in progress is ignored. The flag is cleared only
        // inside the network callback.
        if (_chartLoading.value == false) {
            _chartLoading.postValue(true)

            // No explicit number of days was requested
            val emptyLiveData = numberOfDaysRequested == 0

            val startCal = applyUTC(Calendar.getInstance())

            // Start from the given date.
            startCal.timeInMillis = startDate
            // Go back the requested number of days, or 30 days by default.
            startCal.add(Calendar.DAY_OF_MONTH, if (numberOfDaysRequested != 0) -numberOfDaysRequested
            else -30)

            // This is earlier than startDate. For example, a startDate of 31 March with 0 days
            // gives 1 March, and with 7 days gives 24 March. The request therefore runs from
            // startDate back to this date.
            val endDate = startCal.timeInMillis

            val statementStartDate = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(startDate)
            val statementEndDate = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(endDate)

            givenScope.launch(Dispatchers.IO) {

                var childStore = ""
                var parentStore = ""
                // Without a session organization, both ids stay empty and the request is still
                // sent.
                sessionRepository.getSessionOrg()?.let { singleStore ->
                    parentStore = singleStore.parentStoreId
                    // Falls back to the store's own id when no child store is set.
                    if (singleStore.childStoreId.isEmpty()) {
                        childStore = singleStore.storeId
                    }else{
                        childStore = singleStore.childStoreId
                    }
                }

                // Taken from the device clock at request time, not from startDate.
                val serverDateFormat = DateUtils.AGGREGATED_TRANSITIONS_REQUEST_FORMATTER.instance.format(Date())

                networkApi.requestAggregatedTransactions(
                    parentStoreId = parentStore,
                    childStoreId = childStore,
                    from = statementStartDate,
                    to = statementEndDate,
                    currentDate = serverDateFormat
                ) { result ->

                    _chartLoading.postValue(false)
                    // Loading is cleared before the result is handled, on both success and error,
                    // so a new fetch is allowed again.
                    when (result) {
                        is com.dortatra.mpesa.commons.Response.Success -> {
                            val transactions = result.data
                            setNonPersistentTransactionList(transactions, loadType)
                            // emptyLiveData tells the handler that the 30-day default range was
                            // used.
                            errorsHandler.handleAkCoreAggregatedTransactionsErrors(transactions, emptyLiveData)
                        }

                        is com.dortatra.mpesa.commons.Response.Error -> {
                            errorsHandler.handleAkCoreAggregatedTransactionsFailure(result, emptyLiveData)
                        }
                    }
                }
            }
        }
    }

    // Prepends the new transactions to the ones already posted
    private fun setNonPersistentTransactionList(transactions: List<AggregatedTransaction>, loadType: AggregatedTransactionsRepository.LoadType) {

        // New entries go in front of the earlier ones. Nothing in this class clears the list, so
        // repeated loads keep growing it.
        mutableValues.postValue(Pair(transactions.map {
            AggregatedTransactionsRepository.TransactionData(
                it.moneyIn,
                it.date
            )
        } + aggregatedTransactionIn.value?.first.orEmpty(), loadType))
        // Same merge as above, using moneyOut instead of moneyIn.
        mutableEntries.postValue(Pair(transactions.map {
            AggregatedTransactionsRepository.TransactionData(
                it.moneyOut,
                it.date
            )
        } + aggregatedTransactionOut.value?.first.orEmpty(), loadType))

    }

    companion object

}
