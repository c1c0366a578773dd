/*
 * Drives the organisation's statements screen on top of the shared statements view model. It turns
 * the operator's balances into an account spinner chip and a direction spinner chip, opens a
 * dialog for each chip, and turns a pick in that dialog into a new direction filter or a new
 * statements request. The state lives in selectedAccount, selectedDirection and
 * transactionFilterChips, and setupTransactionChips must fill them before
 * handleCurrentTransactionChip or the chip clicks have anything to update. Every change reaches
 * the screen through LiveData. Subclasses start the stored-statements and chips-committed
 * observers, and the offline switch arrives through setAppOnOfflineMode.
 */
package com.dortatra.mpesa.orgcore.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.account.OrgBalanceRepository
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeConfiguration
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.Direction
import com.obsarix.exportstatements.file.ExportStatementsFilter
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.actions.QuickAction
import com.obsarix.statements.AbstractStatementsViewModel
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.statements.model.TransactionChip
import com.obsarix.statements.model.TransactionSpinnerChip
import com.obsarix.statements.model.TransactionSpinnerType
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.bireporting.BIReporting
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers

/**
 * The statements of the organisation: on top of the shared statements list it filters by account
 * type (for operators with several accounts) and by direction through two spinner chips, each
 * opening its own dialog, and follows the offline mode of the app.
 */
abstract class OrgStatementsViewModel(
    transactionDirectionsChipsMessages: TransactionDirectionsChipsMessages,
    biReporting: BIReporting,
    loadMoreMessages: LoadMoreMessages,
    protected val configurationRepository: OrgConfigurationRepository<*>,
    protected val transactionsInfoRepository: OrgTransactionsInfoRepository,
    transactionInfoErrorHandler: TransactionInfoErrorHandler,
    protected val balanceRepository: OrgBalanceRepository,
    protected val showSelectedAccount: Boolean = false,
    protected val offlineModeConfiguration: OrgOfflineModeConfiguration,
    protected val transactionConfiguration: TransactionConfiguration,
    localeProvider: LocaleProvider,
    correlationDataProvider: CorrelationDataProvider?,
    dateHelper: DateHelper,
    protected val stringProvider: StringProvider,
) : AbstractStatementsViewModel(
    transactionDirectionsChipsMessages,
    loadMoreMessages,
    configurationRepository,
    transactionsInfoRepository,
    biReporting,
    dateHelper,
    localeProvider,
    correlationDataProvider,
) {

    /** Where the chips stand in their row. */
    enum class ChipsGravity { CENTER, START }

    /** The error shown in the middle of the screen instead of the list. */
    enum class CenterErrorState { VISIBLE, HIDDEN }

    /** Whether the export button can be used; it can't while the app is offline. */
    enum class TransactionFABOfflineState { ENABLED, DISABLED }

    /** The dialog a spinner chip opens. */
    sealed class StatementDialog {
        /**
         * Carries everything the account dialog lists: the balances from getAccountTypes, the
         * display currency, and whether amounts stay hidden, as read from shouldHideBalances at
         * the moment of the click.
         */
        data class Account(
            val hideBalances: Boolean,
            val accountTypes: List<AccountBalance>,
            val currency: String,
        ) : StatementDialog()

        /**
         * Always built from transactionFilterList, so the dialog offers the same three QuickAction
         * objects that selectDirection later compares by equality.
         */
        data class Direction(val filtersList: List<QuickAction>) : StatementDialog()
    }

    /**
     * Written with value, so a dialog is opened only from the main thread; LiveData keeps the last
     * dialog and hands it to a new observer.
     */
    private val _showStatementsDialog = MutableLiveData<StatementDialog>()
    val showStatementsDialog: LiveData<StatementDialog> = _showStatementsDialog

    /**
     * START when no spinner chips are built, CENTER once setupTransactionChips has built them.
     */
    private val _transactionChipsGravity = MutableLiveData<ChipsGravity>()
    val transactionChipsGravity: LiveData<ChipsGravity> = _transactionChipsGravity

    /**
     * Starts ENABLED, so the export button can be used until setAppOnOfflineMode says otherwise.
     */
    private val _transactionFABOfflineModeState = MutableLiveData(TransactionFABOfflineState.ENABLED)
    val transactionFABOfflineModeState: LiveData<TransactionFABOfflineState> = _transactionFABOfflineModeState

    /**
     * Holds isOffline as it was given, so an online call later sets it back to false.
     */
    private val _showStatementsOfflineModeToast = MutableLiveData<Boolean>()
    val showStatementsOfflineModeToast: LiveData<Boolean> = _showStatementsOfflineModeToast

    /**
     * Protected so that subclasses decide when the centre error replaces the list; it starts
     * hidden.
     */
    protected val _centerErrorState = MutableLiveData(CenterErrorState.HIDDEN)
    val centerErrorState: LiveData<CenterErrorState> = _centerErrorState

    /** False until the first list was handed to the swipeable list; it then diffs the next ones. */
    val runDiff = AtomicBoolean(false)

    /** The account type whose statements are shown. */
    var selectedAccount: String? = null

    /** The direction filters of the direction dialog: all, money in, money out. */
    val transactionFilterList: List<QuickAction> by lazy {
        // The order matters. setupTransactionChips takes index 0 as the default, and
        // selectDirection maps index 1 to CREDIT and index 2 to DEBIT, so reordering these entries
        // changes which filter each pick applies.
        listOf(
            ExportStatementsFilter.AllTransactionsFilter.mapToQuickAction(),
            ExportStatementsFilter.DirectionFilter(Direction.MONEY_IN).mapToQuickAction(),
            ExportStatementsFilter.DirectionFilter(Direction.MONEY_OUT).mapToQuickAction(),
        )
    }

    /** The selected direction filter. */
    var selectedDirection: QuickAction? = null

    /** The spinner chips and their position in the row. */
    var transactionFilterChips: MutableMap<TransactionSpinnerChip, Int> = mutableMapOf()

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while the collector is busy.
     * The flow has no replay, so a signal sent before anything collects is lost.
     */
    private val chipsListStateCommitted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Several account types are offered when the operator has more than one. */
    open val hasMultipleAccountTypes: Boolean
        get() = getAccountTypes().size > 1

    /** The balance of the selected account type. */
    val accountSelected: AccountBalance?
        get() = getAccountTypes().find { it.accountType == selectedAccount }

    /** The account types the operator can pick from. */
    open fun getAccountTypes(): List<AccountBalance> = balanceRepository.getBalancesAsAccount()

    /** Whether the statements of [accountType] are asked for when the screen starts. */
    open fun shouldRequestStatementsForAccountType(accountType: String?): Boolean = true

    /**
     * Builds the spinner chips (direction, then account) when the operator has several account
     * types; otherwise the direction chips of the shared list stay.
     */
    fun setupTransactionChips() {
        // With one account type or none there is nothing to pick, so no spinner chips are built
        // and the shared chips stay at the start of the row.
        if (!hasMultipleAccountTypes) {
            _transactionChipsGravity.value = ChipsGravity.START
            return
        }
        // A chosen account survives repeated setups. When none was chosen yet, accountSelected is
        // tried first and then the first of getAccountTypes(); for example, balances [A, B] make A
        // the default.
        if (selectedAccount == null) {
            selectedAccount = (accountSelected ?: getAccountTypes().firstOrNull())?.accountType
        }
        // The default direction is the first filter, all transactions.
        if (selectedDirection == null) selectedDirection = transactionFilterList.first()
        // The map is rebuilt from scratch on each call and replaces the earlier chip objects. The
        // Int is the chip's position, so direction (0) stands left of account (1) once
        // setChipStates sorts by it.
        transactionFilterChips = mutableMapOf(
            TransactionSpinnerChip(
                title = TextResource(selectedDirection?.title ?: 0),
                type = TransactionSpinnerType.DIRECTION,
            ) to 0,
            TransactionSpinnerChip(
                title = TextResource(AccountUtils.parseToAccountName(selectedAccount.orEmpty())),
                type = TransactionSpinnerType.ACCOUNT,
            ) to 1,
        )
        // The gravity is set at once, while setChipStates posts the chips, so the chips arrive on
        // a later main-thread pass than this gravity change.
        _transactionChipsGravity.value = ChipsGravity.CENTER
        setChipStates()
    }

    /** Publishes the spinner chips in their order. */
    protected fun setChipStates() {
        // An empty map means setupTransactionChips built no spinner chips, so the shared chips
        // list is left as it is.
        if (transactionFilterChips.isEmpty()) return
        // The chips are sorted by their stored position; for example, {account→1, direction→0} is
        // published as [direction, account]. postValue lets this run from any thread.
        _transactionChips.postValue(transactionFilterChips.entries.sortedBy { it.value }.map { it.key })
    }

    /** Shows the chips again with the titles of the current account and direction. */
    protected fun handleCurrentTransactionChip() {
        // The chip objects are changed in place, so their map entries and positions stay. Nothing
        // happens for a type that has no chip, as when the operator has a single account type.
        val chips = transactionFilterChips.keys
        chips.find { it.type == TransactionSpinnerType.DIRECTION }?.title =
            TextResource(selectedDirection?.title ?: 0)
        chips.find { it.type == TransactionSpinnerType.ACCOUNT }?.title =
            TextResource(AccountUtils.parseToAccountName(selectedAccount.orEmpty()))
        setChipStates()
    }

    override fun onTransactionChipClick(transactionChip: TransactionChip) {
        // A chip that is not a spinner chip, or that has another type, falls back to the parent
        // view model's handling.
        when ((transactionChip as? TransactionSpinnerChip)?.type) {
            TransactionSpinnerType.DIRECTION ->
                _showStatementsDialog.value = StatementDialog.Direction(transactionFilterList)
            TransactionSpinnerType.ACCOUNT ->
                _showStatementsDialog.value = StatementDialog.Account(
                    hideBalances = shouldHideBalances(),
                    accountTypes = getAccountTypes(),
                    currency = configurationRepository.getDisplayCurrency(),
                )
            else -> super.onTransactionChipClick(transactionChip)
        }
    }

    /** The direction dialog picked [action]: the list shows the transactions of that direction. */
    fun selectDirection(action: QuickAction) {
        selectedDirection = action
        // The action is compared by equality with the list entries: index 1 gives CREDIT, index 2
        // gives DEBIT, and anything else, including the all-transactions entry, gives BOTH.
        selectedChipDirection = when (action) {
            transactionFilterList[1] -> TransactionDirection.CREDIT
            transactionFilterList[2] -> TransactionDirection.DEBIT
            else -> TransactionDirection.BOTH
        }
        // selectedChipDirection and the chip title are both updated before publishTransactions is
        // called.
        handleCurrentTransactionChip()
        publishTransactions()
    }

    /** The account dialog picked [accountBalance]: its statements are asked for. */
    fun selectAccountType(accountBalance: AccountBalance) {
        // A direction pick only calls publishTransactions, whereas an account pick asks for that
        // account's latest statements as a REQUEST, without pull-to-refresh.
        selectedAccount = accountBalance.accountType
        handleCurrentTransactionChip()
        getLatestStatements(
            isPullToRefresh = false,
            accountType = accountBalance.accountType,
            initiationType = StatementsRequestInitiationType.REQUEST,
        )
    }

    /** The chips list with the spinner chips is on screen. */
    fun onChipsListStateCommitted() {
        // tryEmit never suspends, so this can be called straight from a UI callback.
        chipsListStateCommitted.tryEmit(Unit)
    }

    /** Each time the spinner chips are on screen, the list goes back to its first item. */
    protected fun observeChipsListStateCommitted() {
        // A subclass must call this before onChipsListStateCommitted signals anything, and only
        // once, because each call adds another collector in viewModelScope.
        chipsListStateCommitted
            .onEach { _showTransactionAtPosition.value = 0 }
            .launchIn(viewModelScope)
    }

    /** Follows the stored statements: the oldest date and the search and export actions. */
    protected fun observeStatementsChanges() {
        // flowOn moves only the repository flow above it to the IO dispatcher; the onEach work
        // runs on viewModelScope's main dispatcher.
        transactionsInfoRepository.getStoredTransactions()
            .flowOn(Dispatchers.IO)
            .onEach { stored ->
                setOldestDate(stored)
                // This collector only ever shows the actions; an empty store leaves them as they
                // were.
                if (stored.isNotEmpty()) showSearchAndExportStatements()
            }
            .launchIn(viewModelScope)
    }

    /** Offline, the export button is disabled and the screen says why once. */
    fun setAppOnOfflineMode(isOffline: Boolean) {
        _transactionFABOfflineModeState.value =
            if (isOffline) TransactionFABOfflineState.DISABLED else TransactionFABOfflineState.ENABLED
        // The toast flag follows isOffline directly, so going back online posts false.
        _showStatementsOfflineModeToast.value = isOffline
    }

    /**
     * Opens the details of [transaction]. Safe to call from a background thread. The details of a
     * store's transaction ([isStoreTransaction]) are opened by the store's own view model with its
     * account number; here they open like the organisation's own.
     */
    protected fun handleTransactionClick(isStoreTransaction: Boolean, transaction: TransactionInfo) {
        // Every click posts a new Event that wraps the details screen for the given transaction.
        _selectedScreenEvent.postValue(Event(StatementsScreen.TransactionDetails(transaction)))
    }
}
