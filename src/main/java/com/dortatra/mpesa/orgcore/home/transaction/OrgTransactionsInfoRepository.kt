package com.dortatra.mpesa.orgcore.home.transaction

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.alibaba.griver.image.photo.widget.`PhotoBrowseView$9`
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.commons.livedata.TransformationExtensions
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesUpdate
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.truncate
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto
import com.dortatra.mpesa.orgapi.statements.OrgRequiredTransactionBody
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.shared.TransactionsRealm
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.StatementsOperation
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.logging.L
import decoder.DecoderState
import decoder.ReflectionCache
import guard.ReflectionRegistry
import io.realm.RealmResults
import io.realm.Sort
import guard.RuntimeStandIn
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import loader.ReflectionLoader

/**
 * The two error handlers are kept apart. fetchStatements reports failures of the main statements
 * to errorHandler, while StoreTransactionInfoRepository.request reports child-store failures to
 * filteredErrorHandler, and each has its own LiveData getter. The configuration repository is cast
 * for the parent constructor, which takes a ConfigurationRepository, while this class keeps the
 * organisation type to call getAccountTypesAvailable, supportMultipleWallet and
 * isTransactionLimitationEnabled.
 */
open class OrgTransactionsInfoRepository(
    private val sharedStorage: SharedStorage,
    private val orgApi: IOrgApiLayer,
    internal val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val errorHandler: TransactionInfoErrorHandler,
    private val filteredErrorHandler: TransactionInfoErrorHandler,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val cashierModeApi: ICashierModeApi
) : AbstractTransactionsInfoRepository(configurationRepository as ConfigurationRepository) {

    /**
     * Holds only the most recently launched main job. loadTransaction, the instance
     * loadTransactions and searchTransaction all overwrite it without cancelling the earlier job,
     * and stopCurrentJobs does not touch it.
     */
    private var loadTransactionsJob: Job? = null
    /**
     * Set by getStoreFilteredTransactions each time both a scope and a search term are given; a
     * job it replaces keeps running until it ends.
     */
    private var loadFilteredTransactionsJob: Job? = null
    private var loadStoreTransactionsJob: Job? = null


    /**
     * Both error streams are read from the handlers once, at construction, so they keep pointing
     * at the LiveData objects the handlers exposed at that moment.
     */
    private val errorLoadingTransactions: LiveData<ErrorState> =
        errorHandler.errorState

    private val errorLoadingFilteredTransactions: LiveData<ErrorState> =
        filteredErrorHandler.errorState

    /**
     * Child-store statements of every store and every store account type share this one list.
     * request appends each page, and for a newest-page request it first drops the entries of that
     * account type. clearStoreTransactionCache, and getStoreStatements with shouldResetManager,
     * empty it. Nothing in it is written to the database.
     */
    private var storeTransactionsCache = mutableListOf<TransactionInfo>()

    /**
     * Tracks request states of child-store statements, separately from requestStatementsManager
     * below, which tracks the organisation's own account types; getStoreStatements and the store
     * query methods go through this one.
     */
    private val storeRequestStatementsManager = RequestStatementsManager()
    /**
     * Keyed by account type, and an absent key counts as more pages, so hasMoreTransactions
     * answers true for a type never requested. requestedTransactions is the writer, called at
     * every exit of fetchStatements that records a paging outcome.
     */
    private var hasMoreTransactionsByAccountType = mutableMapOf<String, Boolean>()
    /**
     * Used whenever a caller passes no account type. setupAccountTypes replaces it with the first
     * configured type when it is not among the configured ones, and getInternalTransactions falls
     * back to this same literal when it is empty.
     */
    var currentAccountType: String = "Merchant Account"
    private val requestStatementsManager = RequestStatementsManager()
    /**
     * Follows the same convention as hasMoreTransactionsByAccountType but is filled only by store
     * requests: a failed request or a short page stores false for that store account type.
     */
    private var hasMoreStoreTransactions = mutableMapOf<String, Boolean>()

    private val requestLock = Mutex()
    private val _loadingInBackground = MutableLiveData<Boolean>()
    val loadingInBackground: LiveData<Boolean> = _loadingInBackground

    /**
     * The cast only widens the element type to nullable, so observers receive exactly the values
     * the handler posts.
     */
    override fun getErrorLoadingTransactions(): LiveData<ErrorState?> =
        @Suppress("UNCHECKED_CAST") (errorLoadingTransactions as LiveData<ErrorState?>)

    override fun getErrorLoadingFilteredTransactions(): LiveData<ErrorState?> =
        @Suppress("UNCHECKED_CAST") (errorLoadingFilteredTransactions as LiveData<ErrorState?>)

    /**
     * False once a request of [accountType] returned its last page; an account type never asked
     * counts as having more.
     */
    fun hasMoreTransactions(accountType: String?): Boolean =
        hasMoreTransactionsByAccountType[accountType.orEmpty()] != false

    /** The account type of the [position]th balance page, or null past the last one. */
    fun getAccountTypeAt(position: Int): String? =
        configurationRepository.getAccountTypesAvailable().getOrNull(position)

    /**
     * Prepares the request states of the account types the organisation has, and keeps the
     * selected account type when it is one of them (else the first one is selected).
     */
    fun setupAccountTypes() {
        // Read once so that the manager set-up and the selection below work on the same list.
        val accountTypes = configurationRepository.getAccountTypesAvailable()
        requestStatementsManager.setupManager(accountTypes)
        // An empty list leaves the selection as it was. With types ["A", "B"] and
        // currentAccountType "Merchant Account", the selection becomes "A"; with current "B" it
        // stays "B".
        if (accountTypes.isNotEmpty() && currentAccountType !in accountTypes) {
            currentAccountType = accountTypes.first()
        }
    }

    /** True when the statements of [accountType] were not asked for yet (or may be asked again). */
    fun shouldRequestStatementsForAccountType(accountType: String?): Boolean =
        requestStatementsManager.shouldRequestStatementsForAccountType(accountType)

    /** True while a statements request of [accountType] runs. */
    fun isRequestingStatements(accountType: String?): Boolean =
        requestStatementsManager.isRequestingStatements(accountType)

    /**
     * Asks the statements of the selected account type (the latest ones on an initial load, else
     * those older than [latestDateAvailable]) and stores them; the stored list observers then see
     * them. [shouldFilterStatementRequest] keeps asking older pages while too few money-in
     * statements came back (money-out otherwise).
     */
    private suspend fun updateTransactionsList(
        isInitState: Boolean,
        latestDateAvailable: Long?,
        isSwipeToRefresh: Boolean,
        shouldFilterStatementRequest: Boolean,
        statementsRequestInitiationType: StatementsRequestInitiationType,
        currency: String?,
        correlationData: CorrelationData?,
    ) {
        // The swipe flag only chooses which progress indicator the UI shows. shouldLoad true marks
        // that a request is running, and the post at the end clears both flags.
        _loadingState.postValue(StatementsLoadingType(shouldShowSwipeRefresh = isSwipeToRefresh, shouldLoad = true))
        // Captured once so that a change of currentAccountType while the request runs cannot make
        // the statements be fetched under one type and saved under another.
        val accountType = currentAccountType
        // An initial load forces a refresh and drops the cursor, so the newest page is asked; a
        // load-more uses latestDateAvailable as the cursor. Each page asks defaultStatementsLimit
        // items. Paging goes on while a full page brings fewer than reducedStatementsLimit
        // statements of the direction that shouldFilterStatementRequest selects.
        val statements = fetchStatements(
            forceRefresh = isInitState,
            statements = arrayListOf(),
            latestDateAvailable = if (isInitState) null else latestDateAvailable,
            minimumStatements = configurations.reducedStatementsLimit(),
            numberOfItems = configurations.defaultStatementsLimit(),
            shouldKeepRequesting = shouldFilterStatementRequest,
            accountType = accountType,
            initiationType = statementsRequestInitiationType,
            currency = currency.orEmpty(),
            correlationData = correlationData,
        )
        // On an initial load the page counts as the latest one, which lets saveStatements delete
        // stored statements that no longer join it.
        saveStatements(statements, accountType, isInitState)
        // Also posted when the fetch brought nothing or failed, because fetchStatements returns an
        // empty list on an error response instead of throwing.
        _loadingState.postValue(StatementsLoadingType(shouldShowSwipeRefresh = false, shouldLoad = false))
    }

    /**
     * Stores [statements] of [accountType]. A first page that does not join the stored ones (a gap)
     * replaces them; statements older than the allowed history are dropped, and the sales details
     * of the stored statements are brought up to date.
     */
    private suspend fun saveStatements(statements: List<TransactionsRealm>, accountType: String, isLatestPage: Boolean) {
        // An empty fetch skips gap removal and insertion, but the history trim and the
        // sales-details update below still run.
        if (statements.isNotEmpty()) {
            if (isLatestPage) {
                // The last statement of the batch is its oldest, the one whose end time
                // fetchStatements uses as the cursor for the next page. It is checked before the
                // insert, so an id that is not stored yet shows a gap between the new page and the
                // stored statements.
                removeOutdatedTransactions(statements.last(), accountType)
            }
            // Insert-or-update keeps one row per statement when a page overlaps statements already
            // stored.
            Storage.databaseInsertOrUpdateItems(DBType.USER, statements)
        }
        // Runs on every save, so the allowed-history window applies to old and new rows alike.
        deleteOldTransactions()
        updateSalesDetails()
    }

    /**
     * Posts the stored statements of [accountType] (matching [onlyFieldSpecified] when given) with
     * whether older ones can still be loaded.
     */
    private fun loadTransactionsInBackground(
        accountType: String,
        onlyFieldSpecified: String?,
        transactionData: MutableLiveData<Pair<List<TransactionInfo>, Boolean>>
    ) {
        // A null credit filter reads both directions.
        val transactions = readStoredTransactions(null, accountType, onlyFieldSpecified)
        // The flag is false for an empty result even when the account type may have more pages, so
        // no load-more is offered on an empty list.
        transactionData.postValue(Pair(transactions, transactions.isNotEmpty() && hasMoreTransactions(accountType)))
    }

    /** Posts the stored statements of [accountType] (the selected one when null) matching [searchTerm]. */
    private fun searchTransactionsInBackground(
        tempData: MutableLiveData<List<TransactionInfo>>,
        accountType: String?,
        searchTerm: String
    ) {
        // With no account type the selected one is used; the search term filters inside
        // SharedStorage.
        tempData.postValue(readStoredTransactions(null, accountType ?: currentAccountType, searchTerm))
    }

    /** The stored statements of [accountType], newest first, read while their Realm is open. */
    private fun readStoredTransactions(isCredit: Boolean?, accountType: String, searchTerm: String?): List<TransactionInfo> {
        // Read once per call, so every parsed statement is marked against the same operator.
        val operatorId = sessionRepository.getCurrentOperatorWithoutLogout()?.identifier()
        // A null result from storage gives an empty list without opening anything that must be
        // closed.
        val resultPair = sharedStorage.getTransactionsResults(isCredit, accountType, searchTerm) ?: return emptyList()
        // Parsing happens before the close because the results are live Realm objects that can
        // only be read while their Realm is open; the parsed TransactionInfo objects stay usable
        // after the close.
        val transactions = resultPair.second.map { TransactionParser.fromRealm(it, operatorId) }
        if (!resultPair.first.isClosed) {
            resultPair.first.close()
        }
        return transactions
    }

    /**
     * The stored statements of the selected account type matching [searchTerm], read again after
     * every change of the stored statements.
     */
    private fun searchTransactions(
        scope: CoroutineScope,
        searchTerm: String?,
        currency: String?
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
        L.v("searchTransactions currency=$currency")
        // mapAsync recomputes the list on scope for each emission of observeTransactionChanges, so
        // the result follows the inserts and deletes made by saveStatements. The credit filter is
        // null, so both directions are searched.
        val data = TransformationExtensions.mapAsync(scope, SharedStorage.observeTransactionChanges()) {
            getInternalTransactions(this, null, searchTerm)
        }
        // Points the inherited currentLiveData at this LiveData, as createTransactionsLiveData
        // does for the direction views.
        currentLiveData = data
        return data
    }

    /**
     * Records whether the statements of [accountType] have older pages after the last request.
     */
    private fun requestedTransactions(accountType: String, hasMore: Boolean) {
        // The per-type map answers hasMoreTransactions for a given type, while the inherited
        // hasMoreItems keeps only the answer of the most recent request, whatever its type.
        hasMoreTransactionsByAccountType[accountType] = hasMore
        hasMoreItems = hasMore
    }

    /**
     * The short codes the statements are asked for, separated by commas: the organisation of the
     * current operator.
     */
    private fun getEntriesWithCommas(): String =
        listOfNotNull(sessionRepository.getCurrentOperatorWithoutLogout()?.shortCode).joinToString(",")

    /**
     * A stored transaction is temporary while its details have not arrived yet.
     */
    private fun isTemporary(transaction: TransactionsRealm?): Boolean = hasEmptyDetails(transaction)

    init {
        // Set to true before any request, so the first load-more is allowed.
        hasMoreItems = true
    }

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
        // An initial load always proceeds. A load-more runs only while the selected account type
        // has not yet returned a short page or an error.
        if (isInitState || hasMoreTransactions(currentAccountType)) {
            L.v(
                "loadTransaction latestDateAvailable = $latestDateAvailable | isInitState = $isInitState | isCredit = $isCredit | isSwipeToRefresh = $isSwipeToRefresh",
            )

            // Moves the handler's state to a LoadingStatement entry carrying (false, null) before
            // the job starts; a failed fetch later replaces it through handleError.
            errorHandler.forceError(ErrorState.ErrorData.LoadingStatement(Pair(false, null)))
            // The job runs on the IO dispatcher because fetchStatements and saveStatements do
            // network and database work. isCredit becomes the money-in or money-out criterion of
            // the paging.
            loadTransactionsJob = scope.launch(Dispatchers.IO) {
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
            // Reached when the selected account type already returned its last page, so a
            // load-more is dropped without a request.
            L.d("Load more no longer available")
        }
    }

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
        // Start time of this single page, logged with its call number once the response arrives.
        val start = System.currentTimeMillis()
        // The request manager records the display currency rather than the raw one, and the parsed
        // statements carry it too.
        val displayCurrency = getDisplayCurrency(currency)

        L.d("Starting $accountType statements request statements.size=${statements.size} requestNumber=$requestCallNumber for latestDateAvailable=$latestDateAvailable")

        // Marked before the network call, so isRequestingStatements answers true for the whole
        // request; both outcomes below replace this state.
        requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.REQUESTING, initiationType, displayCurrency)

        // With no correlation data the reflective call is skipped, journeyName stays null and the
        // request below sends an empty journey value.
        val userJourney: UserJourney? = correlationData?.userJourney
        // The enum method read from the journey is resolved by name at runtime
        val journeyName = if (userJourney != null) {
            try {
                val result = arrayOfNulls<Any>(1)
                decryptString(286, charArrayOf('\ufffd', '\u0006', '\ufff9', '\u0005'), 4, 1, false, result)
                Enum::class.java.getMethod(result[0] as String).invoke(userJourney) as String?
            } catch (e: Throwable) {
                // Rethrows the cause so that the InvocationTargetException of the reflective call
                // does not hide the real error.
                throw e.cause ?: e
            }
        } else {
            null
        }

        // The body fields, in order, are the page size, the cursor (null asks the newest page),
        // the operator's short code, the operator id, a constant false, the account type and the
        // raw currency. The correlation id and the journey travel beside the body, and both are
        // empty when absent.
        val response = orgApi.fetchTransactions(
            OrgRequiredTransactionBody(
                numberOfItems,
                latestDateAvailable,
                getEntriesWithCommas(),
                sessionRepository.getCurrentOperator()?.operatorId.orEmpty(),
                false,
                accountType,
                currency,
            ),
            correlationData?.correlationId.orEmpty(),
            journeyName.orEmpty(),
        )

        val duration = (System.currentTimeMillis() - start)
        L.v("[$requestCallNumber] Statements request time: $duration")

        // isError false counts as success even when the body holds no transactions; that case is
        // handled below.
        return if (!response.isError) {
            // Set before parsing, so a page that parses to nothing still leaves the type marked as
            // requested.
            requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.REQUESTED, initiationType, displayCurrency)

            // The parser's rejects are dropped, so transactions.size can be smaller than the raw
            // count logged below. All paging decisions below use the parsed size.
            val transactions = response.data
                ?.data?.transactions
                ?.mapNotNull { TransactionParser.fromDTOToRealm(it, displayCurrency) }
                ?.toMutableList() ?: mutableListOf()

            val fetchedTransactionsSize = response.data?.data?.transactions?.size ?: 0

            L.d("Received transactions size = $fetchedTransactionsSize parsed size = ${transactions.size}")

            // With an empty accumulator, only the first call of a chain can take this branch. A
            // later empty page falls through to the end with hasMore false and returns what the
            // earlier pages brought.
            if (transactions.isEmpty() && statements.isEmpty()) {
                L.d("Server never responded some statements...")
                requestedTransactions(accountType, false)
                return emptyList()
            }

            if (transactions.isNotEmpty()) {
                val lastStatement = transactions.last()
                // Computed before addAll; after the add, the page's own last statement would
                // always be found and every chain would stop after one page.
                val savedStatementsContainLast = statements.any { it.id == lastStatement.id && it.accountType == accountType }
                statements.addAll(transactions)
                // Stops when the page's oldest statement is already known, either from an earlier
                // page of this chain or from the database, so no older page is fetched twice.
                if (savedStatementsContainLast || sharedStorage.containsTransaction(lastStatement.id, accountType)) {
                    L.d("Last statement in database or already fetched, stopping the next requests | lastStatement = $lastStatement")
                    // Only a full page of a refresh keeps load-more open. A refresh with
                    // numberOfItems 20 that gets 20 statements reaching the stored ones records
                    // true; the same overlap during a load-more records false.
                    requestedTransactions(accountType, forceRefresh && transactions.size >= numberOfItems)
                    return statements
                }

                // Count the newly fetched credit and debit statements
                val newStatements = transactions.groupBy { it.isCredit }
                // Counts only this page, not the accumulated list, so each page must reach the
                // minimum on its own. With minimumStatements 5 and a page of 20 holding 3 credits
                // and 17 debits, a money-in chain continues and a money-out chain stops.
                val savedStatementsCreditSize = newStatements[true]?.size ?: listOf<TransactionsRealm>().size
                val savedStatementsDebitSize = newStatements[false]?.size ?: 0

                var shouldKeepRequestingReason = ""
                // shouldKeepRequesting picks the direction that is counted: true counts money-in
                // statements, false counts money-out statements.
                val shouldContinueWithNextCall = if (shouldKeepRequesting) {
                    val shouldContinue = savedStatementsCreditSize < minimumStatements
                    shouldKeepRequestingReason = "$shouldContinue -> moneyInStatements = $savedStatementsCreditSize < $minimumStatements"
                    shouldContinue
                } else {
                    val shouldContinue = savedStatementsDebitSize < minimumStatements
                    shouldKeepRequestingReason = "$shouldContinue -> moneyOutStatements = $savedStatementsDebitSize < $minimumStatements"
                    shouldContinue
                }

                // Both conditions are needed: the code treats a short page as the last one, and
                // reaching the minimum means enough statements arrived. The next request takes the
                // oldest statement's end time as its cursor and carries the display currency in
                // its currency field.
                if ((transactions.size >= numberOfItems) && shouldContinueWithNextCall) {
                    L.d("Will request more statements. fetched size = ${transactions.size} >= $numberOfItems | shouldKeepRequesting = $shouldKeepRequestingReason")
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
                    // The recursive call appends into the same list and records hasMore itself, so
                    // its return value is not needed here.
                    return statements
                }
            }

            // Reached when the page was short, when the minimum was met, or when a later page was
            // empty, and hasMore then depends on the page size alone. With numberOfItems 20, 20
            // statements record true and 12 record false.
            requestedTransactions(accountType, transactions.size >= numberOfItems)
            return statements
        } else {
            L.d("No statements requests was successful or did not retuning anything...")

            // CAN_REQUEST lets the type be asked again. A failure also records no more pages, so a
            // later load-more waits for a fresh initial load.
            requestStatementsManager.setRequestState(accountType, RequestStatementsManager.RequestState.CAN_REQUEST, initiationType, displayCurrency)

            requestedTransactions(accountType, false)
            // The error goes to the main handler tagged "fetch_statements"; a failure without an
            // error type is only logged.
            response.errorType?.let { errorType ->
                errorHandler.handleError(errorType, "fetch_statements")
            }
            return emptyList()
        }
    }

    private val initializing: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Without multi-wallet support the configured display currency is always used. With it, a
     * currency that matches an entry of currencyList gives that entry's display currency, while an
     * unknown or null currency falls back to the default.
     */
    fun getDisplayCurrency(currency: String?): String {
        return if (configurationRepository.supportMultipleWallet()) {
            (configurations.currencyList.find { it.currency == currency }?.displayCurrency)
                ?: configurations.displayCurrency
        } else configurations.displayCurrency
    }

    fun getStoreFilteredTransactions(
        scope: CoroutineScope?,
        searchTerm: String?,
        storeShortCode: String,
        storeAccount: String,
        displayCurrency: String? = null
    ): LiveData<Resource<Pair<List<TransactionInfo>, Boolean>>> {
        // The LiveData starts as loading and leaves that state only when both a scope and a search
        // term are given.
        val liveData = MutableLiveData<Resource<Pair<List<TransactionInfo>, Boolean>>>()
        liveData.postValue(Resource.loading(null))
        scope?.let { coroutineScope ->
            searchTerm?.let { filterText ->
                loadFilteredTransactionsJob = coroutineScope.launch(Dispatchers.IO) {
                    // Runs on IO against the in-memory store cache; no network request is made.
                    val list = storeTransactionInfoRepository.getStoreFilteredTransactions(filterText, storeAccount, storeShortCode, displayCurrency)
                    // The flag tells whether any match exists, not whether more pages exist.
                    if (list.isEmpty()) liveData.postValue(
                        Resource.success(
                            Pair(
                                list,
                                false
                            )
                        )
                    )
                    else liveData.postValue(Resource.success(Pair(list, true)))
                }
            }
        }
        return liveData
    }

    fun loadStoreTransaction(
        givenScope: CoroutineScope,
        latestDateAvailable: Long?,
        limitSize: Int = configurations.defaultStatementsLimit(),
        storeAccountType: String,
        storeShortCode: String,
        currency: String? = null,
        displayCurrency: String? = null
    ): LiveData<Resource<Pair<List<TransactionInfo>, Boolean>>> {
        // Loading is posted before the job starts, so observers see it at once.
        val liveData = MutableLiveData<Resource<Pair<List<TransactionInfo>, Boolean>>>()
        liveData.postValue(Resource.loading(null))

        givenScope.launch(Dispatchers.IO) {
            // load emits one list, so the collector runs once. A failed request arrives here as an
            // empty list and becomes a success with false, while its error goes to
            // filteredErrorHandler.
            storeTransactionInfoRepository.load(
                initiationType = StatementsRequestInitiationType.REQUEST,
                latestDateAvailable = latestDateAvailable,
                limitTransactionsSize = limitSize,
                startDate = null,
                endDate = null,
                autoLoad = true,
                accountNumber = null,
                accountName = null,
                storeAccountType = storeAccountType,
                storeShortCode = storeShortCode,
                currency = currency,
                displayCurrency = displayCurrency,
            ).collect { storeTransactionInfo ->
                if (storeTransactionInfo.isEmpty()) liveData.postValue(
                    Resource.success(
                        Pair(
                            storeTransactionInfo,
                            false
                        )
                    )
                )
                else liveData.postValue(Resource.success(Pair(storeTransactionInfo, true)))
            }
        }
        return liveData
    }

    private val liveDataFlag = MutableLiveData<Boolean>()

    /**
     * Builds the main transactions view for a direction. Credit, debit and both go to the
     * companion loadTransactions, filter searches the stored statements, and none gives an empty
     * list. Any other value runs the state resolution below and then throws.
     */
    override fun getTransactions(
        scope: CoroutineScope,
        direction: TransactionDirection,
        searchTerm: String?,
        currency: String?
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
        // The table is indexed by ordinal. An ordinal it does not list maps to 0, which none of
        // the branches below accept.
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        // The direction's ordinal is read reflectively through a decoded method name.
        val ordinal: Int
        try {
            val nameSeed = 288 - View.MeasureSpec.getSize(0)
            val nameChars = charArrayOf()
            val nameLength = Drawable.resolveOpacity(0, 0) + 7
            val nameOffset = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val decoded = arrayOfNulls<Any>(1)
            unscrambleString(nameSeed, nameChars, nameLength, nameOffset, false, decoded)
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(direction) as Int
        } catch (e: Throwable) {
            // Rethrows the cause so that the InvocationTargetException of the reflective call does
            // not hide the real error.
            throw e.cause ?: e
        }
        val branch = mapping[ordinal]
        if (branch == 1) {
            // For credit, mask 4 clears the currency, so the money-in view carries isSender true
            // and no currency.
            return loadTransactions(this, scope, true, null, 4)
        }
        // The counter writes only move the companion counters; which view is returned depends on
        // branch and on the parity of primaryCounter.
        val counter = primaryCounter
        val step = counter + 115
        secondaryCounter = step % 128
        when (branch) {
            // Debit uses the same mask with isSender false. Both directions use mask 2, which
            // clears isSender and keeps the caller's currency.
            2 -> return loadTransactions(this, scope, false, null, 4)
            3 -> return loadTransactions(this, scope, null, currency, 2)
        }
        // With primaryCounter even, nextStep is odd, so only the else side runs and the filter
        // direction (branch 4) reaches the search; primaryCounter 0, for example, gives nextStep
        // 1.
        val nextStep = counter + 1
        secondaryCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            if (branch == 2) {
                return searchTransactions(scope, searchTerm, currency)
            }
        } else {
            if (branch == 4) {
                return searchTransactions(scope, searchTerm, currency)
            }
        }
        // None gives a LiveData already holding an empty list and false, without reading storage.
        if (branch == 5) {
            return MutableLiveData<Pair<List<TransactionInfo>, Boolean>>(ArrayList<TransactionInfo>() to false)
        }

        // Unmatched direction: a runtime integrity check runs before the call fails.
        val table: ByteArray
        // The stored time is a static long read from a class that ReflectionRegistry resolves,
        // under a field name decoded from decodeTable. Any failure here surfaces as a bare
        // RuntimeException with no cause.
        val storedTime: Long
        try {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holder = ReflectionRegistry.resolveClass(
                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22511).toChar(),
                21 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                Color.alpha(0) + 639
            ) as Class<*>
            table = decodeTable
            val first = table[21]
            val second = table[14]
            val third = (-table[45]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableString(first.toInt(), second.toInt(), third.toShort(), fieldName)
            storedTime = holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?> = run resolveState@{
            // A stored value of -1 skips the reuse branch and goes straight to rebuilding the
            // state.
            if (storedTime != -1L) {
                val step1 = primaryCounter + 41
                secondaryCounter = step1 % 128
                // The cached state is reused while the stored time plus 2002 is not behind the
                // time now read. The clock class and its method are both looked up by names from
                // decodeCharString.
                val deadline = storedTime + 2002L
                val now: Long
                try {
                    val classLength = 22 - KeyEvent.getDeadChar(0, 0)
                    val classChars = charArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeCharString(classLength, classChars, className)
                    val clock = Class.forName(className[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val methodLength = 15 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val methodChars = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCharString(methodLength, methodChars, methodName)
                    now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val step2 = secondaryCounter + 119
                    primaryCounter = step2 % 128
                    val maxVolume = AudioTrack.getMaxVolume()
                    val maxVolume1 = AudioTrack.getMaxVolume()
                    val holder = ReflectionRegistry.resolveClass(
                        (22513 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 19,
                        639 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val shift = (-table[6]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeTableString(53, shift.toInt(), (shift + 4).toByte().toShort(), fieldName)
                    // The cached state array sits in a static field of a resolved class. It is
                    // passed, together with two ints, to a method named valueOf, and that method's
                    // result, cast to an array, becomes the state.
                    val cached = holder.getField(fieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 262570423
                        args[0] = cached
                        // Methods are cached in ReflectionRegistry.cache under fixed keys, so the
                        // class lookup runs only the first time and later calls reuse the Method.
                        var method = ReflectionRegistry.cache.get(1639551539)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                25 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2028
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache.put(1639551539, method)
                        }
                        @Suppress("UNCHECKED_CAST")
                        return@resolveState (method as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The rebuild feeds the search term's length (0 when null) and a newly constructed
            // instance to the array builder. It then writes the new array and the current time
            // back to the static fields, so the next call within the window reuses them.
            val termLength = searchTerm?.length ?: 0
            val instance: Any
            try {
                val constructorArgs = arrayOf<Any?>(-667168156)
                var constructor = ReflectionRegistry.cache.get(-615151743)
                if (constructor == null) {
                    constructor = (ReflectionRegistry.resolveClass(
                        Color.blue(0).toChar(),
                        20 - View.resolveSizeAndState(0, 0, 0),
                        619 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache.put(-615151743, constructor)
                }
                // The constructor is cached under its own key and invoked with a single fixed int.
                instance = (constructor as Constructor<*>).newInstance(*constructorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fresh: Array<Any?> = `PhotoBrowseView$9`.`ArtificialStackFrames$70b5cf0a`(termLength, instance, 262570423)
            val holder = ReflectionRegistry.resolveClass(
                (TextUtils.indexOf("", "", 0) + 22512).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 639
            ) as Class<*>
            val shift = (-table[6]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableString(53, shift.toInt(), (shift + 4).toByte().toShort(), fieldName)
            // Uses the same decoded field name as the reuse branch, so the reuse branch later
            // reads back exactly this array.
            holder.getField(fieldName[0] as String).set(null, fresh)
            val now: Long
            try {
                val classLength = ImageFormat.getBitsPerPixel(0) + 23
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeCharString(classLength, classChars, className)
                val clock = Class.forName(className[0] as String)
                val methodLength = ImageFormat.getBitsPerPixel(0) + 16
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodLength, methodChars, methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeKey = (22512 - TextUtils.getOffsetBefore("", 0)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val timeHolder = ReflectionRegistry.resolveClass(
                timeKey,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
                TextUtils.lastIndexOf("", '0') + 640
            ) as Class<*>
            val first = table[21]
            val second = table[14]
            val third = (-table[45]).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeTableString(first.toInt(), second.toInt(), third.toShort(), timeField)
            // The new time goes into the field that the first block read, which restarts the reuse
            // window.
            timeHolder.getField(timeField[0] as String).set(null, now)
            fresh
        }

        // Slots 0 and 1 each hold a one-element IntArray. Equal values take the first branch, and
        // either way state[2][0] is passed with the state to the cached valueOf method.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val step3 = secondaryCounter + 61
            primaryCounter = step3 % 128
            val checksum = (state[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checksum
                args[0] = state
                var method = ReflectionRegistry.cache.get(1639551539)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionRegistry.resolveClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 25,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, a long built from the two slot values is first passed, with a second
            // fixed long, to a static method named by decodeIndexedString; the same valueOf call
            // follows.
            val mixed = (expected xor actual).toLong() xor -0x78e1957c00000000L
            val step3 = secondaryCounter + 123
            primaryCounter = step3 % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -2028049786L
                args[0] = mixed
                val classTable = classDecodeTable
                val first = classTable[9]
                val second = classTable[54]
                val className = arrayOfNulls<Any>(1)
                decodeIndexedString(43, first, second.toInt(), className)
                val target = Class.forName(className[0] as String)
                val methodFirst = classTable[9]
                val methodSecond = classTable[54]
                val methodName = arrayOfNulls<Any>(1)
                decodeIndexedString(methodFirst.toShort(), methodSecond, methodFirst.toInt(), methodName)
                target.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val checksum = (state[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checksum
                args[0] = state
                var method = ReflectionRegistry.cache.get(1639551539)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        Color.blue(0) + 25,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2029
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The switch table had no branch for this direction, so after the calls above the method
        // ends here; getTransactions never returns a view from this path.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the current operator's short code, or an empty string when there is no operator or
     * its code is null; the counter updates do not change the result.
     */
    private fun currentShortCode(): String {
        val step = secondaryCounter + 85
        primaryCounter = step % 128
        val currentOperator: Operator? = sessionRepository.getCurrentOperatorWithoutLogout()
        if (currentOperator != null) {
            val shortCode = currentOperator.shortCode
            if (shortCode != null) {
                return shortCode
            }
        }
        val shortCode = ""
        val nextStep = primaryCounter + 91
        secondaryCounter = nextStep % 128
        return shortCode
    }

    private fun loadTransactions(
        scope: CoroutineScope?,
        accountType: String?,
        onlyFieldSpecified: String?
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {

        // Both values are posted at once, so observers see a settled, empty state before the
        // background read replaces it.
        val transactionData = MutableLiveData<Pair<List<TransactionInfo>, Boolean>>()
        _loadingState.postValue(StatementsLoadingType(shouldShowSwipeRefresh = false, shouldLoad = false))
        transactionData.postValue(Pair(arrayListOf(), false))

        // Without a scope or an account type no job starts, and the empty pair stays the final
        // value.
        if(scope != null && accountType != null){
            loadTransactionsJob = scope.launch(Dispatchers.IO) {
                loadTransactionsInBackground(
                accountType,
                onlyFieldSpecified,
                transactionData
                )
            }
        }
        return transactionData
    }

    fun searchTransaction(scope: CoroutineScope, searchTerm: String, accountType: String?): LiveData<List<TransactionInfo>> {
        // The LiveData has no value until the job posts the search result.
        val tempData = MutableLiveData<List<TransactionInfo>>()
        loadTransactionsJob = scope.launch(Dispatchers.IO) {
            searchTransactionsInBackground(tempData,accountType,searchTerm)
        }
        return tempData

    }

    private suspend fun updateSalesDetails() {
        L.v("updateSalesDetails")
        // With no operator, or no stored statement, the update ends without a request, because the
        // window needs the oldest stored statement's time as its lower bound.
        val operator = sessionRepository.getCurrentOperatorWithoutLogout() ?: return
        val oldestTransactionTimestamp = sharedStorage.getOldestTransactionTimestamp()
        if (oldestTransactionTimestamp == null) {
            L.v("Sales details no transactions cached.")
            return
        }

        // Taken before the request, so the stored stamp never passes the moment the server was
        // asked, and changes made during the request fall inside the next window.
        val currentTimestamp = System.currentTimeMillis()
        val oldestTransactionDate = DateUtils.supportIso8601Format(Date(oldestTransactionTimestamp))
        // The first update, or one made after the stamp was cleared, asks from the oldest stored
        // statement onwards. Both dates are formatted by DateUtils.supportIso8601Format.
        val lastUpdatedDate = sharedStorage.getCachedTimestampValue("cached_sales_details_updated_timestamp")?.let { DateUtils.supportIso8601Format(Date(it)) }
            ?: run {
                L.v("Sales details lastUpdatedDate not found, using oldestTransactionDate")
                oldestTransactionDate
            }

        L.v("Sales details lastUpdatedDate=$lastUpdatedDate oldestTransactionDate=$oldestTransactionDate")

        // The trailing lambda maps each payload through values, which turns every sales update
        // into an OperatorSalesUpdate.
        val resource =
            cashierModeApi.getSalesDetailsUpdates(
                operator.shortCode,
                operator.operatorId,
                operator.msisdn,
                lastUpdatedDate = lastUpdatedDate,
                oldestTransactionDate = oldestTransactionDate,
            ) { values(it) }


        L.v("Sales details status=${resource.status}")
        val salesDetailsList = resource.data

        // The stamp moves only when the call succeeded and returned data, so a failed call asks
        // for the same window next time.
        if (resource.isSuccess && salesDetailsList != null) {
            sharedStorage.setCachedTimestampValue(
                "cached_sales_details_updated_timestamp",
                currentTimestamp
            )
            sharedStorage.updateTransactionRecordedSales(salesDetailsList)
        }
    }

    private lateinit var loadingJob: Job
    private lateinit var statementsJob: Job
    private lateinit var assureDateJob: Job

    private val values: MutableLiveData<Boolean> = MutableLiveData()

    fun getFilteredTransactionsStatistics(
            filterDirection: TransactionDirection = TransactionDirection.BOTH,
            category: Category?,
            start: Date,
            end: Date,
    ): Flow<List<TransactionInfo>> {

        L.v("getFilteredTransactions direction=$filterDirection category=$category start=$start end=$end")

        // Shifts both bounds by the gap between the DateUtils zone and the device zone at the
        // start date. With DateUtils three hours ahead of a device on UTC, the offset is
        // 10,800,000 ms and the query window starts and ends three hours earlier.
        val offset = DateUtils.timeZone.rawOffset.toLong() -
                Calendar.getInstance().timeZone.getOffset(start.time)

        val startDate = start.time
        val endDate = end.time

        // Both directions, and any other direction, give a null type.
        val type = when {
            filterDirection.isMoneyIn() -> "parcels.moneyIn"
            filterDirection.isMoneyOut() -> "parcels.moneyOut"
            else -> null
        }

        // Results go through getEntries, which sorts them in descending order before parsing.
        return sharedStorage.observeFilteredStoredTransactions(
                category,
                startDate - offset,
                endDate - offset,
                type,
                ::getEntries)
    }

    fun assureDateIsLoaded(
            scope: CoroutineScope,
            date: Long,
            limitSize: Int = configurations.defaultStatementsLimit(),
            isInitState: Boolean,
            correlationData: CorrelationData?
    ) {

        assureDateJob = scope.launch(Dispatchers.IO) {
        }
    }

    fun getDebitTransactionsSum(start: Date, end: Date): Flow<Double?> {

        // Applies the same zone shift as getFilteredTransactionsStatistics.
        val offset = DateUtils.timeZone.rawOffset.toLong() -
                Calendar.getInstance().timeZone.getOffset(start.time)

        return sharedStorage.getTransactionsDebitSumCursor(
                start.time - offset,
                end.time - offset,
        )
    }

    override fun updateTransactionCategory(
            givenScope: CoroutineScope,
            msisdn: String,
            newCategory: Category,
            transactionId: String,
            correlationData: CorrelationData
    ): LiveData<Resource<Boolean>> {
        // The LiveData is built first and returned before the update finishes. Loading is posted
        // at once, then success, or a plain "Error" resource, once the storage call completes.
        return MutableLiveData<Resource<Boolean>>().apply {
            postValue(Resource.loading(null))
            val currentOrganisation = sessionRepository.currentOrganisation
            val currentOperator = sessionRepository.getCurrentOperatorWithoutLogout()

            givenScope.launch(Dispatchers.IO) {
                val category: Category? = newCategory

                // await suspends the IO job until the storage update reports its Boolean result.
                val success = sharedStorage.updateTransactionCategory(
                        newCategory = category,
                        transactionId = transactionId,
                ).await()

                if (success) {
                    postValue(Resource.success(true))
                } else {
                    postValue(Resource.error("Error", null))
                }
            }
        }
    }

    override fun generateStatements(
            startDate: String,
            endDate: String,
            transactionTypes: List<String>,
            accountTypes: List<String>?,
            customStore: ChildStore?,
            fileType: String?): Flow<Resource<String>> {

        return flow {
            emit(Resource.loading(""))
        }.flowOn(Dispatchers.IO)
    }

    fun getStoredTransaction(transactionId: String): TransactionInfo? {
        // Null when the id is not stored; otherwise the parser marks the statement against the
        // current operator, if there is one.
        return sharedStorage.getTransactionInfo(transactionId)?.let {
            val currentOperator = sessionRepository.getCurrentOperatorWithoutLogout()
            TransactionParser.fromRealm(it, currentOperator?.identifier())
        }
    }

    fun doStatementsByEmailRequest(
            givenScope: CoroutineScope,
            email: String,
            startDate: String,
            endDate: String
    ): LiveData<Resource<Transaction>> = liveData(givenScope.coroutineContext) {
        emit(Resource.loading(null))
    }

    override fun stopCurrentJobs() {
        // isInitialized guards the lateinit jobs, since reading one that was never assigned would
        // throw. A cancelled job cannot post its own end state, so the loading state is reset
        // here.
        if (::statementsJob.isInitialized && statementsJob.isActive) {
            statementsJob.cancel()
            _loadingState.postValue(StatementsLoadingType(false, false))
        }

        if (::loadingJob.isInitialized && loadingJob.isActive) {
            loadingJob.cancel()
            _loadingState.postValue(StatementsLoadingType(false, false))
        }

        if (::assureDateJob.isInitialized && assureDateJob.isActive) assureDateJob.cancel()
    }

    private val statusLiveData = MutableLiveData<Boolean>()

    /**
     * Reads run on IO, and each emission is parsed again with the operator current at that moment.
     */
    override fun getStoredTransactions(): Flow<List<TransactionInfo>> = storedTransactionsMapNotNull(
        sharedStorage.storedTransactionsAsFlow,
        this
    ).flowOn(
        Dispatchers.IO
    )

    private fun storedTransactionsMapNotNull(
        flow: Flow<List<TransactionsRealm>>,
        repository: OrgTransactionsInfoRepository
    ): Flow<List<TransactionInfo>> = storedTransactionsMapNotNullFlow(flow, repository)


    fun getStoredTransactionsCount(): Long {
        // runBlocking blocks the calling thread until the database count returns.
        return runBlocking(Dispatchers.IO) {
            storedTransactionsCountBlock(this@OrgTransactionsInfoRepository)
        }
    }

    protected fun storedTransactionsCountBlock(repository: OrgTransactionsInfoRepository): Long =
        storedTransactionsCountFlowBlock(repository)


    fun getStoredTransactionsCountForAccountType(
        accountType: String = currentAccountType
    ): Long {
        // The default account type is read at call time, so it follows later changes of
        // currentAccountType.
        return runBlocking(Dispatchers.IO) {
            storedTransactionsCountForAccountTypeBlock(this@OrgTransactionsInfoRepository, accountType)
        }
    }

    private fun storedTransactionsCountForAccountTypeBlock(
        repository: OrgTransactionsInfoRepository,
        accountType: String
    ): Long =
        storedTransactionsCountForAccountTypeFlowBlock(repository, accountType)

    /**
     * flow takes the block that statementsBlock builds. Nothing runs until the flow is collected,
     * and each collection asks for the page again.
     */
    override fun getStatements(
        statementsOperation: StatementsOperation,
        statementsLimit: Int,
        accountType: String?,
        initiationType: StatementsRequestInitiationType,
        correlationData: CorrelationData?
    ): Flow<Resource<Long>> = flow(
        statementsBlock(
            statementsOperation,
            accountType,
            this@OrgTransactionsInfoRepository,
            initiationType,
            statementsLimit,
            correlationData
        )
    )

    private fun statementsBlock(
        statementsOperation: StatementsOperation,
        accountType: String?,
        repository: OrgTransactionsInfoRepository,
        initiationType: StatementsRequestInitiationType,
        statementsLimit: Int,
        correlationData: CorrelationData?
    ): suspend FlowCollector<Resource<Long>>.() -> Unit =
        statementsFlowBlock(statementsOperation, accountType, repository, initiationType, statementsLimit, correlationData)

    /**
     * Deletes the stored transactions of the account type when the given transaction is not stored
     * (a gap), or when the first transaction after it is temporary while the given one is not.
     */
    private suspend fun removeOutdatedTransactions(realm: TransactionsRealm, accountType: String?) {
        // Runs before the new page is inserted, so an oldest id that is not stored yet means the
        // page does not reach the stored statements. Every stored statement of the type is then
        // deleted, so that no hole is left between the two.
        if (!sharedStorage.hasTransaction(realm.id, accountType)) {
            L.d("Deleting transactions ${if (accountType.isNullOrEmpty()) "database" else "from accountType = $accountType"}, there is a gap." +
                    "There might be transactions not already in database...")
            sharedStorage.deleteTransactions(accountType)
            return
        }
        // The first stored statement after the page's oldest one; it is looked up before either
        // temporary check runs.
        val temporaryTransaction = sharedStorage.getFirstTransactionAfter(realm.endTime)
        // A temporary oldest statement keeps the stored statements, whatever follows it.
        if (isTemporary(realm)) {
            return
        }
        // A confirmed oldest statement followed by a temporary stored one means temporary rows sit
        // among confirmed ones. The type's statements are deleted, and after the insert in
        // saveStatements only the new page remains.
        if (isTemporary(temporaryTransaction)) {
            L.d("Deleting transactions ${if (accountType.isNullOrEmpty()) "database" else "from accountType = $accountType"}, there are old transactions that are temporary..")
            sharedStorage.deleteTransactions(accountType)
        }
    }

    private var accountTypeRequestStates: MutableMap<String, Boolean> = LinkedHashMap()


    /**
     * Answers whether a stored statement's details are empty; a null statement or null details
     * give false. Before the answer, it resolves the same kind of cached state as getTransactions,
     * through ReflectionLoader and lookupData.
     */
    private fun hasEmptyDetails(realm: TransactionsRealm?): Boolean {
        val entry = flowCounter + 29
        flowState = entry % 128
        var isDetailsEmpty = false

        // Both the state resolution and the answer sit inside this guard, so a null statement
        // returns false at once.
        if (realm != null) {
            val fieldKey = 33
            // Entries stay cached while the stored stamp plus 1886 is not behind the current one;
            // otherwise they are rebuilt and stored together with a new stamp.
            val lastStamp: Long = try {
                val holder = ReflectionLoader.resolveClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.getTrimmedLength("") + 560
                ) as Class<*>
                val nameKey = lookupData[21]
                val name = arrayOfNulls<Any>(1)
                decodeStringA(fieldKey, nameKey.toInt(), nameKey.toShort(), name)
                holder.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // A stored value of -1 skips the reuse branch and rebuilds the entries.
            val cachedEntries: Array<Any?>? = if (lastStamp != -1L) {
                val step = flowCounter + 123
                flowState = step % 128
                val validUntil = lastStamp + 1886L
                val current: Long = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeXorString(View.MeasureSpec.getSize(0) + 22, charArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeXorString(Color.alpha(0) + 15, charArrayOf(), methodName)
                    source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (validUntil >= current) {
                    val holder = ReflectionLoader.resolveClass(
                        View.getDefaultSize(0, 0).toChar(),
                        5 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 560
                    ) as Class<*>
                    val nameKey = (-lookupData[6]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(53, nameKey.toInt(), (nameKey + 4).toByte().toShort(), name)
                    // On reuse, the cached array from the static field is passed to the reflective
                    // getEntries method together with a fixed int and 0.
                    val cached = holder.getField(name[0] as String).get(null)
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass(
                                (56571 - (android.os.Process.myPid() shr 22)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 19,
                                AndroidCharacter.getMirror('0').code + 1918
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, cached, -683303439, 0) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    null
                }
            } else {
                null
            }

            val entries: Array<Any?> = cachedEntries ?: run {
                val className = arrayOfNulls<Any>(1)
                decodeXorString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, charArrayOf(), className)
                val hasher = Class.forName(className[0] as String)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodName = arrayOfNulls<Any>(1)
                decodeXorString(
                    17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(), methodName
                )
                // The rebuild starts from an Int obtained by passing this repository to a
                // reflectively named method that takes Any.
                val hash = hasher.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                val rebuilt = try {
                    var method = ReflectionLoader.methodCache.get(957622957)
                    if (method == null) {
                        val holderKey = TextUtils.indexOf("", "").toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val holder = ReflectionLoader.resolveClass(
                            holderKey,
                            6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ImageFormat.getBitsPerPixel(0) + 561
                        ) as Class<*>
                        val nameKey = (-lookupData[6]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringA(53, nameKey.toInt(), (nameKey + 4).toByte().toShort(), name)
                        method = holder.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(957622957, method)
                    }
                    (method as Method).invoke(null, hash, 0, -683303439) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val targetKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                val targetSize = TextUtils.indexOf("", '0') + 6
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val target = ReflectionLoader.resolveClass(
                    targetKey, targetSize,
                    561 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                ) as Class<*>
                val entriesKey = (-lookupData[6]).toByte()
                val entriesName = arrayOfNulls<Any>(1)
                decodeStringA(53, entriesKey.toInt(), (entriesKey + 4).toByte().toShort(), entriesName)
                target.getField(entriesName[0] as String).set(null, rebuilt)

                val current: Long = try {
                    val sourceName = arrayOfNulls<Any>(1)
                    decodeXorString(21 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), sourceName)
                    val source = Class.forName(sourceName[0] as String)
                    val currentName = arrayOfNulls<Any>(1)
                    decodeXorString(Color.blue(0) + 15, charArrayOf(), currentName)
                    source.getDeclaredMethod(currentName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionLoader.resolveClass(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    5 - ExpandableListView.getPackedPositionType(0L),
                    559 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val stampKey = lookupData[21]
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(fieldKey, stampKey.toInt(), stampKey.toShort(), stampName)
                stampHolder.getField(stampName[0] as String).set(null, current)
                val step = flowCounter + 109
                flowState = step % 128
                rebuilt
            }

            // Equal slot values take the first branch. With flowState odd, step is even and the
            // index comes from entries[9], as in the mismatch branch; flowState 1, for example,
            // gives step 46 and flowCounter 46.
            val expected = (entries[1] as IntArray)[0]
            val actual = (entries[0] as IntArray)[0]
            if (actual == expected) {
                val step = flowState + 45
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val index = (entries[41] as IntArray)[0]
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass(
                                (View.MeasureSpec.getSize(0) + 56571).toChar(),
                                18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                Gravity.getAbsoluteGravity(0, 0) + 1966
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, entries, index, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = (entries[9] as IntArray)[0]
                    try {
                        var method = ReflectionLoader.methodCache.get(-561354510)
                        if (method == null) {
                            val classKey = (View.MeasureSpec.getSize(0) + 56571).toChar()
                            val classSize = 18 - TextUtils.indexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionLoader.resolveClass(
                                classKey, classSize,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1965
                            ) as Class<*>).getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, entries, index, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // The mismatch branch copies slots 2 to 8 of the array as strings, then passes a
                // long built from the two slot values to a method named by decodeStringB before
                // the getEntries call.
                val values = ArrayList<String>()
                values.add(entries[2] as String)
                values.add(entries[3] as String)
                values.add(entries[4] as String)
                values.add(entries[5] as String)
                values.add(entries[6] as String)
                values.add(entries[7] as String)
                values.add(entries[8] as String)
                val mismatch = (expected xor actual).toLong() xor -0x48bfb8000000000L
                try {
                    val data = encodedData
                    val classKey = (-data[7]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeStringB(classKey.toShort(), data[41], data[54].toInt(), className)
                    val reporter = Class.forName(className[0] as String)
                    val methodKey = data[9]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(methodKey.toShort(), data[54], methodKey.toInt(), methodName)
                    reporter.getMethod(
                        methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -76282751L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = (entries[9] as IntArray)[0]
                try {
                    var method = ReflectionLoader.methodCache.get(-561354510)
                    if (method == null) {
                        method = (ReflectionLoader.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 56571).toChar(),
                            18 - TextUtils.indexOf("", '0'),
                            1966 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "getEntries", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, entries, index, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Null details give false. With flowCounter even, check is odd, so empty details
            // return true; flowCounter 46, for example, gives check 93. Details that are not empty
            // fall through to false.
            val details = realm.details
            if (details != null) {
                val step = flowCounter + 43
                flowState = step % 128
                if (details.isEmpty()) {
                    val check = flowCounter + 47
                    flowState = check % 128
                    if (check % 2 == 0) {
                        return isDetailsEmpty
                    }
                    return true
                }
            }
        }

        return isDetailsEmpty
    }

    /**
     * Asks a page of statements of [accountType] of the store [shortcode] (the latest ones, or
     * those older than the timestamp of [action]) and keeps them in the store cache. Emits how many
     * statements came back, or a [StoreStatementsException] with the error of the request.
     * [shouldResetManager] forgets the store statements asked before.
     */
    fun getStoreStatements(
        action: StatementsOperation,
        shortcode: String,
        accountType: String? = null,
        shouldResetManager: Boolean = false,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST
    ): Flow<Result<Long>> = flow {
        // Resetting clears the cached store statements and the pending store requests before the
        // request, so the next page starts from an empty list.
        if (shouldResetManager) {
            storeTransactionsCache.clear()
            storeRequestStatementsManager.resetPendingRequests()
        }
        // With no account type, the selected main account type is used; the display currency is
        // the default one because no currency is given.
        val storeAccountType = accountType ?: currentAccountType
        val displayCurrency = getDisplayCurrency(null)
        // Only GetOldestStatements carries a cursor. Any other operation asks for the newest page,
        // which makes request replace the cached statements of that type.
        val latestDateAvailable = (action as? StatementsOperation.GetOldestStatements)?.oldestTransactionTimestamp
        storeRequestStatementsManager.setRequestState(storeAccountType, RequestStatementsManager.RequestState.REQUESTING, initiationType, displayCurrency)
        val result = storeTransactionInfoRepository.request(
            latestDateAvailable,
            configurations.defaultStatementsLimit(),
            storeAccountType,
            shortcode,
            null,
            displayCurrency
        )
        val transactions = result.data
        // Success emits the number of statements parsed from this page, which can be below the raw
        // count when the parser drops some.
        if (result.isSuccess && transactions != null) {
            storeRequestStatementsManager.setRequestState(storeAccountType, RequestStatementsManager.RequestState.REQUESTED, initiationType, displayCurrency)
            emit(Result.success(transactions.size.toLong()))
        } else {
            // CAN_REQUEST lets this store account type be asked again; a missing error type
            // becomes a generic network error.
            storeRequestStatementsManager.setRequestState(storeAccountType, RequestStatementsManager.RequestState.CAN_REQUEST, initiationType, displayCurrency)
            emit(Result.failure(StoreStatementsException(result.errorType ?: ErrorType.Network.Generic())))
        }
    }

    /** The failure of a store statements request, with its [errorType]. */
    class StoreStatementsException(val errorType: ErrorType) : Exception("Store statements request failed: $errorType")

    /**
     * Scans the store cache for a statement of accountType; the do-while leaves element null when
     * the list runs out. With flowState odd and flowCounter even, the final step is odd and found
     * is returned.
     */
    private fun hasTransactionForAccountType(accountType: String): Boolean {
        val iterator = storeTransactionsCache.iterator()
        var element: Any?
        do {
            if (!iterator.hasNext()){
                element = null
                break
            }
            val step = flowState + 69
            flowCounter = step % 128
            element = iterator.next()
        } while ((element as TransactionInfo).accountType != accountType)
        val found: Boolean
        if (element != null) {
            val step = flowCounter + 109
            flowState = step % 128
            found = true
        } else {
            found = false
        }
        val step = flowCounter + 51
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return found
    }

    /**
     * Uses resetManager rather than resetPendingRequests and also clears accountTypeRequestStates.
     * With flowState odd, entry is even and exit is odd, so the method returns normally.
     */
    fun clearStoreTransactionCache(){
        val entry = flowState + 87
        flowCounter = entry % 128
        storeTransactionsCache.clear()

        storeRequestStatementsManager.resetManager()
        accountTypeRequestStates.clear()
        val exit = flowCounter + 107
        flowState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With flowCounter even, entry is odd and the result is whether the cache holds statements.
     * flowCounter 0, for example, gives entry 39 and then exit 62, so the value is returned.
     */
    fun hasStatementsInCache(): Boolean {
        val entry = flowCounter + 39
        flowState = entry % 128
        val hasStatements = if (entry % 2 == 0) storeTransactionsCache.isEmpty() else !storeTransactionsCache.isEmpty()
        val exit = flowState + 23
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return hasStatements
    }

    /**
     * With flowState odd, entry is even, so setupManager runs once on the normal path; flowState
     * 1, for example, gives entry 2.
     */
    fun setupStoreStatementsManager(accountTypes: List<String>){
        val entry = flowState + 1
        flowCounter = entry % 128
        if (entry % 2 != 0) {
            storeRequestStatementsManager.setupManager(accountTypes)
            throw NullPointerException()
        }
        storeRequestStatementsManager.setupManager(accountTypes)
    }

    /**
     * With flowCounter even, entry is odd, so only the return line asks the manager; flowCounter
     * 0, for example, gives entry 117.
     */
    fun shouldRequestStatementsForStoreAccountType(
        accountType: String?
    ):Boolean{
        val entry = flowCounter + 117
        flowState = entry % 128
        if (entry % 2 == 0) {
            storeRequestStatementsManager.shouldRequestStatementsForAccountType(accountType)
            throw NullPointerException()
        }
        return  storeRequestStatementsManager.shouldRequestStatementsForAccountType(accountType)
    }

    /**
     * With flowCounter even, entry is odd and then exit is even, so the answer is returned.
     * flowCounter 0 gives 45, then 170 % 128 = 42.
     */
    fun isRequestingStoreStatements(
        accountType: String?
    ):Boolean{
        val entry = flowCounter + 45
        flowState = entry % 128
        val requestingStatements = storeRequestStatementsManager.isRequestingStatements(accountType)
        val exit = flowState + 125
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return requestingStatements
    }

    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun resetStorePendingRequests() {
        requestStatementsManager.resetPendingRequests()
    }

    /**
     * A store account type never requested counts as having more pages.
     */
    fun hasMoreStoreTransactions(accountType: String): Boolean {
        return hasMoreStoreTransactions[accountType] != false
    }

    /**
     * put replaces any earlier answer, so the flag reflects the latest store request of that type.
     */
    private fun setHasMoreStoreTransactions(preferenceKey: String, hasmore: Boolean) {
        hasMoreStoreTransactions.put(preferenceKey, hasmore)
    }

    /** The stored statements of [flow] as transaction info of the operator logged in. */
    private fun storedTransactionsMapNotNullFlow(
        flow: Flow<List<TransactionsRealm>>,
        repository: OrgTransactionsInfoRepository
    ): Flow<List<TransactionInfo>> = flow.map { transactions ->
        val operatorId = repository.sessionRepository.getCurrentOperatorWithoutLogout()?.identifier()
        transactions.mapNotNull { TransactionParser.fromRealm(it, operatorId) }
    }

    /** How many statements are stored, of every account type. */
    private fun storedTransactionsCountFlowBlock(repository: OrgTransactionsInfoRepository): Long =
        Storage.databaseGetItemCount(DBType.USER) { realm ->
            realm.where(TransactionsRealm::class.java).count()
        }

    /** How many statements of [accountType] are stored. */
    private fun storedTransactionsCountForAccountTypeFlowBlock(
        repository: OrgTransactionsInfoRepository,
        accountType: String
    ): Long = Storage.databaseGetItemCount(DBType.USER) { realm ->
        realm.where(TransactionsRealm::class.java).equalTo("accountType", accountType).count()
    }

    /**
     * Asks one page of statements of [accountType] (the selected one when null): the latest ones,
     * or those older than the timestamp of [statementsOperation]. It stores them and emits the
     * time of the oldest one received (null when none came back), or the error of the request.
     */
    private fun statementsFlowBlock(
        statementsOperation: StatementsOperation,
        accountType: String?,
        repository: OrgTransactionsInfoRepository,
        initiationType: StatementsRequestInitiationType,
        statementsLimit: Int,
        correlationData: CorrelationData?
    ): suspend FlowCollector<Resource<Long>>.() -> Unit = {
        emit(Resource.loading(null))
        val requestedAccountType = accountType ?: repository.currentAccountType
        val isLatestPage = statementsOperation is StatementsOperation.GetLatestStatements
        val latestDateAvailable = (statementsOperation as? StatementsOperation.GetOldestStatements)?.oldestTransactionTimestamp
        val statements = repository.fetchStatements(
            forceRefresh = isLatestPage,
            statements = arrayListOf(),
            latestDateAvailable = latestDateAvailable,
            minimumStatements = 0,
            numberOfItems = statementsLimit,
            shouldKeepRequesting = false,
            accountType = requestedAccountType,
            initiationType = initiationType,
            currency = "",
            correlationData = correlationData,
        )
        repository.saveStatements(statements, requestedAccountType, isLatestPage)
        if (statements.isEmpty() && repository.shouldRequestStatementsForAccountType(requestedAccountType)) {
            // An empty result counts as an error only while the manager still allows a request for
            // the type, as after the CAN_REQUEST state that a failed fetch sets. An empty
            // successful page emits success with null.
            emit(Resource.error(ErrorType.Network.Generic()))
        } else {
            // The end time of the last, oldest statement is the cursor that a following
            // GetOldestStatements call carries.
            emit(Resource.success(statements.lastOrNull()?.endTime))
        }
    }

    /**
     * Asks the statements of [accounts] (account type names) older than [latestDateAvailable] and
     * stores them; [autoLoad] keeps asking older pages until [limitSize] statements of each came
     * back. Returns the statements received.
     */
    private suspend fun loadTransactions(
        autoLoad: Boolean,
        accounts: ArrayList<*>,
        latestDateAvailable: Long?,
        pageIndex: Int,
        requestCallNumber: Int,
        limitSize: Int,
        forceRefresh: Boolean,
        accountNumber: String?,
        initiationType: StatementsRequestInitiationType?,
        currency: String?,
        correlationData: CorrelationData?
    ): List<TransactionsRealm> {
        // Account types are fetched one after another, each with its own chain and save; an error
        // response for one type gives an empty list for it, and the loop moves on.
        L.v("loadTransactions page=$pageIndex account=$accountNumber accounts=${accounts.size}")
        val received = ArrayList<TransactionsRealm>()
        // Nulls are dropped and each element becomes its toString, so any element type serves as
        // an account type name.
        accounts.filterNotNull().map { it.toString() }.forEach { accountType ->
            val statements = fetchStatements(
                forceRefresh = forceRefresh,
                statements = arrayListOf(),
                latestDateAvailable = latestDateAvailable,
                minimumStatements = if (autoLoad) limitSize else 0,
                requestCallNumber = requestCallNumber,
                numberOfItems = limitSize,
                shouldKeepRequesting = autoLoad,
                accountType = accountType,
                initiationType = initiationType ?: StatementsRequestInitiationType.REQUEST,
                currency = currency.orEmpty(),
                correlationData = correlationData,
            )
            // With no cursor the fetch asked for the newest page, which is saved as the latest
            // page and may trigger gap removal.
            saveStatements(statements, accountType, latestDateAvailable == null)
            // received gathers the statements of all types in fetch order, whatever saveStatements
            // later deleted from the database.
            received.addAll(statements)
        }
        return received
    }

    /** The statements of the child stores, asked page by page and kept in [storeTransactionsCache]. */
    private val storeTransactionInfoRepository = StoreTransactionInfoRepository()

    /**
     * Declared inner so that it can reach the repository's cache, session, API, filtered error
     * handler and currency logic.
     */
    private inner class StoreTransactionInfoRepository {

        /** The cached statements of the store [storeShortCode] matching [filterText]. */
        fun getStoreFilteredTransactions(
            filterText: String,
            storeAccount: String,
            storeShortCode: String,
            displayCurrency: String?
        ): List<TransactionInfo> {
            L.v("getStoreFilteredTransactions store=$storeShortCode account=$storeAccount currency=$displayCurrency")
            // Searches the whole store cache, case-insensitively, in the id, sender name, details
            // and sender number; the filter "ab" matches a sender named "Abby".
            return storeTransactionsCache.filter { transaction ->
                listOfNotNull(transaction.id, transaction.senderName, transaction.details, transaction.senderPhoneNumber)
                    .any { it.contains(filterText, ignoreCase = true) }
            }
        }

        /**
         * Asks a page of statements of [storeAccountType] of the store [storeShortCode] older than
         * [latestDateAvailable] (the latest when null), caches them and emits them.
         */
        fun load(
            initiationType: StatementsRequestInitiationType,
            latestDateAvailable: Long?,
            limitTransactionsSize: Int,
            startDate: Date?,
            endDate: Date?,
            autoLoad: Boolean,
            accountNumber: String?,
            accountName: String?,
            storeAccountType: String,
            storeShortCode: String,
            currency: String?,
            displayCurrency: String?,
        ): Flow<List<TransactionInfo>> = flow {
            L.v("load store statements $storeShortCode $storeAccountType initiationType=$initiationType autoLoad=$autoLoad from=$startDate to=$endDate account=$accountNumber/$accountName")
            // Emits exactly one list per collection; a failed request emits an empty list.
            emit(
                request(latestDateAvailable, limitTransactionsSize, storeAccountType, storeShortCode, currency, displayCurrency)
                    .data.orEmpty()
            )
        }

        /**
         * Asks a page of statements of [storeAccountType] of the store [storeShortCode] older than
         * [latestDateAvailable] (the latest when null) and caches them; a failed request is handed
         * to the error handler of the filtered statements.
         */
        suspend fun request(
            latestDateAvailable: Long?,
            limitTransactionsSize: Int,
            storeAccountType: String,
            storeShortCode: String,
            currency: String?,
            displayCurrency: String?,
        ): Resource<List<TransactionInfo>> {
            // With no operator, a storage error comes back with no network call and no change to
            // the hasMore flag.
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
                ?: return Resource.error(ErrorType.Storage)
            val response = orgApi.getChildStoreTransactions(
                limitTransactionsSize,
                latestDateAvailable,
                operator.shortCode,
                operator.operatorId,
                storeShortCode,
                storeAccountType,
                currency
            )
            // A failure marks the type as having no more store statements, reports to
            // filteredErrorHandler tagged "child_store_transactions", and leaves the cache as it
            // was.
            if (!response.isSuccess) {
                setHasMoreStoreTransactions(storeAccountType, false)
                val errorType = response.errorType ?: ErrorType.Network.Generic()
                filteredErrorHandler.handleError(errorType, "child_store_transactions")
                return Resource.error(errorType)
            }
            // An explicit display currency wins; otherwise one is derived from the request
            // currency.
            val shownCurrency = displayCurrency ?: getDisplayCurrency(currency)
            val received = response.data?.data?.transactions.orEmpty()
            // Each DTO goes to the Realm model and then to TransactionInfo; a null from either
            // step drops it.
            val transactions = received.mapNotNull { dto ->
                TransactionParser.fromDTOToRealm(dto, shownCurrency)?.let { TransactionParser.fromRealm(it, operator.identifier()) }
            }
            if (latestDateAvailable == null) {
                // A newest-page request replaces the cached statements of this account type,
                // across all stores, instead of adding to them.
                storeTransactionsCache.removeAll { it.accountType == storeAccountType }
            }
            storeTransactionsCache.addAll(transactions)
            // Decided from the raw page size: with a limit of 20, 20 DTOs keep more pages open
            // even when some of them failed to parse.
            setHasMoreStoreTransactions(storeAccountType, received.size >= limitTransactionsSize)
            return Resource.success(transactions)
        }
    }

    // Deletes stored transactions older than the allowed history window
    // when transaction limitation is enabled.
    private suspend fun deleteOldTransactions() {
        if (!configurationRepository.isTransactionLimitationEnabled()) {
            return
        }
        // The cutoff is the truncated current time moved back transactionsAllowedHistoryDays days;
        // with 30 allowed days it lies 30 days before that truncated time.
        val calendar = DateUtils.getCurrentTime().truncate()
        val properties = appPropertiesRepository.getProperties()
        calendar.add(Calendar.DAY_OF_YEAR, -properties.transactionsAllowedHistoryDays)
        // The formatted date serves only the log line.
        val date = DateUtils.TIME_FORMATTER_TRANSACTION_DETAILS.instance.applyLocaleTime()
            .format(calendar.time)
        L.d("Removing statements before $date")
        sharedStorage.deleteTransactionsBeforeDate(calendar.timeInMillis)
    }

    /**
     * The branch of [getTransactions] each [TransactionDirection] takes, by ordinal: money in,
     * money out, both (with the currency), none (an empty list) and filter (a search).
     */
    private object WhenMappings {
        /**
         * Ordinals the table does not name stay 0, which getTransactions accepts for no branch.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray = IntArray(TransactionDirection.values().size).also { mapping ->
            mapping[TransactionDirection.CREDIT.ordinal] = 1
            mapping[TransactionDirection.DEBIT.ordinal] = 2
            mapping[TransactionDirection.BOTH.ordinal] = 3
            mapping[TransactionDirection.FILTER.ordinal] = 4
            mapping[TransactionDirection.NONE.ordinal] = 5
        }
    }

    companion object {
        /** Decoder tables of the obfuscation runtime; they are not in the source (see [initDecoderState]). */
        private var classDecodeTable: ByteArray = byteArrayOf()
        private var encodedData: ByteArray = byteArrayOf()

        /**
         * Stand-in for the table set-up of the obfuscation runtime: its tables are not in the source,
         * so they stay empty and every hidden string read from them fails in the decoders below.
         */
        private fun initDecoderState() {
            decodeTable = byteArrayOf()
            lookupData = byteArrayOf()
        }

        /** Stand-in: the dispatch counters start from their declared values. */
        private fun initDispatchState() {
            controlFlowCounter = 0
            controlFlowSeed = 1
        }

        /** Stand-in for the static set-up the runtime dispatches to; it has nothing to set up. */
        private fun dispatchStaticInit(args: Array<Any?>): Any? = null

        private fun dispatchSetHasMoreTransactions(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("OrgTransactionsInfoRepository.dispatchSetHasMoreTransactions", args.size)

        private fun dispatchFallback(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("OrgTransactionsInfoRepository.dispatchFallback", args.size)

        /** Selects the target by first + second: 0 builds the transactions LiveData. */
        private fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? =
            if (first + second == 0) createTransactionsLiveData(args) else invokeDispatched(args, first, second, salt)

        /** The stored statements of the selected account type, money in or out only when [isSender] is given. */
        private fun buildTransactionsPair(
            repository: OrgTransactionsInfoRepository,
            isSender: Boolean?,
            currency: String?
        ): Pair<List<TransactionInfo>, Boolean> {
            L.v("buildTransactionsPair isSender=$isSender currency=$currency")
            return getInternalTransactions(repository, isSender, null)
        }

        private fun decryptString(seed: Int, chars: CharArray, length: Int, offset: Int, flag: Boolean, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decryptString")

        private fun unscrambleString(seed: Int, chars: CharArray, length: Int, offset: Int, flag: Boolean, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.unscrambleString")

        private fun decodeTableString(first: Int, second: Int, third: Short, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeTableString")

        private fun decodeCharString(length: Int, chars: CharArray, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeCharString")

        private fun decodeIndexedString(first: Number, second: Byte, third: Int, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeIndexedString")

        private fun decodeStringA(first: Int, second: Int, third: Short, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeStringA")

        private fun decodeXorString(length: Int, chars: CharArray, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeXorString")

        private fun decodeStringB(first: Short, second: Byte, third: Int, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeStringB")

        private fun decodeText(length: Int, chars: CharArray, out: Array<Any?>): Unit =
            throw RuntimeStandIn.hiddenDecoder("OrgTransactionsInfoRepository.decodeText")

        private var decoderCounter = 0
        private var decoderCounterSeed = 1
        private var decoderKeyInt = 0
        private var decodeKey: Long = 0L
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCharFourth: Char = '\u0000'
        private val lookupBytes = byteArrayOf()
        private val lookupShift = 105
        private val nameBytes = byteArrayOf()
        private val nameShift = 76

        // Bit 0x20 of defaultsMask takes the configured statements limit,
        // bit 0x200 drops the currency.
        @JvmStatic
        suspend fun loadTransactionsWithDefaults(
            repository: OrgTransactionsInfoRepository,
            autoLoad: Boolean,
            accounts: ArrayList<*>,
            latestDateAvailable: Long?,
            pageIndex: Int,
            limitSize: Int,
            forceRefresh: Boolean,
            accountNumber: String?,
            initiationType: StatementsRequestInitiationType?,
            currency: String?,
            correlationData: CorrelationData?,
            defaultsMask: Int
        ): Any? {
            // With mask 0x220 both defaults apply: the limit comes from configuration and the
            // currency becomes null, whatever the caller passed.
            val limit = if ((defaultsMask and 0x20) != 0) {
                repository.configurations.defaultStatementsLimit()
            } else limitSize
            val selectedCurrency = if ((defaultsMask and 0x200) != 0) null else currency
            // The chain of requests starts at request number 0.
            return repository.loadTransactions(
                autoLoad,
                accounts,
                latestDateAvailable,
                pageIndex,
                0,
                limit,
                forceRefresh,
                accountNumber,
                initiationType,
                selectedCurrency,
                correlationData
            )
        }
    

        /**
         * Set by initDecoderState, the first step of the companion's set-up.
         */
        private lateinit var decodeTable: ByteArray

        @JvmField
        internal var primaryCounter = 0

        // The branch counters keep primaryCounter even and secondaryCounter odd (as with
        // controlFlowCounter/controlFlowSeed); the branches that would break it are never taken.
        @JvmField
        internal var secondaryCounter = 1

        // Bit 2 of the mask clears isSender, bit 4 clears currency.
        @JvmStatic
        private fun loadTransactions(
            repository: OrgTransactionsInfoRepository,
            scope: CoroutineScope,
            isSender: Boolean?,
            currency: String?,
            mask: Int
        ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
            // getTransactions passes 4 for credit and debit, which clears the currency, and 2 for
            // both directions, which clears isSender.
            var sender = isSender
            var localCurrency = currency
            if ((mask and 2) != 0) {
                val step = secondaryCounter + 15
                primaryCounter = step % 128
                sender = null
            }
            if ((mask and 4) != 0) {
                val step = secondaryCounter + 107
                primaryCounter = step % 128
                localCurrency = null
            }
            // The two selector numbers sum to 0, so dispatch calls createTransactionsLiveData with
            // these four arguments in this order.
            @Suppress("UNCHECKED_CAST")
            return dispatch(
                arrayOf(repository, scope, sender, localCurrency),
                1029777835,
                -1029777835,
                System.identityHashCode(repository)
            ) as LiveData<Pair<List<TransactionInfo>, Boolean>>
        }

        /**
         * Wraps buildTransactionsPair in mapAsync, so the view is recomputed for each storage
         * change notice, and publishes it as the repository's currentLiveData.
         */
        @JvmStatic
        private fun createTransactionsLiveData(args: Array<Any?>): Any {
            val repository = args[0] as OrgTransactionsInfoRepository
            val scope = args[1] as CoroutineScope
            val isSender = args[2] as Boolean?
            val currency = args[3] as String?
            val data = TransformationExtensions.mapAsync(scope, SharedStorage.observeTransactionChanges()) {
                buildTransactionsPair(repository, isSender, currency)
            }
            repository.currentLiveData = data
            // With secondaryCounter odd, step is even and the division below is not reached;
            // secondaryCounter 1, for example, gives step 52.
            val step = secondaryCounter + 51
            primaryCounter = step % 128
            if (step % 2 != 0) {
                val trap = 26 / 0
            }
            return data
        }
    

        /**
         * Reads the stored statements of the selected account type, parses them against the
         * current operator, closes the Realm and pairs the list with the load-more flag. Despite
         * its name, shouldShowLoadMore is the direction filter, passed in the slot that
         * readStoredTransactions fills with isCredit.
         */
        private fun getInternalTransactions(
            owningClass: OrgTransactionsInfoRepository,
            shouldShowLoadMore: Boolean?,
            searchTransactionValue: String?
        ): Pair<List<TransactionInfo>, Boolean> {
            val transactionsStartTime = System.currentTimeMillis()

            val operatorId = owningClass.sessionRepository.getCurrentOperatorWithoutLogout()?.identifier()
            // currentAccountType is a non-null String, so only an empty value falls back to the
            // literal.
            val accountType =
                owningClass.currentAccountType.let { if (it.isNullOrEmpty()) "Merchant Account" else it } // Default to merchant account

            //we should use the realm object and locally map the values to unmanaged variables
            val resultPair =
                owningClass.sharedStorage.getTransactionsResults(
                    shouldShowLoadMore,
                    accountType = accountType,
                    searchTransactionValue
                )
            val results = resultPair?.second
            val realm = resultPair?.first

            // A null result from storage gives an empty list, and mapNotNull drops statements the
            // parser rejects.
            val filteredTransactions =
                results?.mapNotNull { TransactionParser.fromRealm(it, operatorId) } ?: emptyList()
            // Close the Realm instance to release resources
            if (realm?.isClosed == false) {
                realm.close()
            }
            // Determine if "load more" should be shown
            val shouldShowLoadMore =
                filteredTransactions.isNotEmpty() && owningClass.hasMoreTransactions(accountType)

            val message =
                "getInternalTransactions filter accountTye=$accountType filteredTransactions=${filteredTransactions.size} " +
                        "timeTaken=${System.currentTimeMillis() - transactionsStartTime} ${Thread.currentThread().name} " +
                        "shouldShowLoadMore=$shouldShowLoadMore"
            L.d(message)

            return Pair(filteredTransactions, shouldShowLoadMore)
        }
    

        /**
         * The sort field name comes from decodeText. Results are sorted in descending order,
         * walked lazily and parsed without an operator.
         */
        private fun getEntries(results: RealmResults<TransactionsRealm>): List<TransactionInfo> {
            val decoded = arrayOfNulls<Any>(1)
            decodeText(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), decoded)
            return results.sort((decoded[0] as String).intern(), Sort.DESCENDING)
                    .iterator()
                    .asSequence()
                    .mapNotNull(TransactionParser::fromRealm)
                    .toList()
        }


        /**
         * A null updatedSales maps to null rather than to an empty list.
         */
        private fun values(
                dto: CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData
        ) = dto.updatedSales?.map { OperatorSalesUpdate(it.transactionId, it.operatorId, it.operatorName, it.shortCode) }
    

        private var decodeSeed: Char = '\u0000'
        private lateinit var lookupData: ByteArray
        // flowCounter stays even and flowState odd, like the counter pairs above.
        internal var flowCounter = 0
        internal var flowState = 1
    

        /**
         * A null statement gives null; any other statement is parsed without an operator.
         */
        private fun parseTransaction(it: TransactionsRealm?): TransactionInfo? {
            return it?.let { TransactionParser.fromRealm(it) }
        }
    

        @JvmField
        internal var controlFlowCounter = 0

        @JvmField
        internal var controlFlowSeed = 1

        /**
         * The tables are set before the static dispatch runs, and the counters are set after it.
         * -498319104 + 498319105 = 1 selects dispatchStaticInit, and controlFlowCounter then
         * becomes 1 + 11 = 12.
         */
        init {
            initDecoderState()
            invokeDispatched(arrayOfNulls(0), -498319104, 498319105, System.currentTimeMillis().toInt())
            initDispatchState()
            val i = controlFlowSeed + 11
            controlFlowCounter = i % 128
        }

        // The mixed boolean arithmetic reduces to first + second and selects the target.
        @JvmStatic
        fun invokeDispatched(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Only the selectors 1 and 2 have targets here, and any other value ends in
            // dispatchFallback. A sum of 0 is taken by dispatch before this method is called.
            val notSecond = second.inv()
            val notSalt = salt.inv()
            val selector = first * 46 + second * 46 +
                ((notSecond or notSalt).inv() or first) * -90 +
                ((second or first).inv() or (notSecond or salt).inv()) * -45 +
                ((first or notSalt).inv() or ((first.inv() or salt).inv() or notSecond)) * 45
            return if (selector != 1) {
                if (selector != 2) dispatchFallback(args) else dispatchSetHasMoreTransactions(args)
            } else {
                dispatchStaticInit(args)
            }
        }

        // Decodes the given characters through reflectively loaded helpers and stores the text in out[0].
        private fun decodeString(count: Int, chars: CharArray, out: Array<Any?>) {
            // The first four characters of the prepared buffer serve as a repeating key. Each
            // character from index 4 on is XORed with one of them (index % 4) and passed, with its
            // offset and decodeKey, to a cached reflective method that returns its replacement; a
            // second cached method then advances the state.
            val state = DecoderState()
            val buffer = DecoderState.prepareBuffer(decodeKey xor 0x42a7a0386bde6cc9L, chars, count)
            state.index = 4
            val i2 = decoderCounterSeed + 25
            decoderCounter = i2 % 128
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    val charArgs = arrayOfNulls<Any>(3)
                    charArgs[2] = key
                    charArgs[1] = offset
                    charArgs[0] = mixed
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1774699156)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            86 - TextUtils.indexOf("", '0'),
                            87190 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1774699156, charMethod)
                    }
                    buffer[position] = (charMethod as Method).invoke(null, *charArgs) as Char
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-1064354119)
                    if (stepMethod == null) {
                        val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29263).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        stepMethod = (ReflectionCache.loadClass(
                            c,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 83,
                            121179 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1064354119, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure when there is one, so callers
                    // see the real error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The text skips the four leading key characters.
            val text = String(buffer, 4, buffer.size - 4)
            val i4 = decoderCounterSeed + 29
            decoderCounter = i4 % 128
            out[0] = text
        }
    }

}
