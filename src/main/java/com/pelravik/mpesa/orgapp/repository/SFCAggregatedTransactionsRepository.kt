/*
 * Loads per-day money-in and money-out totals for the current operator's organisation and turns
 * them into two chart line series. A fetch runs on the IO dispatcher. For the default 30-day range
 * it first posts any cached list. It then calls the statements API. On success the list is saved
 * to the session cache (default range only), padded to one row per day by fillTransactionList, and
 * posted. On failure the cached list is posted and the error is reported. postChartData feeds each
 * list through createLineDataSet, which also fills the info map from getCurrentEntriesInfo and
 * sets the inherited startDate. The entries flag turns overlapping fetches into no-ops until the
 * running job ends.
 */
package com.pelravik.mpesa.orgapp.repository

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER
import com.dortatra.mpesa.commons.DateUtils.toDays
import com.dortatra.mpesa.commons.DateUtils.toMilliseconds
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.applyUTC
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.orgapi.statements.IStatementsApi
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.ParseException
import java.util.Calendar

/**
 * Takes the operator and cached list from the session store, the API version and currency from
 * configuration, and reports errors through the inherited handler.
 */
class SFCAggregatedTransactionsRepository(
    private val statementsApi: IStatementsApi,
    private val sessionRepository: OrgSessionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    errorsHandler: CommonErrorsHandler
) : AggregatedTransactionsRepository(errorsHandler) {

    // Set while a fetch is running so that concurrent requests are ignored
    private var entries = false

    companion object{

    }

    override fun fetchAggregatedStatements(
        startDate: Long,
        givenScope: CoroutineScope,
        numberOfDaysRequested: Int,
        loadType: LoadType,
        correlationData: CorrelationData?
    ) {
        // A call made while a fetch is in flight returns without doing anything; it is not queued.
        if (!entries) {
            entries = true
            // Zero days requested means the default range, the only range read from and written to
            // the session cache.
            val isDefaultRange = numberOfDaysRequested == 0

            val endDate = Calendar.getInstance().applyUTC().apply {
                timeInMillis = startDate
            }
            // Despite its name, endDate is moved back from startDate and becomes the earlier
            // bound: 0 requested goes back 30 days, 7 requested goes back 7.
            endDate.add(Calendar.DATE, if (numberOfDaysRequested == 0) -30 else -numberOfDaysRequested)
            val startDateMillis = endDate.timeInMillis

            // endDateString is the later bound (startDate) and startDateString the earlier one,
            // and they are sent to the API in that earlier-then-later order.
            val endDateString = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(startDate)
            val startDateString = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(startDateMillis)

            givenScope.launch(Dispatchers.IO) {
                // The cached chart is posted before the network call so something shows while
                // waiting; on failure it is posted again.
                if (isDefaultRange) {
                    loadDataFromCache(loadType)
                }
                when (val response =
                    getAggregatedTransactions(
                        startDateString,
                        endDateString,
                        correlationData
                    )
                ) {
                    is Resource.Success -> {
                        // A success carrying null data counts as no transactions and still yields
                        // a full zero-filled range.
                        val transactions = response.data.orEmpty()
                        // The default range is the one loadDataFromCache posts first.
                        if (isDefaultRange) sessionRepository.saveAggregatedTransactionList(transactions)
                        // getTransactionListStartDate picks the day to begin from, and
                        // fillTransactionList walks back from it to startDateString.
                        postChartData(
                            fillTransactionList(
                                getTransactionListStartDate(
                                    transactions,
                                    startDate
                                ), startDateString, transactions
                            ), loadType
                        )
                    }
                    else -> {
                        // On error any cached list is shown, and the handler gets the response's
                        // error type or a generic network error when it has none.
                        loadDataFromCache(loadType)
                        errorsHandler.handleError(response.errorType ?: ErrorType.Network.Generic())
                    }
                }
            }.invokeOnCompletion {
                // Runs on normal completion, failure or cancellation, so the flag is cleared once
                // the job ends.
                entries = false
            }
        }
    }

    /**
     * The money in and out per day of the current operator's organisation from [start] to [end]
     * (both yyyyMMdd), with the API version the configuration names.
     */
    private suspend fun getAggregatedTransactions(
        start: String,
        end: String,
        correlationData: CorrelationData?
    ): Resource<List<AggregatedTransaction>?> {
        // With no current operator nothing is requested and a storage error is returned.
        val operator = sessionRepository.getCurrentOperator() ?: return Resource.error(ErrorType.Storage)
        return statementsApi.getAggregatedStatements(
            start,
            end,
            operator.operatorId,
            operator.shortCode,
            configurations.getAggregatedStatementsApiVersion(),
            correlationData?.correlationId,
            correlationData?.userJourney?.name,
        ) { response ->
            response?.getData()?.getAggregatedTransaction().orEmpty().map {
                // Each response item is copied into the common model; a null response, data or
                // list gives an empty list.
                AggregatedTransaction(it.getMoneyIn(), it.getMoneyOut(), it.getCurrency(), it.getDate())
            }
        }
    }

    private suspend fun loadDataFromCache(
        loadType: LoadType,
    ) {
        val cachedTransactions = sessionRepository.getAggregatedTransactionList()
        // With nothing cached nothing is posted, so the chart keeps what it shows.
        if (cachedTransactions != null) {
            postChartData(cachedTransactions, loadType)
        }
    }



    private fun postChartData(
        list: List<com.dortatra.mpesa.commons.model.statements.AggregatedTransaction>,
        loadType: LoadType,
    ) {
        val start = System.currentTimeMillis()
        // Both series come from the same list, so they share dates and point count.
        val moneyInData: List<TransactionData> = list.map { transaction -> TransactionData(transaction.moneyIn, transaction.date) }
        val moneyIn = Pair(moneyInData, loadType)

        val moneyOutData: List<TransactionData> = list.map { transaction -> TransactionData(transaction.moneyOut, transaction.date) }
        val moneyOut = Pair(moneyOutData, loadType)

        val mappedMoneyIn: Pair<LineDataSet, LoadType> = Pair(createLineDataSet(moneyIn), loadType)
        val mappedMoneyOut: Pair<LineDataSet, LoadType> = Pair(createLineDataSet(moneyOut), loadType)
        L.v("Chart processing ended in: ${System.currentTimeMillis() - start}")
        _aggregatedTransactionIn.postValue(mappedMoneyIn)
        _aggregatedTransactionOut.postValue(mappedMoneyOut)


    }

    /**
     * Builds one series of consecutive days ending on the latest date in the data, at least seven
     * days long, one point per day with zero where no entry has that day. Example: entries on the
     * latest day D and on D-2 give days D-6 to D at x 0 to 6, non-zero only at 4 and 6. An empty
     * list ends the range on the current day.
     */
    private fun createLineDataSet(transactionData: Pair<List<TransactionData>, LoadType>): LineDataSet {
        val sdf = DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance
        // get highest and lowest values
        val highest = transactionData.first.maxByOrNull { it.date }?.let { sdf.applyUTC().parse(it.date)?.time } ?: System.currentTimeMillis()
        val endDate = toDays(highest)
        val lowest = transactionData.first.minByOrNull { it.date }?.let { sdf.applyUTC().parse(it.date)?.time } ?: highest

        // This assigns the inherited startDate property, not the local declared on the next line.
        startDate = lowest
        // When the data spans more than seven days the range starts at its earliest day instead,
        // so entries spread over 20 days give 20 points.
        val startDate = (endDate - 6).coerceAtMost(toDays(startDate))

        val range = (startDate..endDate).mapIndexed { index, l ->
            val data = transactionData.first.find {
                val date = sdf.applyUTC().parse(it.date)
                toDays(date?.time ?: System.currentTimeMillis()) == l
            }
            // The info map is keyed by the same float index as the Entry's x, pairing each point
            // with its day and amount.
            getCurrentEntriesInfo()[index.toFloat()] = TransactionsChartViewModel.TransactionChartInfo(toMilliseconds(l), data?.amount ?: 0.0)

            val dataValue = data?.amount?.toFloat() ?: 0.0F
            val dataValueDouble = data?.amount ?: 0.0
            // y holds the amount as a float for drawing, and the Entry's data keeps the Double
            // amount.
            Entry(index.toFloat(), dataValue, dataValueDouble)
        }
        return LineDataSet(range, "")
    }

    override fun getTransactionListStartDate(
        transactionsList: List<com.dortatra.mpesa.commons.model.statements.AggregatedTransaction>,
        startDate: Long
    ): String = transactionsList.firstOrNull()?.let { aggregatedTransaction ->
        val aggregatedTransactionTime = aggregatedTransaction.date.let { aggregatedDate ->
            AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.applyUTC().parse(aggregatedDate)?.time ?: 0L
        }
        // Only a first transaction dated after startDate replaces it; an unparseable date counts
        // as 0 and falls back to startDate.
        if (aggregatedTransactionTime > startDate) {
            aggregatedTransaction.date
        } else {
            null
        }
    } ?: AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.format(startDate)


    /**
     * Produces one row per day from start back to, but not including, end, newest first, using
     * rows from incompleteList and zero rows in the configured currency for gaps. incompleteList
     * is consumed by position, so it must be newest first without duplicate days; once an entry
     * fails to match, it and all later entries are skipped. A start 30 days after end gives 30
     * rows. An unparseable start or end throws ParseException.
     */
    @Throws(ParseException::class)
    override fun fillTransactionList(
        start: String,
        end: String,
        incompleteList: List<com.dortatra.mpesa.commons.model.statements.AggregatedTransaction>
    ): List<com.dortatra.mpesa.commons.model.statements.AggregatedTransaction> {
        val list = mutableListOf<com.dortatra.mpesa.commons.model.statements.AggregatedTransaction>()
        var startDate = AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.applyUTC().parse(start)
        val endDate = AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.applyUTC().parse(end)
        val calendar = Calendar.getInstance().applyUTC().apply {
            time = startDate
        }

        var indexCumulated = 0
        var indexInCompleteList = 0
        // Walks back one day at a time from start until end is reached
        while (
            startDate.after(endDate)
        ) {
            val dateString = AGGREGATED_TRANSITIONS_DATE_FORMATTER.instance.applyUTC().format(startDate.time)
            if (indexInCompleteList < incompleteList.size && incompleteList[indexInCompleteList].date == dateString) {
                // indexCumulated always equals list.size here, so this appends.
                list.add(indexCumulated, incompleteList[indexInCompleteList])
                indexInCompleteList++
            } else {
                list.add(indexCumulated, com.dortatra.mpesa.commons.model.statements.AggregatedTransaction(0.0, 0.0, configurations.getCurrency(), dateString))
            }
            // The calendar steps back one UTC day and startDate follows it, ending the loop once
            // it reaches end.
            calendar.add(Calendar.DATE, -1)
            startDate = calendar.time
            indexCumulated++
        }

        return list
    }
}
