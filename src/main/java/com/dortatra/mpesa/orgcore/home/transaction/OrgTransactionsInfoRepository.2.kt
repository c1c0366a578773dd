package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class OrgTransactionsInfoRepository(
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val errorHandler: TransactionInfoErrorHandler,
) : AbstractTransactionsInfoRepository() {

    private var job: Job? = null
    private var currentAccountType: String? = null

    /**
     * Loads transactions data into the transactions list.
     *
     * @param isInitState Identifies whether to refresh the list (initial state) or if we are
     * adding more data to the statement list.
     */
    override fun loadTransaction(
        scope: CoroutineScope,
        latestDateAvailable: Long?,
        isInitState: Boolean,
        isCredit: Boolean,
        isSwipeToRefresh: Boolean,
        initiationType: StatementsRequestInitiationType,
        currency: String?,
        correlationData: CorrelationData?,
    ) {
        // An initial load always runs. Later pages are requested only while more transactions are
        // available for the current account type.
        if (isInitState || hasMoreTransactions(currentAccountType)) {
            L.v(
                "loadTransaction latestDateAvailable = $latestDateAvailable | isInitState = $isInitState | isCredit = $isCredit | isSwipeToRefresh = $isSwipeToRefresh",
            )

            // The loading state is set before the job starts, so any result from the IO work can
            // only arrive after it.
            errorHandler.forceError(ErrorState.ErrorData.LoadingStatement(Pair(false, null)))
            // Runs on the IO dispatcher inside the caller's scope, so cancelling that scope also
            // cancels the request. Note that isCredit is passed as the statement filter flag.
            job = scope.launch(Dispatchers.IO) {
                updateTransactionsList(
                    isInitState = isInitState,
                    latestDateAvailable = latestDateAvailable,
                    isSwipeToRefresh = isSwipeToRefresh,
                    shouldFilterStatementRequest = isCredit,
                    statementsRequestInitiationType = initiationType,
                    currency = currency,
                    correlationData = correlationData,
                )
            }
        } else {
            // Nothing is requested here and the loading state is left unchanged.
            L.d("Load more no longer available")
        }
    }
}
