/*
 * Drives the home screen's statements preview: it turns stored transactions and the progress of
 * latest-statements requests into a StatementsState and a per-account item list for the UI. Stored
 * transactions from the repository replace transactionsItems on the IO dispatcher. Request states
 * are combined with the balance refresh flag; these states are either forwarded from
 * latestStatementsProvider or emitted here. Each combined value republishes the current account's
 * items and, unless the state maps to null, a new state. Those items pass a 250 ms debounce and
 * StatementsTransactionMapFlow before reaching statements. Page, profile, retry, swipe and resume
 * callbacks start requests or re-emit states into the same pipeline.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.home.model.PullToRefreshState
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.statements.model.GetLatestTransactionsState
import com.obsarix.statements.model.StatementsState
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.TransactionConfiguration
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * configurationRepository is not kept as a property: it is read once, during construction, for the
 * display currency.
 */
class EtOrgHomeStatementsViewModel constructor(
    private val transactionsInfoRepository: OrgTransactionsInfoRepository,
    internal val transactionConfiguration: TransactionConfiguration,
    private val transactionInfoErrorHandler: TransactionInfoErrorHandler,
    private val sessionRepository: OrgSessionRepository,
    private val latestStatementsProvider: LatestStatementsProvider,
    configurationRepository: ConfigurationRepository,
) : ViewModel() {

    /**
     * Set to Unit to open the full statements screen; onStatementsScreenOpened sets it back to
     * null so the event is not replayed.
     */
    private val openStatementsScreenEvent = MutableLiveData<Unit>()
    val openStatementsScreen: LiveData<Unit> = openStatementsScreenEvent

    val onStatementsListConfiguration: LiveData<String> = MutableLiveData(configurationRepository.getDisplayCurrency())

    /**
     * Written only by onSeeAllTransactionsClicked, with the see-all tap details.
     */
    val analyticsEvent = MutableLiveData<AnalyticsEvent.CustomEventFeature>()

    /**
     * Holds the current account's items, posted by publishTransactionsForAccount; it is the source
     * that statements debounces and maps.
     */
    private val transactions = MutableLiveData<List<TransactionListItem>>()

    // --- Latest Statements ---------------------------------------------------------------------
    private val latestTransactionsStateFlow =
        MutableSharedFlow<GetLatestTransactionsState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Mirror of the last published state, so onStatementsErrorReceived can branch on it
     * synchronously; publishState keeps it equal to statementsStateLiveData.
     */
    private var statementsState: StatementsState = StatementsState.Loading

    private val statementsStateLiveData = MutableLiveData<StatementsState>(statementsState)
    val statementsStateEvent: LiveData<StatementsState> =
        statementsStateLiveData

    private val statementsErrorToast = MutableLiveData<TextResource>()
    val statementsErrorToastState: LiveData<TextResource> =
        statementsErrorToast

    /**
     * Only exposed here; nothing in this class writes to it.
     */
    val errorState: LiveData<ErrorState> = transactionInfoErrorHandler.errorState

    /**
     * Posted by onTransactionClicked with the data the details screen needs.
     */
    private val openTransactionDetailsLiveData = MutableLiveData<OrgTransactionsInfoViewModel.TransactionData>()
    val openTransactionDetails: LiveData<OrgTransactionsInfoViewModel.TransactionData> = openTransactionDetailsLiveData

    /**
     * Starts HIDDEN, and this class never changes it.
     */
    private val pullToRefreshStateLiveData = MutableLiveData(PullToRefreshState.HIDDEN)

    val pullToRefreshState: LiveData<PullToRefreshState>
        get() = pullToRefreshStateLiveData

    /**
     * Holds the last value passed to onBalanceRefreshStatus. It starts false, so combine already
     * has a value for it before any call, and the success shortcut in the combined block needs it
     * false.
     */
    private val balanceRefreshStatus = MutableStateFlow(false)

    // Up to five transaction items of the current list, published after the list settles
    val statements: LiveData<List<TransactionListItem.TransactionItem>> = StatementsTransactionMapFlow(
        transactionsLiveData()
            .asFlow()
            .debounce(TRANSACTIONS_DEBOUNCE_MILLIS),
        this
    ).asLiveData()

    private var transactionsList: List<TransactionInfo> = listOf()
    /**
     * Replaced as a whole on each stored-transactions emission; it can hold rows other than
     * TransactionItem, and it is filtered by the current account type only when published.
     */
    private var transactionsItems: MutableList<TransactionListItem> = mutableListOf()
    /**
     * Read once at construction. False means nothing was stored when this view model was created,
     * which is the only case where the success shortcut in the combined block applies.
     */
    private val hasStoredTransactionsOnStart = transactionsInfoRepository.getStoredTransactionsCount() > 0

    /**
     * Runs on the IO dispatcher through flowOn and uses the account type that is current when the
     * emission arrives.
     */
    private suspend fun updateStatements(transactions: List<TransactionInfo>) {
        transactionsList = transactions

        transactionsItems = transactions.calculateDateRowsAccountType(
            transactionsInfoRepository.currentAccountType
        ).toMutableList()
    }

    /**
     * distinctUntilChanged skips a list equal to the previous one, so equal re-emissions do not
     * rebuild the items; collection starts in init and ends with viewModelScope.
     */
    private val latestTransactionsFlow = transactionsInfoRepository.getStoredTransactions()
        .distinctUntilChanged()
        .onEach(::updateStatements)
        .flowOn(Dispatchers.IO)

    init {
        // Account types must be set up before currentAccountType or the per-account counts below
        // are read.
        transactionsInfoRepository.setupAccountTypes()

        latestTransactionsFlow
            .launchIn(viewModelScope)

        // Stored items for the current account let the list show as Success at once; otherwise
        // loading shows until a request state arrives.
        publishState(
            if (transactionsInfoRepository.getStoredTransactionsCountForAccountType().toInt() > 0)
                StatementsState.Success
            else
                StatementsState.Loading
        )

        // Emits once latestTransactionsStateFlow has a value, because balanceRefreshStatus already
        // holds one; after that, a change in either input re-runs the block with the latest of
        // both. The shared flow has no replay and one extra buffer slot that drops the oldest, so
        // tryEmit never fails, and a slow collector sees only the newest pending state.
        combine(
            latestTransactionsStateFlow.asSharedFlow(),
            balanceRefreshStatus,
            ::Pair
        )
            .onEach { (getLatestTransactionsState, balanceRefreshOngoing) ->
                val shouldSucceedRegardlessProduct = !hasStoredTransactionsOnStart &&
                        (transactionsItems.any { it is TransactionListItem.TransactionItem }
                                || (getLatestTransactionsState is GetLatestTransactionsState.LoadingEnded
                                && balanceRefreshOngoing.not()))
                // The shortcut is true only when nothing was stored on start and either a
                // TransactionItem is present or loading ended with the balance flag false.
                // Example: with no stored transactions on start, an empty list, LoadingEnded and a
                // false flag, the state becomes Success; with the flag true, it becomes NoData.
                val newState = when (getLatestTransactionsState) {
                    is GetLatestTransactionsState.PreLoginLoadingStarted -> {
                        // Null leaves the published state unchanged, but the items are still
                        // republished below.
                        null
                    }
                    is GetLatestTransactionsState.LoadingStarted -> {
                        // No items means a first load, so the loading view shows; with items, the
                        // list stays visible as Success while the request runs.
                        if (transactionsItems.isEmpty() && getLatestTransactionsState is GetLatestTransactionsState.LoadingStarted) {
                            transactionsItems.clear()
                            // Inside this branch, a PostLoginLoadingStarted value gets its own
                            // first-loading state, and any other value gets Loading.
                            when (getLatestTransactionsState) {
                                is GetLatestTransactionsState.PostLoginLoadingStarted -> StatementsState.PostLoginFirstLoading
                                else -> StatementsState.Loading
                            }
                        } else {
                            StatementsState.Success
                        }
                    }
                    is GetLatestTransactionsState.LoadingEnded,
                    is GetLatestTransactionsState.PostLoginLoadingEnded -> {
                        // The branches are checked in order, and the first two both give Success,
                        // so NoData appears only when neither holds.
                        when {
                            shouldSucceedRegardlessProduct -> {
                                StatementsState.Success
                            }
                            transactionsItems.any { it is TransactionListItem.TransactionItem } -> {
                                StatementsState.Success
                            }
                            else -> {
                                StatementsState.NoData(
                                    image = R.drawable.ic_no_statements,
                                    title = TextResource(R.string.statements_no_data_title),
                                    subtitle = TextResource(R.string.statements_no_data_subtitle),
                                    isScrollable = true
                                )
                            }
                        }
                    }
                    is GetLatestTransactionsState.NoConnection,
                    is GetLatestTransactionsState.PostLoginNoConnection -> {
                        // Items already shown take priority over a failed connection: the list
                        // stays, and the offline view appears only when there is nothing to show.
                        if (transactionsItems.any { it is TransactionListItem.TransactionItem }) {
                            StatementsState.Success
                        } else {
                            StatementsState.NoConnection(
                                isPostLogin = getLatestTransactionsState is GetLatestTransactionsState.PostLoginNoConnection
                            )
                        }
                    }
                    is GetLatestTransactionsState.GeneralError,
                    is GetLatestTransactionsState.PostLoginGeneralError -> {
                        // As with no connection, the error view replaces the list only when there
                        // are no transaction items.
                        if (transactionsItems.any { it is TransactionListItem.TransactionItem }) {
                            StatementsState.Success
                        } else {
                            StatementsState.GeneralError(
                                title = TextResource(R.string.statements_error_view_title),
                                subtitle = TextResource(R.string.generalError_tryAgain),
                                actionLabel = TextResource(R.string.generalError_action_retry),
                            )
                        }
                    }
                }
                // Runs for every combined value, including those that map to a null state, so the
                // published list follows both transactionsItems and the current account.
                publishTransactionsForAccount()

                newState?.let {
                    publishState(it)
                }
            }
            .launchIn(viewModelScope)

        // The pre-login states and the loading starts are forwarded from the provider; all other
        // states are emitted by this class itself.
        latestStatementsProvider
            .getOnLatestStatementsState()
            .onEach { state ->
                // A request's state is the one it was started with.
                val newState = (state as? LatestStatementsState.Started)?.initialGetLatestTransactionsState
                // A provider state that is not Started, or a Started state whose initial state is
                // outside these six, is dropped here.
                if (newState != null && newState
                    in listOf(
                        GetLatestTransactionsState.PreLoginLoadingStarted,
                        GetLatestTransactionsState.PreLoginLoadingEnded,
                        GetLatestTransactionsState.PreLoginNoConnection,
                        GetLatestTransactionsState.PreLoginGeneralError,
                        GetLatestTransactionsState.LoadingStarted,
                        GetLatestTransactionsState.PostLoginLoadingStarted,
                    )
                ) {
                    latestTransactionsStateFlow.tryEmit(newState)
                }
            }
            .launchIn(viewModelScope)

        // Decides the startup state. When the repository wants a request, one starts as
        // post-login. When one is already running, loading shows. Otherwise LoadingEnded lets the
        // combined block settle on Success or NoData from the stored items. These emits run after
        // the collectors above are launched.
        if (transactionsInfoRepository.shouldRequestStatementsForAccountType(transactionsInfoRepository.currentAccountType)) {
            requestStatements(GetLatestTransactionsState.PostLoginLoadingStarted)
        } else if (transactionsInfoRepository.isRequestingStatements(transactionsInfoRepository.currentAccountType)) {
            latestTransactionsStateFlow.tryEmit(GetLatestTransactionsState.LoadingStarted)
        } else {
            latestTransactionsStateFlow.tryEmit(GetLatestTransactionsState.LoadingEnded)
        }
    }

    private fun transactionsLiveData(): LiveData<List<TransactionListItem>> = transactions

    /**
     * Sets LiveData.value, so this must run on the main thread; the mirror is updated in the same
     * call so the two stay in step.
     */
    private fun publishState(state: StatementsState) {
        statementsStateLiveData.value = state
        statementsState = state
    }

    fun onSeeAllTransactionsClicked() {
        analyticsEvent.value = AnalyticsEvent.CustomEventFeature(
            "See All Transactions",
            "button_tap",
            mapOf(
                "screen_name" to AnalyticsScreen.HomeStatements.SeeAllTransactions.screenName,
                "button_name" to "SEE ALL"
            )
        )
        // The analytics event is set before the navigation event.
        openStatementsScreenEvent.value = Unit
    }

    /**
     * The result does not come back from this call; it arrives as states through
     * getOnLatestStatementsState.
     */
    private fun getLatestStatements(initialGetLatestTransactionsState: GetLatestTransactionsState, initiationType: StatementsRequestInitiationType) {
        L.d("getLatestStatements called with: initialGetLatestTransactionsState = $initialGetLatestTransactionsState, initiationType = $initiationType")
        latestStatementsProvider.getLatestStatements(initialGetLatestTransactionsState, initiationType)
    }

    /** The balance pager slid to [position]: the statements follow that page's account. */
    fun onSlideChanged(position: Int) {
        // An unknown position is ignored, and sliding to the page of the current account does not
        // reload.
        val accountType = transactionsInfoRepository.getAccountTypeAt(position) ?: return
        if (accountType != transactionsInfoRepository.currentAccountType) onBalancePageSelected(accountType)
    }

    /** The statements screen was opened: the event is spent, so a new observer does not open it again. */
    fun onStatementsScreenOpened() {
        openStatementsScreenEvent.value = null
    }

    /** The error view's retry: the latest statements are asked for again. */
    fun retry() = requestStatements(GetLatestTransactionsState.LoadingStarted)

    /**
     * Loading, NoData and GeneralError are replaced at once with an error view that has no
     * subtitle; Success and other states keep showing. The GeneralError emitted next lets the
     * combined block choose again: Success when transaction items exist, else its own GeneralError
     * with a try-again subtitle.
     */
    fun onStatementsErrorReceived() {
        when (statementsState) {
            is StatementsState.Loading,
            is StatementsState.NoData,
            is StatementsState.GeneralError -> {
                publishState(StatementsState.GeneralError(
                    title = TextResource(R.string.statements_error_view_title),
                    subtitle = TextResource.empty,
                    actionLabel = TextResource(R.string.generalError_action_retry)
                ))
            }
            else -> Unit
        }

        // Ends loading with an error so that the combined block runs again with the current items.
        latestTransactionsStateFlow.tryEmit(GetLatestTransactionsState.GeneralError)

        // The toast is set whatever the state, so the user sees the failure even while the list
        // stays visible.
        statementsErrorToast.value = TextResource(R.string.homeScreen_error_fetchingTransactions)
    }

    /**
     * The stored items are republished for the new account before any request, so the page
     * switches without waiting for the network. When a request for this account is already
     * running, nothing is emitted, and that request's states decide what shows.
     */
    fun onBalancePageSelected(accountType: String) {
        transactionsInfoRepository.currentAccountType = accountType
        publishTransactionsForAccount()
        if (transactionsInfoRepository.shouldRequestStatementsForAccountType(accountType)) {
            requestStatements(GetLatestTransactionsState.LoadingStarted)
        } else if (!transactionsInfoRepository.isRequestingStatements(accountType)) {
            latestTransactionsStateFlow.tryEmit(GetLatestTransactionsState.LoadingEnded)
        }
    }

    /**
     * postValue can be called from any thread; lists posted in quick succession collapse, and the
     * debounce then keeps only the last list within 250 ms.
     */
    private fun publishTransactionsForAccount() {
        transactionsItems
            .filterIsInstance<TransactionListItem.TransactionItem>()
            .filter { it.transaction.accountType == transactionsInfoRepository.currentAccountType }
            .let { transactions.postValue(it) }
    }

    /**
     * User-driven and startup requests are sent as REQUEST, while swipe and resume refreshes are
     * sent as REFRESH.
     */
    private fun requestStatements(state: GetLatestTransactionsState) {
        getLatestStatements(state, StatementsRequestInitiationType.REQUEST)
    }

    /**
     * Starts a refresh as LoadingStarted, so with items on screen the state stays Success while it
     * runs.
     */
    fun refreshOnSwipe() = getLatestStatements(
        initialGetLatestTransactionsState = GetLatestTransactionsState.LoadingStarted,
        initiationType = StatementsRequestInitiationType.REFRESH
    )


    /**
     * Account types are rebuilt and the items refiltered for the current account, but no new
     * request starts here.
     */
    fun onProfileChanged() {
        transactionsInfoRepository.setupAccountTypes()
        publishTransactionsForAccount()
    }

    fun onTransactionClicked(transactionInfo: TransactionInfo) {
        // The details are posted from a coroutine, so observers receive them on the main thread
        // after this call returns.
        viewModelScope.launch {
            // The details open from the home screen, for the transaction as it is listed.
            val transactionData = OrgTransactionsInfoViewModel.TransactionData(
                transactionInfo = transactionInfo,
                screen = AnalyticsScreen.Home(),
                initializationType = InitiationType.HOME,
                accountRefNumber = null,
            )

            openTransactionDetailsLiveData.postValue(transactionData)
        }
    }

    fun onBalanceRefreshStatus(isFinished: Boolean) {
        balanceRefreshStatus.value = isFinished
    }

    fun onResume() {
        // The flag is read and cleared in one call, so one set flag causes exactly one refresh,
        // however often onResume runs.
        if (transactionsInfoRepository.loadTransactionNeeded.getAndSet(false)) {
            getLatestStatements(GetLatestTransactionsState.LoadingStarted, StatementsRequestInitiationType.REFRESH)
        }
    }

    companion object {
        /**
         * Example: three lists posted 100 ms apart reach statements only once, 250 ms after the
         * last one.
         */
        private const val TRANSACTIONS_DEBOUNCE_MILLIS = 250L
    }
}
