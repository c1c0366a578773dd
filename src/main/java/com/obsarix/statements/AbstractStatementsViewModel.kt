/*
 * Keeps the repository's stored transactions in memory and rebuilds the shown list from them
 * whenever they change, a request ends, or the chip or search text changes; publishTransactions is
 * the one place that turns them into list items. onCreate starts everything: the chips, the
 * stored-transactions flow, an optional first request, and the flows for scroll position and list
 * commits. Requests set the loading and pull-to-refresh states, which feed the export button and
 * the empty view. Two request flags make the end of the list ask only once. Screen callbacks for
 * chip, search, keyboard, scroll and back write state, then call publishTransactions or
 * updateFabVisibility.
 */
package com.obsarix.statements

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.statements.model.TransactionChip
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.model.login.FeatureType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Base view model of the statements screen. It keeps the stored transactions, shows them filtered
 * by the selected direction chip and the search text (grouped by day), pages older statements in
 * when the end of the list is reached, and drives the screen's search bar, chips, export button,
 * drop shadow and pull to refresh. Implementations choose which statements are requested (the
 * organisation's, a store's) by overriding the request functions.
 */
abstract class AbstractStatementsViewModel(
    protected val transactionDirectionsChipsMessages: TransactionDirectionsChipsMessages,
    protected val loadMoreMessages: LoadMoreMessages,
    private val statementsConfiguration: ConfigurationRepository,
    private val statementsRepository: AbstractTransactionsInfoRepository,
    private val statementsBiReporting: BIReporting,
    private val statementsDateHelper: DateHelper,
    private val statementsLocaleProvider: LocaleProvider,
    private val statementsCorrelationDataProvider: CorrelationDataProvider? = null,
) : ViewModel() {

    /** Labels of the three direction chips: every transaction, money in and money out. */
    data class TransactionDirectionsChipsMessages(
        val allTransactions: TextResource,
        val moneyIn: TextResource,
        val moneyOut: TextResource,
    )

    /**
     * Texts of the row that offers a deeper search: [noResultsMessage] when the search found
     * nothing in the stored statements, [resultsMessage] when it found some, and the button text.
     */
    data class LoadMoreMessages(
        @StringRes val noResultsMessage: Int,
        @StringRes val resultsMessage: Int,
        val loadMoreButtonMessage: TextResource,
    )

    enum class SearchState { VISIBLE, HIDDEN }

    enum class KeyboardState { VISIBLE, HIDDEN }

    /**
     * LOADED at start; LOADING only from the start of a latest-statements request that is not a
     * pull-to-refresh until its result.
     */
    enum class LoadingState { LOADING, LOADED }

    enum class DropShadowState { VISIBLE, HIDDEN }

    /**
     * EXPAND while the list is at its top; SHRINK once it is scrolled or the search bar opens.
     */
    enum class TransactionFABExpansionState { EXPAND, SHRINK }

    /**
     * Disabled until the first non-empty stored list arrives; nothing in this class sets it back
     * to Disabled.
     */
    enum class SearchActionState { Enabled, Disabled }

    /**
     * isRefreshing is true only from the start of a pull-to-refresh request until the first result
     * that is not a loading one.
     */
    data class PullToRefreshState(val isRefreshing: Boolean)

    /**
     * NoChips before initStatements and while the search bar is open; Visible otherwise.
     */
    sealed class ChipsState {
        object NoChips : ChipsState()
        object Visible : ChipsState()
    }

    /**
     * setEmptyState here fills message and button text and leaves icon at its default.
     */
    sealed class EmptyState {
        object Hidden : EmptyState()
        data class Visible(
            val message: TextResource?,
            val loadMoreButtonMessage: TextResource?,
            @DrawableRes val icon: Int? = null,
        ) : EmptyState()
    }

    enum class TransactionFABVisibilityState {
        TRANSACTION_FAB_SHOW,
        TRANSACTION_FAB_HIDE;

        /**
         * For example, export on, loaded, search closed and keyboard open gives HIDE; closing the
         * keyboard makes onKeyboardStatusChanged recompute it as SHOW.
         */
        companion object {
            /**
             * The export button shows only when exporting is enabled, nothing is loading, the
             * search bar is closed and the keyboard is down.
             */
            fun getState(
                loadingState: LoadingState,
                searchState: SearchState,
                keyboardState: KeyboardState,
                isExportEnabled: Boolean,
            ): TransactionFABVisibilityState =
                if (isExportEnabled &&
                    loadingState != LoadingState.LOADING &&
                    searchState == SearchState.HIDDEN &&
                    keyboardState == KeyboardState.HIDDEN
                ) TRANSACTION_FAB_SHOW else TRANSACTION_FAB_HIDE
        }
    }

    //region State
    protected val _transactions = MutableLiveData<List<TransactionListItem>>()
    /**
     * Written with postValue; when several posts come close together, observers may see only the
     * newest list.
     */
    val transactions: LiveData<List<TransactionListItem>> = _transactions

    protected val _transactionChips = MutableLiveData<List<TransactionChip>>()
    val transactionChips: LiveData<List<TransactionChip>> = _transactionChips

    /**
     * Adapter position to scroll to; set only to 0, after a list commit that follows a filter
     * change.
     */
    protected val _showTransactionAtPosition = MutableLiveData<Int>()
    val showTransactionAtPosition: LiveData<Int> = _showTransactionAtPosition

    /**
     * Position of the selected chip, written when a chip is clicked and after the chip list is
     * committed.
     */
    private val _showTransactionChipAtPosition = MutableLiveData<Int>()
    val showTransactionChipAtPosition: LiveData<Int> = _showTransactionChipAtPosition

    /** A state flow, so that requests running on a background dispatcher can set it. */
    protected val _loadingState = MutableStateFlow(LoadingState.LOADED)
    val loadingState: LiveData<LoadingState> = _loadingState.asLiveData()

    private val _searchState = MutableStateFlow(SearchState.HIDDEN)
    val searchState: LiveData<SearchState> = _searchState.asLiveData()
    /**
     * Read directly by publishTransactions, onEmptyActionClicked and onBackPressed to branch on
     * the search bar.
     */
    val currentSearchState: SearchState
        get() = _searchState.value

    /**
     * Written by onKeyboardStatusChanged and read only by updateFabVisibility.
     */
    private val _keyboardState = MutableStateFlow(KeyboardState.HIDDEN)

    protected open val _transactionFABVisibilityState =
        MutableStateFlow(TransactionFABVisibilityState.TRANSACTION_FAB_HIDE)

    /** Read lazily: implementations may replace the flow above with their own. */
    val transactionFABVisibilityState: LiveData<TransactionFABVisibilityState> by lazy {
        // Without lazy this would run in the base constructor, when an overriding subclass
        // property is still null.
        _transactionFABVisibilityState.asLiveData()
    }

    /**
     * Starts at EXPAND to match a list at its top.
     */
    private val _transactionFABExpansionState = MutableLiveData(TransactionFABExpansionState.EXPAND)
    val transactionFABExpansionState: LiveData<TransactionFABExpansionState> = _transactionFABExpansionState

    private val _pullToRefreshState = MutableLiveData(PullToRefreshState(false))
    val pullToRefreshState: LiveData<PullToRefreshState> = _pullToRefreshState

    protected val _selectedScreenEvent = MutableLiveData<Event<StatementsScreen>>()
    val selectedScreenEvent: LiveData<Event<StatementsScreen>> = _selectedScreenEvent

    /**
     * VISIBLE as soon as the first completely visible item is no longer the first one.
     */
    private val _dropShadowState = MutableLiveData(DropShadowState.HIDDEN)
    val dropShadowState: LiveData<DropShadowState> = _dropShadowState

    protected val _chipsState = MutableLiveData<ChipsState>(ChipsState.NoChips)
    val chipsState: LiveData<ChipsState> = _chipsState

    protected val _emptyState = MutableLiveData<EmptyState>(EmptyState.Hidden)
    val emptyState: LiveData<EmptyState> = _emptyState

    /**
     * Disabled until stored transactions exist, so an empty store offers no search.
     */
    private val _searchActionState = MutableLiveData(SearchActionState.Disabled)
    val searchActionState: LiveData<SearchActionState> = _searchActionState

    /**
     * Set to a new, empty Intent when back closes the screen.
     */
    private val _statementsClose = MutableLiveData<Intent>()
    val statementsClose: LiveData<Intent> = _statementsClose

    /**
     * Written by onStatementsError, tagged with STATEMENTS_REQUEST.
     */
    protected val _errorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState> = _errorState

    /** The currency the list shows the amounts in. */
    val onStatementsListConfiguration: LiveData<String> =
        MutableLiveData(statementsConfiguration.getDisplayCurrency())
    //endregion

    //region Data
    private var storedTransactions: List<TransactionInfo> = emptyList()

    /** The text typed in the search bar, trimmed. */
    protected var searchTerm: String = ""
        /**
         * Only onSearchInput and onSearchBackClicked change it; subclasses can read it.
         */
        private set

    /** The direction of the selected chip. */
    protected var selectedChipDirection: TransactionDirection = TransactionDirection.BOTH

    /** The date of the oldest stored transaction, per account type ([DEFAULT_ACCOUNT] without one). */
    protected val oldestTransactionDates: MutableMap<String?, Date> = mutableMapOf()

    /** Whether the latest statements are requested as soon as the screen starts. */
    protected var shouldRequestAtStart: Boolean = true

    /** Set while older statements are requested, so the end of the list asks only once. */
    private var isRequestingOlderStatements = false

    /**
     * Set from the start of a latest-statements request until its first result that is not a
     * loading one; requestOlderStatements checks it, so paging waits for the refresh.
     */
    private var isRequestingLatestStatements = false

    /** Set when the list must go back to its top once the new list is on screen. */
    private var scrollToTopOnCommit = false

    /**
     * extraBufferCapacity 1 lets tryEmit succeed without suspending; a signal that finds the
     * buffer full is dropped, which does no harm because any single one triggers the scroll.
     */
    private val listCommitted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Feeds ObserveScrollChangesFlow; as a state flow it holds only the latest position and skips
     * repeats of the same value.
     */
    private val firstVisiblePosition = MutableStateFlow(0)

    /** The export button is offered when the statements export feature is on. */
    open val exportEnabled: Boolean
        get() = statementsConfiguration.isFeatureEnabled(FeatureType.EXPORT_STATEMENTS)

    /**
     * Lazy, so the constructor's messages are read on first use; the order gives the chips
     * positions 0, 1 and 2, which are used to scroll to the selected chip.
     */
    private val directionChips: List<TransactionChip> by lazy {
        listOf(
            TransactionChip(transactionDirectionsChipsMessages.allTransactions, TransactionDirection.BOTH),
            TransactionChip(transactionDirectionsChipsMessages.moneyIn, TransactionDirection.CREDIT),
            TransactionChip(transactionDirectionsChipsMessages.moneyOut, TransactionDirection.DEBIT),
        )
    }
    //endregion

    //region Start
    /** Called by the screen once, when it is created. */
    fun onCreate() {
        initStatements()
    }

    /**
     * Shows the stored statements, asks for the latest ones and starts following the list and
     * its scroll position.
     */
    open fun initStatements() {
        _transactionChips.value = directionChips
        _chipsState.value = ChipsState.Visible
        observeStoredTransactions()
        // When shouldRequestAtStart is false, only stored statements are shown until a refresh or
        // a retry.
        if (shouldRequestAtStart) {
            getLatestStatements(isPullToRefresh = false, accountType = null, initiationType = StatementsRequestInitiationType.REQUEST)
        }
        // These collectors run in viewModelScope and end when the view model is cleared.
        observeScrollChanges()
        observeListsCommitted()
    }

    private fun observeStoredTransactions() {
        // flowOn moves only the store reads upstream to IO; the onEach body runs in
        // viewModelScope, and each emission replaces storedTransactions completely.
        statementsRepository.getStoredTransactions()
            .flowOn(Dispatchers.IO)
            .onEach { stored ->
                storedTransactions = stored
                setOldestDate(stored)
                publishTransactions()
                // Search and export become available once any statement is stored; an empty store
                // leaves them as they were.
                if (stored.isNotEmpty()) showSearchAndExportStatements()
            }
            .launchIn(viewModelScope)
    }

    /** The export button shrinks while the list is scrolled, unless the search bar is open. */
    protected fun observeScrollChanges() {
        // For example, position 3 gives SHRINK and a return to 0 gives EXPAND;
        // distinctUntilChanged avoids repeated writes while scrolling inside the list.
        ObserveScrollChangesFlow(firstVisiblePosition, this)
            .map { position ->
                if (position > 0) TransactionFABExpansionState.SHRINK else TransactionFABExpansionState.EXPAND
            }
            .distinctUntilChanged()
            .onEach { _transactionFABExpansionState.value = it }
            .launchIn(viewModelScope)
    }

    /** Brings the list back to its top after a new filter once the filtered list is on screen. */
    protected fun observeListsCommitted() {
        listCommitted
            .onEach {
                // The flag makes only commits that follow a chip, search or search-back change
                // scroll to the top; commits after refreshes and paging keep the position.
                if (scrollToTopOnCommit) {
                    // Cleared first, so a later commit of the same filter does not scroll again.
                    scrollToTopOnCommit = false
                    _showTransactionAtPosition.value = 0
                }
            }
            .launchIn(viewModelScope)
    }
    //endregion

    //region Requests
    /** Asks for the statements newer than the stored ones. */
    open fun getLatestStatements(
        isPullToRefresh: Boolean = false,
        accountType: String? = null,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.REQUEST,
    ) {
        // accountType and initiationType go to the repository unchanged; correlation data is added
        // only when a provider was given.
        statementsRepository.getLatestStatements(
            accountType = accountType,
            initiationType = initiationType,
            correlationData = statementsCorrelationDataProvider?.getCorrelationData()
        )
            .onStart {
                // onStart sits above flowOn, so it runs on the IO dispatcher; this is why the
                // refresh state uses postValue and the loading state is a state flow.
                isRequestingLatestStatements = true
                if (isPullToRefresh) {
                    _pullToRefreshState.postValue(PullToRefreshState(true))
                } else {
                    _loadingState.value = LoadingState.LOADING
                    updateFabVisibility()
                }
            }
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                if (resource.isLoading) return@onEach
                // The first result that is not a loading one ends the request, whether it
                // succeeded or failed.
                isRequestingLatestStatements = false
                _loadingState.value = LoadingState.LOADED
                // Cleared on every final result, including requests that were not pull-to-refresh.
                _pullToRefreshState.value = PullToRefreshState(false)
                updateFabVisibility()
                // An error without an errorType is not reported, but the list is still rebuilt
                // below.
                if (resource.isError) {
                    resource.errorType?.let { onStatementsError(it) }
                }
                // Rebuilt because the empty view and the load-more row depend on the loading state
                // and on hasMoreTransactions, not only on the stored data.
                publishTransactions()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Asks for the statements older than [oldestTransactionTimestamp]; [doOnSuccess] gets how many
     * arrived.
     */
    open fun getOldestStatements(
        oldestTransactionTimestamp: Long,
        initiationType: StatementsRequestInitiationType = StatementsRequestInitiationType.LOAD_MORE,
        accountType: String? = null,
        doOnSuccess: (newTransactionsCount: Long) -> Unit,
        doOnError: (errorType: ErrorType) -> Unit,
    ) {
        // Unlike getLatestStatements, this sets no loading or request flags; callers such as
        // requestOlderStatements keep their own.
        statementsRepository.getOldestStatements(
            oldestTransactionTimestamp = oldestTransactionTimestamp,
            accountType = accountType,
            initiationType = initiationType,
            correlationData = statementsCorrelationDataProvider?.getCorrelationData()
        )
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                when {
                    // Loading results are ignored. A success without data reports 0 new
                    // transactions, and an error without a type becomes a generic network error.
                    resource.isLoading -> Unit
                    resource.isSuccess -> doOnSuccess(resource.data ?: 0L)
                    else -> doOnError(resource.errorType ?: ErrorType.Network.Generic())
                }
            }
            .launchIn(viewModelScope)
    }

    /** Whether older statements than the stored ones can still be asked for. */
    open fun hasMoreTransactions(accountType: String): Boolean =
        statementsRepository.needsToGetMoreTransactions()

    /** Whether a statements request is running. */
    open fun isRequestingStatements(accountType: String?): Boolean =
        isRequestingLatestStatements || isRequestingOlderStatements

    /** Keeps the date of the oldest of [transactions], which are ordered newest first. */
    open fun setOldestDate(transactions: List<TransactionInfo>) {
        // The oldest entry of a newest-first list is its last one; an empty list leaves the
        // previous date in place.
        transactions.lastOrNull()?.let { oldestTransactionDates[DEFAULT_ACCOUNT] = it.date }
    }

    /** The date of the oldest stored transaction, or now when nothing is stored. */
    protected open fun getOldestTransactionTimestamp(): Long =
        (oldestTransactionDates[DEFAULT_ACCOUNT] ?: Date()).time

    /**
     * onDone runs after either result, and both paths clear the flag before republishing, so the
     * load-more row can return once another page may be asked for.
     */
    private fun requestOlderStatements(onDone: () -> Unit = {}) {
        // Returns while any request runs and queues nothing, so an end of list reached during a
        // refresh has to be reached again afterwards.
        if (isRequestingOlderStatements || isRequestingStatements(null)) return
        // Set before the call, so another end-of-list signal arriving meanwhile is ignored.
        isRequestingOlderStatements = true
        getOldestStatements(
            oldestTransactionTimestamp = getOldestTransactionTimestamp(),
            initiationType = StatementsRequestInitiationType.LOAD_MORE,
            accountType = null,
            doOnSuccess = { count ->
                L.d("getOldestStatements loaded $count transactions")
                isRequestingOlderStatements = false
                publishTransactions()
                onDone()
            },
            doOnError = { errorType ->
                isRequestingOlderStatements = false
                publishTransactions()
                onStatementsError(errorType)
                onDone()
            }
        )
    }

    /** A failed request goes to the screen's error handling. */
    protected open fun onStatementsError(errorType: ErrorType) {
        // postValue allows a report from any thread.
        _errorState.postValue(ErrorState.ErrorData.DefaultError(errorType, requestName = STATEMENTS_REQUEST))
    }
    //endregion

    //region List
    /** Whether the amounts of the list are blurred. */
    open fun shouldHideBalances(): Boolean = false

    private fun isShown(transaction: TransactionInfo): Boolean {
        val directionMatches = when (selectedChipDirection) {
            TransactionDirection.CREDIT -> transaction.direction.isMoneyIn()
            TransactionDirection.DEBIT -> transaction.direction.isMoneyOut()
            else -> true
        }
        // Direction is checked first, so the text search runs only on transactions of the chosen
        // direction.
        if (!directionMatches) return false
        if (searchTerm.isEmpty()) return true
        // For example, chip CREDIT with search "ann" shows a money-in transaction whose senderName
        // is "Joanna". A money-out one is never shown, whatever its text. Null fields are skipped
        // by listOfNotNull.
        return listOfNotNull(
            transaction.senderName,
            transaction.senderPhoneNumber,
            transaction.accountNumber,
            transaction.id
        ).any { it.contains(searchTerm, ignoreCase = true) }
    }

    /** Rebuilds the list shown from the stored transactions, the chip and the search text. */
    protected fun publishTransactions() {
        val shown = storedTransactions.filter(::isShown)
        // Rebuilt on every publish, so a change of locale shows at the next rebuild.
        val formatter = DateUtils.getTranslatableDateFormatter(
            SECTION_DATE_FORMAT,
            statementsLocaleProvider.getLocale(),
            statementsDateHelper.getCustomTranslations()
        )
        // Read once per rebuild and applied to every row.
        val blurred = shouldHideBalances()
        val items = mutableListOf<TransactionListItem>()
        var section: String? = null
        shown.forEach { transaction ->
            val day = formatter.format(transaction.date)
            // Headers rely on the date order: each change of formatted day starts a section. For
            // example, days A, A, B give header A, two rows, header B, one row.
            if (day != section) {
                section = day
                items.add(TransactionListItem.SectionHeader(TextResource(day)))
            }
            items.add(TransactionListItem.TransactionItem(transaction, isBlurred = blurred))
        }
        // While searching with text, the row offering older statements appears only when something
        // matched, and a search without matches leaves that offer to the empty view. Otherwise a
        // plain load-more row follows a non-empty list while hasMoreTransactions says more exist.
        if (currentSearchState == SearchState.VISIBLE && searchTerm.isNotEmpty()) {
            if (shown.isNotEmpty()) {
                items.add(
                    TransactionListItem.SearchItemLoadMore(
                        TextResource(loadMoreMessages.resultsMessage),
                        loadMoreMessages.loadMoreButtonMessage
                    )
                )
            }
        } else if (shown.isNotEmpty() && hasMoreTransactions(DEFAULT_ACCOUNT)) {
            items.add(TransactionListItem.LoadMoreItem)
        }
        _transactions.postValue(items)
        // Uses the filtered transactions, not the built items, so headers and load-more rows never
        // count as content.
        setEmptyState(shown.isEmpty())
    }

    /** Shows the empty view when the shown list is empty. */
    protected fun setEmptyState() {
        // Recomputes only the empty view from the stored list and the current filters, without
        // rebuilding the list.
        setEmptyState(storedTransactions.none(::isShown))
    }

    private fun setEmptyState(isEmpty: Boolean) {
        val state = when {
            !isEmpty -> EmptyState.Hidden
            // While loading, the empty view stays hidden, so an empty store at start shows the
            // loading state. Once LOADED, an empty result gives Visible with noResultsMessage.
            _loadingState.value == LoadingState.LOADING -> EmptyState.Hidden
            else -> EmptyState.Visible(
                message = TextResource(loadMoreMessages.noResultsMessage),
                loadMoreButtonMessage = loadMoreMessages.loadMoreButtonMessage
            )
        }
        _emptyState.postValue(state)
    }

    /** Once there are statements, they can be searched and exported. */
    protected fun showSearchAndExportStatements() {
        _searchActionState.postValue(SearchActionState.Enabled)
        // Export now has statements behind it, so the button's visibility is recomputed.
        updateFabVisibility()
    }

    private fun updateFabVisibility() {
        // Nothing combines the three flows, so every writer of loading, search, keyboard or stored
        // data has to call this for the button to follow.
        _transactionFABVisibilityState.value = TransactionFABVisibilityState.getState(
            loadingState = _loadingState.value,
            searchState = _searchState.value,
            keyboardState = _keyboardState.value,
            isExportEnabled = exportEnabled
        )
    }

    fun onTransactionsListCommitted() {
        // Called by the screen after the adapter has applied a new list, so the scroll to the top
        // acts on the list actually shown.
        listCommitted.tryEmit(Unit)
    }

    fun onTransactionsChipsListCommitted() {
        val chips = _transactionChips.value.orEmpty()
        // Matched by direction rather than by instance, so the selection survives a rebuilt chip
        // list; no match (-1) leaves the position unchanged.
        val selected = chips.indexOfFirst { it.transactionDirection == selectedChipDirection }
        if (selected >= 0) _showTransactionChipAtPosition.value = selected
    }

    /** The end of the list was reached: older statements are asked for. */
    fun onLoadMoreReached() {
        requestOlderStatements()
    }

    open fun onTransactionClick(transaction: TransactionInfo) {
        // Each click produces its own Event.
        _selectedScreenEvent.value = Event(StatementsScreen.TransactionDetails(transaction))
    }

    open fun onTransactionChipClick(transactionChip: TransactionChip) {
        // The direction changes before the rebuild, and the flag sends the list back to its top
        // once the screen commits the filtered list.
        selectedChipDirection = transactionChip.transactionDirection
        val position = _transactionChips.value.orEmpty().indexOf(transactionChip)
        if (position >= 0) _showTransactionChipAtPosition.value = position
        scrollToTopOnCommit = true
        publishTransactions()
    }

    fun onFirstCompletelyVisibleItemPosition(position: Int) {
        // For example, position 0 gives HIDDEN and 1 gives VISIBLE: the shadow shows once the top
        // item has scrolled at least partly out.
        _dropShadowState.value = if (position > 0) DropShadowState.VISIBLE else DropShadowState.HIDDEN
    }

    fun onFirstVisibleItemPosition(position: Int) {
        // Only stored here; observeScrollChanges turns it into the size of the export button.
        firstVisiblePosition.value = position
    }

    fun onPullToRefresh() {
        // Shows the refresh spinner instead of the loading state, so the list and the export
        // button stay as they are while the request starts.
        getLatestStatements(isPullToRefresh = true, accountType = null, initiationType = StatementsRequestInitiationType.REFRESH)
    }
    //endregion

    //region Search
    fun onSearchClicked() {
        // Hides the export button at once; the chips leave when the screen reports the bar as
        // shown through onSearchStateVisible.
        _searchState.value = SearchState.VISIBLE
        updateFabVisibility()
    }

    /** The search bar is open: the chips step aside until it closes. */
    fun onSearchStateVisible() {
        _chipsState.value = ChipsState.NoChips
        // Set directly, outside the scroll-based flow.
        _transactionFABExpansionState.value = TransactionFABExpansionState.SHRINK
    }

    fun onSearchBackClicked() {
        // Clearing the text before the rebuild shows every transaction of the selected chip again.
        searchTerm = ""
        _searchState.value = SearchState.HIDDEN
        _chipsState.value = ChipsState.Visible
        updateFabVisibility()
        scrollToTopOnCommit = true
        publishTransactions()
    }

    fun onSearchInput(text: String) {
        // Trimmed, so "  ann " and "ann" filter alike and a blank input clears the search.
        searchTerm = text.trim()
        scrollToTopOnCommit = true
        publishTransactions()
    }

    /** Looks for the search text in older statements too. */
    fun onSearchMore() {
        // The search is reported before older statements are asked for, even when the request is
        // then skipped because another one is running.
        reportBIEvent(ReportEvent.NonTransactionEvent.SearchStatements(searchQuery = searchTerm))
        requestOlderStatements()
    }

    fun onEmptyResultsSearchMore() {
        onSearchMore()
    }

    /** The empty view's button searches older statements, or asks again when not searching. */
    fun onEmptyActionClicked() {
        // For example, with the search open this looks further back; with it closed, it asks again
        // for the latest statements with RETRY.
        if (currentSearchState == SearchState.VISIBLE) {
            onSearchMore()
        } else {
            getLatestStatements(isPullToRefresh = false, accountType = null, initiationType = StatementsRequestInitiationType.RETRY)
        }
    }

    open fun reportBIEvent(event: ReportEvent.NonTransactionEvent.SearchStatements) {
        statementsBiReporting.reportNonTransactionBIEvent(event)
    }
    //endregion

    fun onKeyboardStatusChanged(isOpen: Boolean) {
        _keyboardState.value = if (isOpen) KeyboardState.VISIBLE else KeyboardState.HIDDEN
        // The export button hides while the keyboard is up.
        updateFabVisibility()
    }

    /**
     * Exports the statements shown: the range goes from the oldest stored transaction (the
     * export screen takes each end as a time in milliseconds) to now.
     */
    fun onExportFABClick() {
        // One clock reading serves as the end of the range and as the cap of its start.
        val now = System.currentTimeMillis()
        // With nothing stored, the oldest date falls back to a new Date taken after now, and
        // coerceAtMost brings it back to now, giving an empty range.
        _selectedScreenEvent.value = Event(
            StatementsScreen.ExportStatements(
                startDateOffSetInMillis = getOldestTransactionTimestamp().coerceAtMost(now),
                endDateOffSetInMillis = now
            )
        )
    }

    /** Back closes the search bar first, then the screen. */
    fun onBackPressed() {
        if (currentSearchState == SearchState.VISIBLE) {
            onSearchBackClicked()
        } else {
            _statementsClose.value = Intent()
        }
    }

    override fun onCleared() {
        // Collectors in viewModelScope are cancelled by the ViewModel itself; the repository's own
        // jobs are stopped here.
        statementsRepository.stopCurrentJobs()
        super.onCleared()
    }

    companion object {
        /** The key of [oldestTransactionDates] for statements without an account type. */
        const val DEFAULT_ACCOUNT = ""
        /**
         * Two-digit day, full month name and four-digit year, with month names from DateHelper's
         * custom translations.
         */
        private const val SECTION_DATE_FORMAT = "dd MMMM yyyy"
        /**
         * Passed as requestName in the error states this class posts.
         */
        private const val STATEMENTS_REQUEST = "statements"
    }
}
