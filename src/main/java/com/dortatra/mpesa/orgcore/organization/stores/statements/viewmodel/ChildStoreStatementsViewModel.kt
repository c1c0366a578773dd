/*
 * Shows paged transaction statements for one child store on top of OrgStatementsViewModel.
 * initStatements builds the store's account list from its balances, keeping only account types in
 * the configured multiple-accounts list, and registers those types with the repository. It then
 * makes a first request that resets the repository; until that request emits, getLatestStatements
 * falls back to the initial load. Every request goes through getStoreStatements with the store's
 * short code and an account type, and is collected in viewModelScope to update loading, chip and
 * empty state. onCleared drops any pending store requests.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.home.model.StatementsOperation
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.locale.LocaleProvider
import com.obsarix.statements.AbstractStatementsViewModel
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.statements.model.TransactionSpinnerChip
import com.obsarix.statements.model.TransactionSpinnerType
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.account.OrgBalanceRepository
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeConfiguration
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * childStore supplies the short code for every request and the balances from which the account
 * types and account reference numbers are built.
 */
class ChildStoreStatementsViewModel(
    configurationRepository: OrgConfigurationRepository<*>,
    balanceRepository: OrgBalanceRepository,
    orgTransactionsInfoRepository: OrgTransactionsInfoRepository,
    private val transactionInfoErrorHandler: TransactionInfoErrorHandler,
    transactionDirectionsChipsMessages: AbstractStatementsViewModel.TransactionDirectionsChipsMessages,
    loadMoreMessages: AbstractStatementsViewModel.LoadMoreMessages,
    private val childStore: ChildStore,
    biReporting: BIReporting,
    offlineModeConfiguration: OrgOfflineModeConfiguration,
    transactionConfiguration: TransactionConfiguration,
    localeProvider: LocaleProvider,
    correlationDataProvider: CorrelationDataProvider?,
    dateHelper: DateHelper,
    stringProvider: StringProvider,
) : OrgStatementsViewModel(
    transactionDirectionsChipsMessages = transactionDirectionsChipsMessages,
    biReporting = biReporting,
    loadMoreMessages = loadMoreMessages,
    configurationRepository = configurationRepository,
    transactionsInfoRepository = orgTransactionsInfoRepository,
    transactionInfoErrorHandler = transactionInfoErrorHandler,
    balanceRepository = balanceRepository,
    offlineModeConfiguration = offlineModeConfiguration,
    transactionConfiguration = transactionConfiguration,
    localeProvider = localeProvider,
    correlationDataProvider = correlationDataProvider,
    dateHelper = dateHelper,
    stringProvider = stringProvider,
) {

    override fun shouldHideBalances(): Boolean {
        // Balances stay hidden unless the configuration enables child-store balances.
        return !configurationRepository.isChildStoreBalanceEnabled()
    }

    /**
     * Stays false until the first emission of initializeTransactionList and is never reset;
     * getLatestStatements checks it.
     */
    private var initialized = false

    /**
     * The FAB starts in the loading state with search and keyboard hidden; export uses the same
     * feature flag as exportEnabled.
     */
    override val _transactionFABVisibilityState =
        MutableStateFlow(
            TransactionFABVisibilityState.getState(
                loadingState = LoadingState.LOADING,
                searchState = SearchState.HIDDEN,
                keyboardState = KeyboardState.HIDDEN,
                isExportEnabled = configurationRepository.isFeatureEnabled(
                    FeatureType.CHILD_STORE_EXPORT_STATEMENTS,
                ),
            ),
        )

    /**
     * Read once, when the view model is constructed.
     */
    override val exportEnabled: Boolean =
        configurationRepository.isFeatureEnabled(
            FeatureType.CHILD_STORE_EXPORT_STATEMENTS,
        )

    /**
     * initEntries must run first: it sets selectedAccount and storeAccountList and registers the
     * account types with the repository, which shouldRequestAtStart and the first request both
     * depend on.
     */
    override fun initStatements() {
        initEntries()

        shouldRequestAtStart = shouldRequestStatementsForAccountType(selectedAccount)
        initializeTransactionList(StatementsRequestInitiationType.REQUEST)
        observeScrollChanges()
        observeStatementsChanges()
        observeListsCommitted()
        observeChipsListStateCommitted()
    }

    override val hasMultipleAccountTypes: Boolean
        get() = childStore.availableBalances.size > 1

    override fun getLatestStatements(
        isPullToRefresh: Boolean,
        accountType: String?,
        initiationType: StatementsRequestInitiationType,
    ) {
        // Before the first load has emitted, any latest-statements call, including
        // pull-to-refresh, becomes a resetting initial load, and isPullToRefresh and accountType
        // are ignored.
        if (!initialized) {
            initializeTransactionList(initiationType)
            return
        }

        // An explicit accountType takes precedence over the current selection.
        val currentAccount = accountType ?: selectedAccount

        transactionsInfoRepository.getStoreStatements(
            action = StatementsOperation.GetLatestStatements,
            shortcode = childStore.shortCode,
            accountType = currentAccount,
            initiationType = initiationType,
        )
            .flowOn(Dispatchers.IO)
            .onStart {
                // On pull-to-refresh, _loadingState is left unchanged.
                if (!isPullToRefresh) {
                    _loadingState.value = LoadingState.LOADING
                }
            }
            .onEach { result ->
                result.onFailure { setEmptyState() }
                // The chip is only updated when the response is for the selected account, so a
                // response for another account type leaves the visible chip alone.
                if (currentAccount == selectedAccount) {
                    handleCurrentTransactionChip()
                }
            }
            .launchIn(viewModelScope)
    }

    override fun getOldestStatements(
        oldestTransactionTimestamp: Long,
        initiationType: StatementsRequestInitiationType,
        accountType: String?,
        doOnSuccess: (newTransactionsCount: Long) -> Unit,
        doOnError: (errorType: ErrorType) -> Unit,
    ) {
        // Uses selectedAccount only for multi-account stores; otherwise, or when the selection is
        // null, it uses "Merchant Account". For example, a store with one balance always pages
        // "Merchant Account".
        val currentAccount = (if (hasMultipleAccountTypes) selectedAccount else null) ?: "Merchant Account"

        // On success, doOnSuccess gets the number of new transactions. On failure, doOnError gets
        // the StoreStatementsException's errorType, or a generic network error for any other
        // exception. Loading state is not touched here.
        transactionsInfoRepository.getStoreStatements(
            action = StatementsOperation.GetOldestStatements(oldestTransactionTimestamp),
            shortcode = childStore.shortCode,
            accountType = currentAccount,
        )
            .flowOn(Dispatchers.IO)
            .onStart { L.d("getOldestStatements started for timestamp = $oldestTransactionTimestamp") }
            .onEach { result ->
                result.fold(
                    onSuccess = { newTransactionsCount -> doOnSuccess(newTransactionsCount) },
                    onFailure = { error ->
                        doOnError((error as? OrgTransactionsInfoRepository.StoreStatementsException)?.errorType ?: ErrorType.Network.Generic())
                    },
                )
            }
            .launchIn(viewModelScope)
    }

    override fun reportBIEvent(
        event: ReportEvent.NonTransactionEvent.SearchStatements,
    ) {
        // Adds the store short code and the selected account to search events before reporting
        // them.
        super.reportBIEvent(
            event = event.copy(
                storeId = childStore.shortCode,
                accountType = selectedAccount,
            ),
        )
    }

    override fun onTransactionClick(transaction: TransactionInfo) {
        // The reference number comes from the balance whose accountTypeName equals
        // selectedAccount, and is null when none matches.
        val accountRefNumber = childStore.availableBalances
            .find { it.accountTypeName == selectedAccount }
            ?.accountNo
        L.d("onTransactionClick called with: transaction = $transaction | accountRefNumber=$accountRefNumber")
        // Wrapping the screen in an Event makes the navigation a one-shot emission.
        _selectedScreenEvent.value = Event(StatementsScreen.TransactionDetails(transaction, accountRefNumber))
    }

    override fun shouldRequestStatementsForAccountType(accountType: String?): Boolean {
        // Asks the repository about store accounts specifically, not the base statements state.
        return transactionsInfoRepository.shouldRequestStatementsForStoreAccountType(accountType)
    }

    /**
     * Returns the filtered list that initEntries assigned, or the one built at construction.
     */
    override fun getAccountTypes(): List<AccountBalance> = storeAccountList

    /**
     * Because the operators sit above flowOn, onStart and onEach run on Dispatchers.IO here.
     * shouldResetManager asks the repository to start this account's statements from scratch.
     */
    fun initializeTransactionList(initiationType: StatementsRequestInitiationType) {
        val currentAccount = (if (hasMultipleAccountTypes) selectedAccount else null) ?: "Merchant Account"

        transactionsInfoRepository.getStoreStatements(
            action = StatementsOperation.GetLatestStatements,
            shortcode = childStore.shortCode,
            accountType = currentAccount,
            shouldResetManager = true,
            initiationType = initiationType,
        )
            .onStart { _loadingState.value = LoadingState.LOADING }
            .onEach {
                // Each emission marks the view model as loaded, so later getLatestStatements calls
                // take the normal path.
                initialized = true
                shouldRequestAtStart = false
                if (currentAccount == selectedAccount) {
                    // Chips and search/export are shown only if the selection still matches the
                    // requested account. setEmptyState runs on every emission either way.
                    setChipStates()
                    showSearchAndExportStatements()
                }
                setEmptyState()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun setOldestDate(transactions: List<TransactionInfo>) {
        // For each store account type, stores the date of the last matching transaction in list
        // order. Accounts with no match in this list keep their previous oldest date.
        storeAccountList
            .map { it.accountType }
            .forEach { accountType ->
                transactions.findLast { it.accountType == accountType }?.let {
                    oldestTransactionDates[accountType] = it.date
                }
            }
    }

    override fun isRequestingStatements(accountType: String?): Boolean {
        // Tracks requests per store account type in the repository.
        return transactionsInfoRepository.isRequestingStoreStatements(accountType)
    }

    override fun hasMoreTransactions(accountType: String): Boolean {
        // Whether more pages exist is tracked per store account type in the repository.
        return transactionsInfoRepository.hasMoreStoreTransactions(accountType)
    }

    private fun initEntries() {
        val accountTypes = childStore.availableBalances.toAccountBalances()

        storeAccountList = accountTypes
        // Defaults to the first filtered account type, or to "Merchant Account" when the
        // configuration filters out every balance.
        selectedAccount = accountTypes.firstOrNull()?.accountType ?: "Merchant Account"
        // Starts on the first direction filter.
        selectedDirection = transactionFilterList.first()

        val storeAccountTypes = storeAccountList
            .map { it.accountType }
        // The repository needs the account types registered before the first request.
        transactionsInfoRepository.setupStoreStatementsManager(accountTypes = storeAccountTypes)

        // Single-account stores get no chips. Multi-account stores get an all-transactions
        // direction chip at index 0 and an account chip labelled with the parsed selected-account
        // name at index 1.
        if (hasMultipleAccountTypes) {
            transactionFilterChips = mutableMapOf(
                TransactionSpinnerChip(
                    title = TextResource(R.string.exportStatements_action_allTransactions),
                    type = TransactionSpinnerType.DIRECTION,
                ) to 0,
                TransactionSpinnerChip(
                    title = TextResource(AccountUtils.parseToAccountName(selectedAccount.orEmpty())),
                    type = TransactionSpinnerType.ACCOUNT,
                ) to 1,
            )
            setChipStates()
        }
    }

    private fun List<Balance.OrgBalance>.toAccountBalances(): List<AccountBalance> {
        // Keeps the input order and drops balances whose accountTypeName is not in the configured
        // list. For example, balances [A, B] with the configured list [B] give one AccountBalance
        // for B. The configured list is fetched again for each balance.
        return fold(mutableListOf()) { balances: MutableList<AccountBalance>, balance ->
            val accountTypeName = balance.accountTypeName
            val hasBalance = configurationRepository.getMultipleAccountsList()
                .contains(accountTypeName)

            (if (hasBalance) AccountUtils.createAccountBalance(balance) else null)?.let(balances::add)
            balances
        }
    }

    override fun onCleared() {
        // Pending store requests are cleared before the base class clears its own state.
        transactionsInfoRepository.resetStorePendingRequests()
        super.onCleared()
    }

    /**
     * Built at construction with the same filter, then replaced by initEntries.
     */
    var storeAccountList: List<AccountBalance> = childStore.availableBalances.toAccountBalances()
}
