/*
 * Fetches one store's aggregated statements for a date window and splits each returned entry into
 * a money-in list and a money-out list, each posted as LiveData with the caller's load type.
 * fetchAggregatedStatements works out the window, runs the request on the IO dispatcher of the
 * caller's scope, and hands successful data to setNonPersistentTransactionList. The chart loading
 * flag is shared state: while it is true, new fetches are blocked, and it is cleared once a
 * response arrives. Failures go to the shared errors handler, whose error state is exposed as is.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.pelravik.mpesa.logging.L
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
     * Money-in amounts with their dates, as a read-only view of mutableValues.
     */
    val aggregatedTransactionIn: LiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                               AggregatedTransactionsRepository.LoadType>>
        = mutableValues

    /**
     * Backs aggregatedTransactionOut with the money-out amounts of the same entries.
     */
    private val mutableEntries = MutableLiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                                      AggregatedTransactionsRepository.LoadType>>()
    val aggregatedTransactionOut: LiveData<Pair<List<AggregatedTransactionsRepository.TransactionData>,
                                                AggregatedTransactionsRepository.LoadType>>
        = mutableEntries

    /**
     * Starts false and also acts as the busy flag that fetchAggregatedStatements checks before
     * doing anything.
     */
    private val _chartLoading = MutableLiveData(false)
    val chartLoading: LiveData<Boolean> = _chartLoading

    /**
     * The handler's own error state, passed through unchanged.
     */
    val errorState: LiveData<ErrorState> = errorsHandler.errorState


    /**
     * startDate is the later edge of the window in milliseconds, and the window reaches
     * numberOfDaysRequested days back from it.
     */
    fun fetchAggregatedStatements(
        startDate: Long,
        givenScope: CoroutineScope,
        numberOfDaysRequested: Int,
        loadType: AggregatedTransactionsRepository.LoadType,
        customShortCode: String
    ) {
        // A call made while loading is true is ignored, not queued.
        if (_chartLoading.value == false) {
            _chartLoading.postValue(true)

            // No explicit number of days was requested
            val emptyLiveData = numberOfDaysRequested == 0

            val startCal = Calendar.getInstance().applyUTC()

            // Start from the given date.
            startCal.timeInMillis = startDate
            // Go back the requested number of days, or 30 days by default.
            startCal.add(Calendar.DAY_OF_MONTH, if (numberOfDaysRequested != 0) -numberOfDaysRequested
            else -30)

            // Despite its name, this is the earlier edge: with numberOfDaysRequested 7 it is
            // startDate minus 7 days, and with 0 it is startDate minus 30 days.
            val endDate = startCal.timeInMillis

            val statementStartDate = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(startDate)
            val statementEndDate = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(endDate)

            givenScope.launch(Dispatchers.IO) {

                // The statements of the store [customShortCode], asked by the operator logged in,
                // from the earlier date up to startDate.
                val operator = sessionRepository.getCurrentOperatorWithoutLogout()
                // With no current operator, no request is made and the result is a Storage error.
                val result = if (operator == null) {
                    Resource.error(ErrorType.Storage)
                } else {
                    // The earlier date is sent as startDate and the given date as endDate, so the
                    // range runs forward in time.
                    networkApi.getChildStoreAggregatedStatements(
                        operatorId = operator.operatorId,
                        shortCode = operator.shortCode,
                        startDate = statementEndDate,
                        endDate = statementStartDate,
                        storeShortCode = customShortCode
                    )
                }

                // Cleared on every outcome before the result is looked at, so a later fetch can
                // start.
                _chartLoading.postValue(false)
                val transactions = result.data
                // Success needs both the success flag and non-null data; a successful result
                // without data still goes to the handler.
                if (result.isSuccess && transactions != null) {
                    setNonPersistentTransactionList(transactions, loadType)
                } else {
                    // emptyLiveData tells whether the 30-day default range was asked.
                    L.d("Store aggregated transactions failed, default range=$emptyLiveData")
                    // A result with no error type is reported as a generic network error.
                    errorsHandler.handleError(result.errorType ?: ErrorType.Network.Generic(), STORE_AGGREGATED_TRANSACTIONS_REQUEST)
                }
            }
        }
    }

    // Prepends the new transactions to the ones already posted
    private fun setNonPersistentTransactionList(transactions: List<AggregatedTransaction>, loadType: AggregatedTransactionsRepository.LoadType) {

        // Each entry becomes its moneyIn amount with its date, placed ahead of the current list:
        // new [b, c] over existing [a] gives [b, c, a].
        mutableValues.postValue(Pair(transactions.map {
            AggregatedTransactionsRepository.TransactionData(
                it.moneyIn,
                it.date
            )
        } + aggregatedTransactionIn.value?.first.orEmpty(), loadType))
        // Same merge for moneyOut, so both lists grow by the same entries in the same order.
        mutableEntries.postValue(Pair(transactions.map {
            AggregatedTransactionsRepository.TransactionData(
                it.moneyOut,
                it.date
            )
        } + aggregatedTransactionOut.value?.first.orEmpty(), loadType))

    }

    companion object {
        /** The request name the errors of the store aggregated transactions are handled under. */
        const val STORE_AGGREGATED_TRANSACTIONS_REQUEST = "store_aggregated_transactions"
    }

}
