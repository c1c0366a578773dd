/*
 * Holds the state behind a child store details screen. init publishes a ChildStore and its
 * balances, then starts a StoresRepository fetch whose result is merged into that same ChildStore.
 * Balances go through getBalances, which yields either one merchant balance, with an optional
 * chart, or a list filtered by account type. refreshBalances then posts the balances and the chart
 * flags. Moves between details, operators list, operator details and statements are recorded in
 * currentScreen and emitted with a direction through screenTransition, and they survive recreation
 * through the Bundle save and restore pair. Quick actions are built from a feature list, each with
 * a state computed from configuration and the current store status.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import com.dortatra.mpesa.commons.model.organization.StoreStatus
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsData
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.Dispatchers

/**
 * Open, with getBalances, quickActions, statementsState and statementsBackground open as well, so
 * a subclass can change balance selection and quick actions.
 */
open class StoreDetailsViewModel(
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val storesRepository: StoresRepository,
    private val biReporting: BIReporting,
    private val transactionsInfoRepository: OrgTransactionsInfoRepository,
) : ViewModel() {

    /**
     * Set true by the loading callback and false on error or success; statementsState and
     * statementsBackground read it to show a loading look.
     */
    private val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val _showLoading: LiveData<Boolean> get() = loadingMutable
    val showLoading: LiveData<Boolean> get() = _showLoading

    /**
     * Taken straight from the repository; onChildStoreError publishes nothing itself, so errors
     * reach the UI only through this stream.
     */
    private val _errorState: LiveData<ErrorState> = storesRepository.errorState
    val errorState: LiveData<ErrorState> get() = _errorState

    private val storeInfoMutable: MutableLiveData<ChildStore> = MutableLiveData()
    private val _storeInfo: LiveData<ChildStore> get() = storeInfoMutable
    val storeInfo: LiveData<ChildStore> get() = _storeInfo

    private val balancesMutable: MutableLiveData<List<AccountBalance>> = MutableLiveData()
    private val _balanceList: LiveData<List<AccountBalance>> get() = balancesMutable
    val balanceList: LiveData<List<AccountBalance>> get() = _balanceList

    /**
     * Carries the refreshing flag: false for balances from the first load, true once onRefresh has
     * run.
     */
    private val updateChartMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val _updateChart: LiveData<Boolean> get() = updateChartMutable
    val updateChart: LiveData<Boolean> get() = _updateChart
    private val showChartMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val _showChart: LiveData<Boolean> get() = showChartMutable
    val showChart: LiveData<Boolean> get() = _showChart

    /**
     * Set by onRefresh and not cleared in this class, so every later chart update posts true.
     */
    private var refreshing: Boolean = false
    /**
     * Built once from configuration at construction and shared by every StoreDetails screen this
     * class creates.
     */
    private val storeDetailsData = StoreDetailsData(
        displayCurrency = configurationRepository.getDisplayCurrency(),
        showBalance = configurationRepository.isChildStoreBalanceEnabled(),
        showChart = configurationRepository.isChildStoreChartEnabled(),
    )

    private var currentScreen: StoreDetailsScreen =
        StoreDetailsScreen.StoreDetails(storeDetailsData)

    private val screenMutable: MutableLiveData<ScreenInformation<StoreDetailsScreen>> =
        MutableLiveData()
    private val _screenTransition: LiveData<ScreenInformation<StoreDetailsScreen>> get() = screenMutable
    val screenTransition: LiveData<ScreenInformation<StoreDetailsScreen>> get() = _screenTransition

    /**
     * The current fetch, kept so its observer can be removed before it is replaced and in
     * onCleared; observeForever ties it to no lifecycle owner.
     */
    private var childStoreInfoSource: LiveData<Resource<ChildStoreInfo>>? = null
    private val childStoreInfoObserver: Observer<Resource<ChildStoreInfo>> =
        ResourceObserver(
            onLoading = this::onLoadingStarted,
            onError = this::onChildStoreError,
            onSuccess = this::onChildStoreInfo
        )

    /**
     * STATEMENTS is present only if enabled when the view model is built; listOfNotNull drops the
     * null that takeIf gives otherwise.
     */
    private val quickActionList =
        listOfNotNull(
            StoreQuickActionsMapping.StoreFeatures.ROLL_UP,
            StoreQuickActionsMapping.StoreFeatures.OPERATORS,
            StoreQuickActionsMapping.StoreFeatures.STATEMENTS.takeIf { configurationRepository.isChildStoreStatementsEnabled() }
        )

    /**
     * The order matters: the store is set first so that shortCode, which reads it, gives the right
     * code for the fetch. The store's own balances are shown before the fetch returns.
     */
    fun init(store: ChildStore) {
        storeInfoMutable.value = store
        refreshBalances(store.availableBalances)
        val storeCode = shortCode
        // The flow is collected on the IO dispatcher, while the LiveData delivers results to the
        // observer on the main thread.
        childStoreInfoSource = storesRepository.fetchChildStoreInfo(storeCode)
            .asLiveData(Dispatchers.IO)
        childStoreInfoSource?.observeForever(childStoreInfoObserver)
        // Resets to the details screen with NONE, so it is shown without a transition animation.
        currentScreen = StoreDetailsScreen.StoreDetails(storeDetailsData)
        screenMutable.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    /**
     * The partial value passed while loading is ignored; only the flag changes.
     */
    private fun onLoadingStarted(storeInfo: ChildStoreInfo?) {
        loadingMutable.value = true
    }

    private fun onChildStoreError(errorType: ErrorType) {
        loadingMutable.value = false
    }

    /**
     * Copies balances, currency and account number into the existing ChildStore in place, then
     * sets the same instance again so observers are notified. Balances are re-published only when
     * child store balances are enabled in config; otherwise those from init stay. If the result is
     * null or no store is set, nothing is merged, but loading is still cleared.
     */
    private fun onChildStoreInfo(storeInfo: ChildStoreInfo?) {
        storeInfo?.let {
            storeInfoMutable.value?.let { store ->
                store.availableBalances = it.availableBalances
                store.currency = it.currency
                store.accountNumber = it.accountNumber
                storeInfoMutable.value = store
                val showBalances = configurationRepository.isChildStoreBalanceEnabled()
                if (showBalances) {
                    refreshBalances(store.availableBalances)
                }
            }
        }
        loadingMutable.value = false
    }

    /**
     * Empty when no store has been set yet by init or restore.
     */
    val shortCode: String get() = _storeInfo.value?.shortCode ?: ""

    /**
     * The old observer is detached first so the previous fetch can no longer reach the callbacks,
     * then a new fetch for the same short code replaces it.
     */
    fun onRefresh() {
        refreshing = true
        childStoreInfoSource?.removeObserver(childStoreInfoObserver)
        val storeCode = shortCode
        childStoreInfoSource = storesRepository.fetchChildStoreInfo(storeCode)
            .asLiveData(Dispatchers.IO)
        childStoreInfoSource?.observeForever(childStoreInfoObserver)
    }

    /**
     * postValue may be called from any thread, and observers receive the values later on the main
     * thread. For example, with a merchant balance present and both config flags on, showChart
     * posts true and updateChart posts false on the first load. When the chart is hidden,
     * updateChart is not posted at all.
     */
    private fun refreshBalances(availableBalances: List<Balance.OrgBalance>) {
        val balancesList = getBalances(availableBalances)
        val showChart = balancesList.second
        val balances = balancesList.first
        L.d("Store info received. Will show chart = $showChart. Available Balances = $balances")
        if (showChart) {
            showChartMutable.postValue(true)
            updateChartMutable.postValue(refreshing)
        } else {
            showChartMutable.postValue(false)
        }
        balancesMutable.postValue(balances)
    }

    protected open fun getBalances(availableBalances: List<Balance.OrgBalance>): Pair<List<AccountBalance>, Boolean> {
        val accountsFilter = configurationRepository.getMultipleAccountsList()
        val accountBalanceInfoList: List<Balance.OrgBalance>
        val balancesList: List<AccountBalance>
        var showChart = false
        // With no balances, a single placeholder entry with a null amount is returned and the
        // chart stays off.
        if (availableBalances.isEmpty()) {
            balancesList =
                listOf(AccountBalance("", null, "", TextResource(R.string.organization_storeAccountBalance)))
        } else if (accountsFilter.isEmpty()
            || accountsFilter.size == 1 && accountsFilter.contains("Merchant Account")
        ) {
            // An empty filter, or a filter holding only "Merchant Account", means a single
            // merchant entry. Its amount is null when no balance has that type name, and then the
            // chart is off.
            val merchantAccount: Balance.OrgBalance? =
                availableBalances.find { it.accountTypeName == "Merchant Account" }
            showChart = merchantAccount != null
                    && configurationRepository.isChildStoreBalanceEnabled()
                    && configurationRepository.isChildStoreChartEnabled()
            balancesList = listOf(AccountBalance("",
                merchantAccount?.availableBalance?.toDouble(), "", TextResource(R.string.organization_storeAccountBalance)))
        } else {
            // Other filters keep only the matching balances. For example, the filter ["Merchant
            // Account","Utility"] against Merchant, Utility and Working balances gives two
            // entries, and the chart is off.
            accountBalanceInfoList = availableBalances.filter {
                accountsFilter.contains(it.accountTypeName)
            }
            balancesList = accountBalanceInfoList.map { AccountUtils.createAccountBalance(it) }
        }
        return Pair(balancesList, showChart)
    }

    /**
     * getStoreQuickActions reads this rather than quickActionList, so an override replaces the
     * feature list.
     */
    protected open val quickActions: List<StoreQuickActionsMapping.StoreFeatures> get() = quickActionList

    /**
     * currentScreen is left unchanged, so a saved state still holds the screen shown before
     * closing.
     */
    fun closeFlow() {
        screenMutable.postValue(ScreenInformation(StoreDetailsScreen.Close, ScreenDirection.NONE))
    }

    fun showOperatorsList() {
        currentScreen = StoreDetailsScreen.OperatorsList
        screenMutable.postValue(ScreenInformation(currentScreen, ScreenDirection.MODAL))
    }

    fun showStoreStatements() {
        currentScreen = StoreDetailsScreen.Statements
        screenMutable.postValue(ScreenInformation(currentScreen, ScreenDirection.MODAL))
    }

    fun openOperatorDetails(operatorId: String) {
        currentScreen = StoreDetailsScreen.OperatorDetails(operatorId)
        screenMutable.postValue(ScreenInformation(currentScreen, ScreenDirection.FORWARD))
    }

    /**
     * OperatorsList and Statements return to details with MODAL_DISMISS, or NONE without
     * animation. OperatorDetails returns to OperatorsList with BACK. Any other screen, including
     * details, leads to Close. For example, from OperatorDetails with withAnimation false, the
     * result is OperatorsList with BACK_NO_ANIMATION. The chosen screen is posted and also stored
     * in currentScreen.
     */
    fun previousScreen(withAnimation: Boolean = true) {
        val dir = if (withAnimation) ScreenDirection.BACK else ScreenDirection.BACK_NO_ANIMATION
        currentScreen = when (currentScreen) {
            StoreDetailsScreen.OperatorsList -> StoreDetailsScreen.StoreDetails(storeDetailsData) to if (withAnimation) {
                ScreenDirection.MODAL_DISMISS
            } else ScreenDirection.NONE

            is StoreDetailsScreen.OperatorDetails ->
                StoreDetailsScreen.OperatorsList to dir

            StoreDetailsScreen.Statements -> {
                StoreDetailsScreen.StoreDetails(storeDetailsData) to if (withAnimation) {
                    ScreenDirection.MODAL_DISMISS
                } else ScreenDirection.NONE
            }
            else -> StoreDetailsScreen.Close to dir
        }.also {
            screenMutable.postValue(ScreenInformation(it.first, it.second))
        }.first
    }

    /**
     * Null when manual roll-up is not supported, which removes the action. The store status is
     * checked before the enabled flag, so an inactive store shows DISABLED even when config would
     * also disable it.
     */
    private val rollUpState: QuickActionState?
        get() =
            takeIf { configurationRepository.isFeatureSupported(FeatureType.ROLL_UP_HO_LEVEL_MANUAL) }
                ?.run {
                    val storeStatus = _storeInfo.value?.status
                    if (storeStatus != StoreStatus.ACTIVE) QuickActionState.DISABLED
                    else if (!configurationRepository.isFeatureEnabled(FeatureType.ROLL_UP_HO_LEVEL_MANUAL)) QuickActionState.DISABLED_BY_CONFIG
                    else QuickActionState.DEFAULT
                }

    /**
     * Null when operators management is not enabled, which removes the action; otherwise the
     * action is disabled unless the store is ACTIVE.
     */
    private val operatorsState: QuickActionState?
        get() =
            takeIf { configurationRepository.isFeatureEnabled(FeatureType.CHILD_STORE_OPERATORS_MANAGEMENT) }
                ?.run {
                    val storeStatus = _storeInfo.value?.status
                    if (storeStatus != StoreStatus.ACTIVE) QuickActionState.DISABLED
                    else QuickActionState.DEFAULT
                }

    /**
     * LOADING while a fetch is running. Otherwise the action is DISABLED when there is no store or
     * no balances; a loading value that was never set counts as not loading.
     */
    protected open val statementsState: QuickActionState
        get() = takeIf { _showLoading.value != true }?.run {
            if (_storeInfo.value?.availableBalances.isNullOrEmpty()) QuickActionState.DISABLED
            else QuickActionState.DEFAULT
        } ?: run { QuickActionState.LOADING }

    /**
     * Picks the loading or the normal background attribute with the same loading test as
     * statementsState, then resolves it with getAttributeId.
     */
    protected open val statementsBackground: Int
        get() = (takeIf { _showLoading.value != true }?.run {
            R.attr.childStoreQuickActionStatementsBackgroundColor
        } ?: run { R.attr.childStoreQuickActionStatementsBackgroundColorLoading }).getAttributeId()

    /**
     * Saves the store, the current screen (a Parcelable StoreDetailsScreen) and the direction of
     * the last emitted screen, or NONE.
     */
    fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelable(STORE_DATA, storeInfoMutable.value)
        bundle.putParcelable(CURRENT_SCREEN, currentScreen)
        bundle.putSerializable(
            CURRENT_SCREEN_DIRECTION,
            screenMutable.value?.direction ?: ScreenDirection.NONE
        )
    }

    /**
     * The screen is restored only if the parcel is a StoreDetailsScreen, and the direction falls
     * back to NONE when missing.
     */
    fun onRestoreInstanceState(bundle: Bundle) {
        bundle.getParcelable<ChildStore>(STORE_DATA)?.let {
            storeInfoMutable.value = it
        }
        (bundle.getParcelable<Parcelable>(CURRENT_SCREEN) as? StoreDetailsScreen)?.let {
            currentScreen = it
            val direction =
                bundle.getSerializable(CURRENT_SCREEN_DIRECTION) as? ScreenDirection
                    ?: ScreenDirection.NONE
            screenMutable.value = ScreenInformation(currentScreen, direction)
        }
    }

    /**
     * The default is read from the current store at call time and is UNDEFINED when there is none;
     * the same holds for the getters below.
     */
    fun getStoreStatusStringResId(status: StoreStatus = _storeInfo.value?.status ?: StoreStatus.UNDEFINED): Int =
        status.toStoreStatusUI().stringRes

    fun getStatusTextColor(status: StoreStatus = _storeInfo.value?.status ?: StoreStatus.UNDEFINED): Int =
        status.toStoreStatusUI().textColorRes

    fun getStatusBackground(status: StoreStatus = _storeInfo.value?.status ?: StoreStatus.UNDEFINED): Int =
        status.toStoreStatusUI().backgroundRes

    fun getStoreTypeStringResId(type: StoreHierarchyModel = _storeInfo.value?.hierarchyModel ?: StoreHierarchyModel.UNDEFINED): Int =
        type.toStoreTypeUI().stringRes

    fun getStoreTypeTextColor(type: StoreHierarchyModel = _storeInfo.value?.hierarchyModel ?: StoreHierarchyModel.UNDEFINED): Int =
        type.toStoreTypeUI().textColorRes

    fun getStoreTypeBackground(type: StoreHierarchyModel = _storeInfo.value?.hierarchyModel ?: StoreHierarchyModel.UNDEFINED): Int =
        type.toStoreTypeUI().backgroundRes

    /**
     * A feature with no entry in actionsMap is dropped. ROLL_UP and OPERATORS are dropped when
     * their state is null, while STATEMENTS is always kept and gets both a state and a color.
     */
    fun getStoreQuickActions(): List<QuickAction> = quickActions.mapNotNull {
        val btn = StoreQuickActionsMapping.actionsMap[it]
        when (it) {
            StoreQuickActionsMapping.StoreFeatures.ROLL_UP ->
                btn?.apply { rollUpState?.let { newState -> state = newState } ?: return@mapNotNull null }
            StoreQuickActionsMapping.StoreFeatures.OPERATORS ->
                btn?.apply { operatorsState?.let { newState -> state = newState } ?: return@mapNotNull null }
            StoreQuickActionsMapping.StoreFeatures.STATEMENTS ->
                btn?.apply {
                    state = statementsState
                    color = statementsBackground
                }
        } ?: return@mapNotNull null
    }

    /**
     * Removes the forever observer, which would otherwise keep receiving results after the view
     * model is gone, and clears the repository's store transaction cache.
     */
    public override fun onCleared() {
        childStoreInfoSource?.removeObserver(childStoreInfoObserver)
        transactionsInfoRepository.clearStoreTransactionCache()
        super.onCleared()
    }

    /**
     * Forwards the event to BI reporting unchanged.
     */
    fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    /**
     * Bundle keys shared by saveInstanceState and onRestoreInstanceState.
     */
    companion object {
        private const val STORE_DATA = "STORE_DATA"
        private const val CURRENT_SCREEN = "CURRENT_SCREEN"
        private const val CURRENT_SCREEN_DIRECTION = "CURRENT_SCREEN_DIRECTION"
    }
}
