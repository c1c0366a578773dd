package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgapi.statements.OrgRequiredTransactionBody
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.shared.TransactionsRealm
import kotlinx.coroutines.Job

class OrgTransactionsInfoRepository(
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val apiLayer: IOrgApiLayer,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val sharedStorage: SharedStorage,
    private val errorHandler: TransactionInfoErrorHandler,
    private val cashierModeApi: ICashierModeApi,
) : AbstractTransactionsInfoRepository() {

    private var job: Job? = null
    private val requestStatementsManager = RequestStatementsManager

    /**
     * Requests statements of [accountType] and appends them to [statements]. Older pages are requested
     * while full pages arrive and fewer than [minimumStatements] credit or debit statements came back.
     */
    private suspend fun fetchStatements(
        forceRefresh: Boolean,
        statements: ArrayList<TransactionsRealm>,
        latestDateAvailable: Long? = null,
        minimumStatements: Int,
        requestCallNumber: Int = 0,
        numberOfItems: Int,
        shouldKeepRequesting: Boolean,
        accountType: String,
        initiationType: StatementsRequestInitiationType,
        currency: String,
        correlationData: CorrelationData?,
    ): List<TransactionsRealm> {
        val start = System.currentTimeMillis()
        val displayCurrency = getDisplayCurrency(currency)

        L.d("Starting $accountType statements request statements.size=${statements.size} requestNumber=$requestCallNumber for latestDateAvailable=$latestDateAvailable")

        // The state moves to REQUESTED on success and back to CAN_REQUEST on error, so it never
        // stays REQUESTING after a response.
        requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.REQUESTING, initiationType, displayCurrency)

        val userJourney: UserJourney? = correlationData?.userJourney
        // The enum method read from the journey is resolved by name at runtime
        val journeyName = if (userJourney != null) {
            try {
                val result = arrayOfNulls<Any>(1)
                decryptString(286, charArrayOf('\ufffd', '\u0006', '\ufff9', '\u0005'), 4, 1, false, result)
                Enum::class.java.getMethod(result[0] as String).invoke(userJourney) as String?
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the original error rather than the wrapper.
                throw e.cause ?: e
            }
        } else {
            null
        }

        val response = apiLayer.fetchTransactions(
            OrgRequiredTransactionBody(
                numberOfItems,
                latestDateAvailable,
                getEntriesWithCommas(),
                sessionRepository.getCurrentOperator()?.operatorId.orEmpty(),
                false,
                accountType,
                currency,
            ),
            correlationData?.correlationId,
            journeyName,
        )

        val duration = (System.currentTimeMillis() - start)
        L.v("[$requestCallNumber] Statements request time: $duration")

        return if (!response.isError) {
            requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.REQUESTED, initiationType, displayCurrency)

            val transactions = response.data
                ?.data?.transactions
                ?.mapNotNull { TransactionParser.fromDTOToRealm(it, displayCurrency) }
                ?.toMutableList() ?: mutableListOf()

            // This counts the raw DTOs, because mapNotNull may drop entries that fail to parse, so
            // both sizes are logged to show any drop.
            val fetchedTransactionsSize = response.data?.data?.transactions?.size ?: 0

            L.d("Received transactions size = $fetchedTransactionsSize parsed size = ${transactions.size}")

            // An empty first page ends the chain with an empty list and marks that no more pages
            // are available.
            if (transactions.isEmpty() && statements.isEmpty()) {
                L.d("Server never responded some statements...")
                requestedTransactions(accountType, false)
                return emptyList()
            }

            if (transactions.isNotEmpty()) {
                val lastStatement = transactions.last()
                // This check runs before addAll, or the last statement would always match itself
                // in the list.
                val savedStatementsContainLast = statements.any { it.id == lastStatement.id && it.accountType == accountType }
                statements.addAll(transactions)
                if (savedStatementsContainLast || sharedStorage.containsTransaction(lastStatement.id, accountType)) {
                    L.d("Last statement in database or already fetched, stopping the next requests | lastStatement = $lastStatement")
                    // More pages are flagged only on a forced refresh that returned a full page.
                    requestedTransactions(accountType, forceRefresh && transactions.size >= numberOfItems)
                    return statements
                }

                // Count the newly fetched credit and debit statements
                val newStatements = transactions.groupBy { it.isCredit }
                // Only this page is counted, not the accumulated list, so each page is judged on
                // its own. For example, with numberOfItems 20 and minimumStatements 5, a full page
                // holding 3 credits asks for another page when shouldKeepRequesting is true.
                val savedStatementsCreditSize = newStatements[true]?.size ?: listOf<TransactionsRealm>().size
                val savedStatementsDebitSize = newStatements[false]?.size ?: 0

                var shouldKeepRequestingReason = ""
                val shouldContinueWithNextCall = if (shouldKeepRequesting) {
                    val shouldContinue = savedStatementsCreditSize < minimumStatements
                    shouldKeepRequestingReason = "$shouldContinue -> moneyInStatements = $savedStatementsCreditSize < $minimumStatements"
                    shouldContinue
                } else {
                    val shouldContinue = savedStatementsDebitSize < minimumStatements
                    shouldKeepRequestingReason = "$shouldContinue -> moneyOutStatements = $savedStatementsDebitSize < $minimumStatements"
                    shouldContinue
                }

                // A page shorter than numberOfItems is taken as the end of the history.
                if ((transactions.size >= numberOfItems) && shouldContinueWithNextCall) {
                    L.d("Will request more statements. fetched size = ${transactions.size} >= $numberOfItems | shouldKeepRequesting = $shouldKeepRequestingReason")
                    // The recursive call appends to the same list and pages backwards from the
                    // last statement's endTime. Its return value is ignored because the list is
                    // filled in place.
                    fetchStatements(
                        forceRefresh = forceRefresh,
                        statements = statements,
                        latestDateAvailable = lastStatement.endTime,
                        minimumStatements = minimumStatements,
                        requestCallNumber = requestCallNumber + 1,
                        numberOfItems = numberOfItems,
                        shouldKeepRequesting = shouldKeepRequesting,
                        accountType = accountType,
                        initiationType = initiationType,
                        currency = displayCurrency,
                        correlationData = correlationData
                    )
                    // The deepest call has already reported requestedTransactions. A failed later
                    // page still leaves the earlier pages in the returned list.
                    return statements
                }
            }

            // This is also reached when a later page comes back empty, and a size of 0 reports no
            // more pages.
            requestedTransactions(accountType, transactions.size >= numberOfItems)
            return statements
        } else {
            L.d("No statements requests was successful or did not retuning anything...")

            requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.CAN_REQUEST, initiationType, displayCurrency)

            requestedTransactions(accountType, false)
            // The handler is skipped when the error carries no type.
            response.errorType?.let { errorType ->
                errorHandler.handleError(errorType, "fetch_statements")
            }
            return emptyList()
        }
    }

}
