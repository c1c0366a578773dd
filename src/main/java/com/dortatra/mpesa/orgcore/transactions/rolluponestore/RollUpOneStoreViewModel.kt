/*
 * Runs a multi-step flow that moves the funds of one child store to the head office, posting each
 * step to screenTransition as a screen plus a direction. RollUpOneStoreFlow picks the entry point.
 * An editable child store starts at number entry; otherwise the number comes from the flow and the
 * amount or confirm step opens while loadChildStore fetches the store. A successful fetch fills
 * childStoreInfo, which the header, balances, confirm rows and PIN data all read, falling back to
 * the typed number when it is absent. saveInstanceState and restoreInstanceState carry the amount,
 * number, store, header and current screen through a Bundle, and a restored instance posts no
 * screen until restoreInstanceState runs.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/**
 * Rolls the funds of one child store up to the head office: the child store number, the amount,
 * the confirmation and the PIN. One view model acts as the container of every step.
 */
open class RollUpOneStoreViewModel(
    validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val storesRepository: StoresRepository,
    private val rollUpOneStoreFlow: RollUpOneStoreFlow,
    private val errorHandler: RollUpOneStoreErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    isSavedInstanceRestore: Boolean,
    private val propagateFailedResult: Boolean
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        TextResource(R.string.rollUpOneStore_title),
        TextResource(R.string.rollUpOneStore_enterChildNumber_hint),
        TextResource(R.string.rollUpOneStore_enterChildNumber_continue),
        GenericValidator<String, InputState>().apply {
            /**
             * Empty input disables the continue action without showing an error, so the number
             * step cannot submit until something is typed.
             */
            addSimpleRule({ input: String -> input.isNotEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.ROLL_UP_FUNDS),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.ROLL_UP_FUNDS),
        balanceLabel = R.string.amountTransaction_storeBalance,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.ROLL_UP_ONE_STORE),
        currency = TextResource(configurations.displayCurrency),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.ROLL_UP_ONE_STORE),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.ROLL_UP_ONE_STORE)
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        R.string.confirmTransaction_rollUpOneStore,
        transactionConfiguration.showOverdraw(TransactionType.ROLL_UP_ONE_STORE)
    ),
    IRollUpOneStoreErrorHandlerListener, ITransactionReport,
    ICloseButtonDefinition {

    // Screens are Parcelable so the current one can be written to the Bundle under
    // CURRENT_SCREEN_KEY and read back on restore; each data class carries the arguments its
    // fragment needs.
    sealed class RollUpOneStoreScreens : Parcelable {

        /** Enters the number of the child store rolled up. */
        @Parcelize
        data class ChildStore(val numberData: EnterNumberFragment.NumberData) : RollUpOneStoreScreens()

        /** Enters the amount. */
        @Parcelize
        data class Amount(val amountData: AmountFragment.AmountData) : RollUpOneStoreScreens()

        /** Shows the summary before the PIN. */
        @Parcelize
        data class Confirm(val confirmData: ConfirmTransactionFragment.ConfirmationData) : RollUpOneStoreScreens()

        // PIN entry screen, carrying the validated transaction it confirms
        @Parcelize
        data class Pin(
            val validateTransactionData: ValidateTransactionData<TransactionData.RollUpOneStore>
        ): RollUpOneStoreScreens()

        /** Closes the flow. */
        @Parcelize
        data object Close : RollUpOneStoreScreens()
    }

    /** A step of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    // The first five constants are Bundle keys shared by saveInstanceState and
    // restoreInstanceState, so both must use the same key for each value.
    companion object {
        private const val AMOUNT = "roll_up_one_store_amount"
        private const val NUMBER = "roll_up_one_store_number"
        private const val CURRENT_SCREEN_KEY = "roll_up_one_store_current_screen"
        private const val AMOUNT_HEADER_DATA = "roll_up_one_store_header_data"
        private const val CHILD_STORE_INFO_DATA = "roll_up_one_store_child_store_info"
        /**
         * Compared for exact equality with accountTypeName in availableBalanceAmount, so a balance
         * whose name differs in case or spacing is not matched.
         */
        private const val BALANCE_ACCOUNT_TYPE_MERCHANT = "Merchant Account"
        private const val ANALYTICS_FEATURE = "Roll Up One Store"
        /**
         * Checked in handleErrorState before any other branch, so this code always goes to the
         * error handler rather than to the inline number error.
         */
        private const val ERROR_CODE_KYC = "403-42"
    }

    // Reuses the same feature name that FlowAnalyticsScreen instances built below receive.
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    // Stays null until a store fetch succeeds or a restore reads it back; every reader uses safe
    // calls and falls back to getNumber() for the store number.
    private var childStoreInfo: ChildStoreInfo? = null

    // Written only by onDescriptionChanged. It is passed back as currentInput when the confirm
    // rows are rebuilt, so typed text survives a rebuild, and an empty value is sent as null in
    // getTransactData.
    private var description: String? = null

    // Each value pairs a screen with a ScreenDirection, and nextScreen, previousScreen and the
    // other navigation calls decide their move by reading the current value back.
    private val _screens: MutableLiveData<ScreenInformation<RollUpOneStoreScreens>> = MutableLiveData()
    val screenTransition: LiveData<ScreenInformation<RollUpOneStoreScreens>> = _screens

    // Set to true while a store fetch reports loading and back to false on both success and error.
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val showFullLoading: LiveData<Boolean> = _loading

    // Exposed directly from the handler; errors routed through errorHandler.handleError surface
    // here rather than in showEnterNumberError.
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    // Filled only by handleErrorState when the error is neither the code in ERROR_CODE_KYC nor
    // covered by the fixed-child-store header fallback.
    private val _showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData> = MutableLiveData()
    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData> = _showEnterNumberError

    // Yields an empty string when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // Built once with the initiation type and currency; getTransactData later writes the amount
    // and charge into this same instance each time it runs.
    override val reportData: TransactionReportData =
        TransactionReportData(initiationType(), currency = configurations.currency)

    // With isSavedInstanceRestore true nothing is posted here, so the host must call
    // restoreInstanceState to show a screen. The listener is set first so errors from a fetch
    // started below already reach this view model.
    init {
        errorHandler.setListener(this)
        if (!isSavedInstanceRestore) {
            if (rollUpOneStoreFlow.childStoreEditable) {
                _screens.value = ScreenInformation(RollUpOneStoreScreens.ChildStore(numberData()), ScreenDirection.NONE)
            } else {
                val childStore = rollUpOneStoreFlow.childStore
                if (childStore != null) {
                    // When the flow carries no child store the number is left as it was.
                    setNumber(childStore)
                }
                if (!rollUpOneStoreFlow.amountEditable) {
                    // Amount is left unchanged when the flow has none. Confirm is posted before
                    // the fetch starts, so a result that arrives finds Confirm and fills the
                    // confirm rows.
                    rollUpOneStoreFlow.amount?.let { amount = it }
                    _screens.value = ScreenInformation(RollUpOneStoreScreens.Confirm(confirmationData()), ScreenDirection.NONE)
                    loadChildStore()
                } else {
                    // The fetch fills header and balances for the amount step; since the screen is
                    // Amount, onChildStoreLoaded does not advance.
                    loadChildStore()
                    _screens.value = ScreenInformation(RollUpOneStoreScreens.Amount(getAmountData()), ScreenDirection.NONE)
                }
            }
        }
    }

    // Formats the shared amount field with the toAmount extension.
    override fun getTransactionAmount(): String = amount.toAmount()

    override fun getTransactionCurrency(): String? = configurations.currency

    // Only the announcement and app-link flow types map to their own initiation type; every other
    // flow type counts as MANUAL.
    override fun initiationType(): InitiationType = when (rollUpOneStoreFlow) {
        is RollUpOneStoreFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is RollUpOneStoreFlow.AppLinkFlow -> InitiationType.APP_LINK
        else -> InitiationType.MANUAL
    }

    // The progress bar runs from 20 to 40 on this step and from 40 to 60 on the amount step.
    private fun numberData() = EnterNumberFragment.NumberData(
        progress = 20,
        endProgress = 40,
        analyticsScreen = FlowAnalyticsScreen(ANALYTICS_FEATURE, "Enter Child Store Number")
    )

    // Prefills the amount with the flow's amount as text, or leaves it null when the flow has
    // none.
    private fun getAmountData() = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
        progress = 40,
        endProgress = 60,
        analyticsScreen = AnalyticsScreen.RollUpOneStore.EnterAmount,
        amount = rollUpOneStoreFlow.amount?.toString()
    )

    private fun confirmationData() = ConfirmTransactionFragment.ConfirmationData(
        screen = FlowAnalyticsScreen(ANALYTICS_FEATURE, "Confirmation")
    )

    /** Looks the child store up by its number; its name, picture and balances come back. */
    private fun loadChildStore() {
        // Each call starts a new collection in viewModelScope for the current number; it runs at
        // start-up and on every continue click from the number step. Loading, success and error
        // emissions are each routed through fold.
        storesRepository.fetchChildStoreInfo(getNumber()).onEach { resource ->
            resource.fold(
                onError = { handleErrorState(it) },
                onSuccess = { info -> onChildStoreLoaded(info) },
                onLoading = { _loading.value = true }
            )
        }.launchIn(viewModelScope)
    }

    // The info may be null and is stored as is; header and balances then fall back to the typed
    // number and hide the balance.
    private fun onChildStoreLoaded(info: ChildStoreInfo?) {
        _loading.value = false
        childStoreInfo = info
        updateHeader()
        updateBalances()
        // Advances only from the number step, so a fetch started by a continue click moves on to
        // Amount, while a fetch on Confirm just rebuilds the rows and one on Amount does nothing
        // more.
        if (_screens.value?.screen is RollUpOneStoreScreens.ChildStore) {
            nextScreen()
        } else if (_screens.value?.screen is RollUpOneStoreScreens.Confirm) {
            buildConfirmInfo()
        }
    }

    // Branch order decides the outcome: the ERROR_CODE_KYC code goes to the handler, then a fixed
    // non-empty child store only shows a header, and anything else becomes an inline number error.
    private fun handleErrorState(error: ErrorType) {
        _loading.value = false
        if (error is ErrorType.Network.Generic && error.errorCode == ERROR_CODE_KYC) {
            errorHandler.handleError(error, RollUpOneStoreErrorHandler.ROLL_UP_ONE_STORE_KYC)
            return
        }
        // A fixed child store keeps its header instead of showing an input error
        if (!rollUpOneStoreFlow.childStoreEditable) {
            // An empty number from the flow counts as absent, so it falls through to the inline
            // error below.
            val childStore = rollUpOneStoreFlow.childStore?.takeIf { it.isNotEmpty() }
            if (childStore != null) {
                // No store details are known here, so the header shows the default business avatar
                // and just the flow's number.
                headerInfo.value = HeaderData(
                    headerState = HeaderState.STATE_READY,
                    resourcePicture = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    titlesList = arrayListOf<HeaderBarTitle>(
                        HeaderBarTitle.SecondaryTitleBlack(
                            TextResource(R.string.confirmTransaction_rollUpOneStore_childStoreNumber),
                            TextResource(childStore)
                        )
                    )
                )
                return
            }
        }
        // The first matching branch wins. For example, NoConnection gives the no-network text,
        // "403-43" gives the invalid child number text, "400-29" and "400-24" both give the
        // invalid short code text, and any other error gives the generic text.
        val errorMessage = when {
            error is ErrorType.Network.NoConnection -> TextResource(R.string.common_error_noNetwork)
            error is ErrorType.Network.Generic && error.errorCode == "403-43" -> TextResource(R.string.rollUpOneStore_enterChildNumber_invalid)
            error is ErrorType.Network.Generic && error.errorCode == "400-29" -> TextResource(R.string.common_invalidShortCode)
            error is ErrorType.Network.Generic && error.errorCode == "400-24" -> TextResource(R.string.common_invalidShortCode)
            else -> TextResource(R.string.common_error_generic)
        }
        _showEnterNumberError.value = EnterNumberFragment.ErrorData(true, errorMessage)
    }

    /**
     * Multi-account-type operators use the balance whose account type name is exactly "Merchant
     * Account", while other operators take the first listed balance.
     */
    private fun availableBalanceAmount(): Double? {
        // Yields null when childStoreInfo or its balance list is null, when no entry matches, or
        // when the chosen balance text does not parse as a Double. For example, a multi-account
        // operator with balances named "Working" and "Merchant Account" uses the second.
        val availableBalance = if (configurations.isMultipleAccountTypesOperator()) {
            childStoreInfo?.availableBalances?.firstOrNull { it.accountTypeName == BALANCE_ACCOUNT_TYPE_MERCHANT }
        } else {
            childStoreInfo?.availableBalances?.firstOrNull()
        }
        return availableBalance?.availableBalance?.toDoubleOrNull()
    }

    // Open so subclasses can change how balances show. An existing customBalance is reused rather
    // than replaced, so observers already attached keep receiving updates; a null or empty balance
    // list, or the config turned off, only sets showTotalAmountCheck to false.
    protected open fun updateBalances() {
        // Balances show only when the child store has a non-empty list and the config enables it.
        if (!childStoreInfo?.availableBalances.isNullOrEmpty() && configurations.isChildStoreBalanceEnabled()) {
            customBalance = (customBalance ?: MutableLiveData()).also { it.value = availableBalanceAmount() }
        } else {
            showTotalAmountCheck = false
        }
    }

    // The primary title is empty when the store has no name, and the number shown is the store's
    // short code or, failing that, the typed number.
    private fun updateHeader() {
        val name = childStoreInfo?.storeName.orEmpty()
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = childStoreInfo?.storeIconUrl?.takeIf { it.isNotEmpty() },
            resourcePicture = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            titlesList = arrayListOf<HeaderBarTitle>(
                HeaderBarTitle.PrimaryTitle(TextResource(name)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.confirmTransaction_rollUpOneStore_childStoreNumber),
                    TextResource(childStoreInfo?.storeShortCode ?: getNumber())
                )
            )
        )
    }

    // Formats the amount with the display currency, the same text used by the confirm row and the
    // PIN header.
    private fun amountText() = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configurations.displayCurrency),
        TextResource(amount.toAmount())
    )

    // Builds the rows in a fixed order: header, from, child store number, to, head office number,
    // amount, then the optional divider and description. Each optional row is skipped when its
    // value is missing or empty.
    private fun buildConfirmInfo() {
        val storeName = childStoreInfo?.storeName?.takeIf { it.isNotEmpty() }
        val confirmItems = ArrayList<ConfirmInfoItem>()
        confirmItems.add(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.confirmTransaction_rollUp),
                name = storeName,
                pictureUrl = childStoreInfo?.storeIconUrl?.takeIf { it.isNotEmpty() },
                placeholderColors = storeName?.let { PlaceholderUtils.getPlaceholderColor(it) },
                icon = getAttributeId(R.attr.emptyAvatarBusinessIcon)
            )
        )
        storeName?.let {
            confirmItems.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_rollUpOneStore_from), TextResource(it)))
        }
        // An empty short code also falls back to the typed number; the row is left out only when
        // both are empty.
        val childStoreNumber = childStoreInfo?.storeShortCode?.takeIf { it.isNotEmpty() } ?: getNumber()
        if (childStoreNumber.isNotEmpty()) {
            confirmItems.add(
                ConfirmInfoItem.Content(
                    TextResource(R.string.confirmTransaction_rollUpOneStore_childStoreNumber),
                    TextResource(childStoreNumber)
                )
            )
        }
        // Both head office rows read the current organisation from the session and are skipped
        // when it or the field is null or empty.
        sessionRepository.currentOrganisation?.businessName?.takeIf { it.isNotEmpty() }?.let {
            confirmItems.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_rollUpOneStore_to), TextResource(it)))
        }
        sessionRepository.currentOrganisation?.shortCode?.takeIf { it.isNotEmpty() }?.let {
            confirmItems.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_rollUpOneStore_headOfficeNumber), TextResource(it)))
        }
        // The amount row gets the edit icon only when the flow allows editing the amount.
        confirmItems.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = amountText(),
                valueInCaps = configurations.isCurrencyAllCaps(),
                actionIcon = if (rollUpOneStoreFlow.amountEditable) getAttributeId(R.attr.editIcon) else -1,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )
        // The divider and description input appear only when enriched confirm options are
        // configured for ROLL_UP_ONE_STORE.
        val actions = transactionConfiguration.getConfirmEnrichedOptions(TransactionType.ROLL_UP_ONE_STORE)
        if (actions != null) {
            confirmItems.add(ConfirmInfoItem.Divider)
            confirmItems.add(
                ConfirmInfoItem.AdditionalDescription(
                    hint = TextResource(R.string.confirmTransaction_descriptionHint),
                    currentInput = description,
                    action = if (actions.contains(ConfirmInfoAction.CHOOSE_GIF)) ConfirmInfoAction.CHOOSE_GIF else ConfirmInfoAction.EDIT_DESCRIPTION
                )
            )
        }
        // Posts a copy of the list being built, not the local list itself.
        confirmInfo.value = ArrayList(confirmItems)
    }

    // Builds the header for the PIN step, titled with the roll-up label, then from, to and amount.
    // The from row needs a non-empty store name, while the to row is always added and holds a null
    // value when there is no business name.
    fun getValidateTransactionData(): ValidateTransactionData<TransactionData.RollUpOneStore> {
        val heading = childStoreInfo?.storeName.orEmpty()
        val headerData = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = childStoreInfo?.storeIconUrl?.takeIf { it.isNotEmpty() },
            resourcePicture = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            titlesList = ArrayList(arrayListOf<HeaderBarTitle>().apply {
                add(HeaderBarTitle.PrimaryTitle(TextResource(R.string.confirmTransaction_rollUp)))
                if (heading.isNotEmpty()) {
                    add(HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_rollUpOneStore_from),
                        TextResource(heading)
                    ))
                }
                add(HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.confirmTransaction_rollUpOneStore_to),
                    sessionRepository.currentOrganisation?.businessName?.let { TextResource(it) }
                ))
                add(HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_amount), amountText()))
            })
        )
        // Each call builds fresh transaction data through getTransactData, so it reflects the
        // amount, number and description at the moment Confirm moves to Pin.
        return ValidateTransactionData(
            transactionHeaderData = headerData,
            transactionType = TransactionType.ROLL_UP_ONE_STORE,
            screen = AnalyticsScreen.RollUpOneStore.EnterPin,
            transactionData = getTransactData(),
            showCategoryLabel = transactionConfiguration.showCategory(),
            propagateFailedResult = propagateFailedResult,
            initiationType = initiationType()
        )
    }

    // Open so subclasses can change the payload. It also writes the current amount and fee into
    // the shared reportData as a side effect on every call.
    protected open fun getTransactData(): TransactionData.RollUpOneStore {
        return TransactionData.RollUpOneStore(
            childNumber = getNumber(),
            amount = amount,
            currency = configurations.currency,
            description = description?.takeIf { it.isNotEmpty() },
            reportData = reportData.apply {
                // The qualified this is needed because inside apply a bare amount would refer to
                // the report data's own property.
                amount = this@RollUpOneStoreViewModel.amount
                charge = this@RollUpOneStoreViewModel.fee
            }
        )
    }

    // Stores the text only; the confirm rows are not rebuilt here.
    override fun onDescriptionChanged(input: String?) {
        this.description = input
    }

    // ChildStore goes to Amount, Amount builds the confirm rows before moving to Confirm so the
    // list is ready when it shows, and Confirm opens Pin as a modal. From Pin, Close or no screen
    // nothing is posted.
    override fun nextScreen() {
        val nextScreen = when (_screens.value?.screen) {
            is RollUpOneStoreScreens.ChildStore -> RollUpOneStoreScreens.Amount(getAmountData())
            is RollUpOneStoreScreens.Amount -> {
                buildConfirmInfo()
                RollUpOneStoreScreens.Confirm(confirmationData())
            }
            is RollUpOneStoreScreens.Confirm -> RollUpOneStoreScreens.Pin(getValidateTransactionData())
            else -> return
        }
        _screens.value = ScreenInformation(
            nextScreen,
            if (nextScreen is RollUpOneStoreScreens.Pin) ScreenDirection.MODAL else ScreenDirection.FORWARD
        )
    }

    // Each step goes back one place only if that step is editable and otherwise closes; for
    // example Confirm with a fixed amount closes. ChildStore, Pin and no screen all close.
    override fun previousScreen() {
        val previous = when (_screens.value?.screen) {
            is RollUpOneStoreScreens.Confirm -> if (rollUpOneStoreFlow.amountEditable) {
                RollUpOneStoreScreens.Amount(getAmountData())
            } else {
                RollUpOneStoreScreens.Close
            }
            is RollUpOneStoreScreens.Amount -> if (rollUpOneStoreFlow.childStoreEditable) {
                RollUpOneStoreScreens.ChildStore(numberData())
            } else {
                RollUpOneStoreScreens.Close
            }
            else -> RollUpOneStoreScreens.Close
        }
        _screens.value = ScreenInformation(previous, ScreenDirection.BACK)
    }

    // Opens the PIN modal only from the confirm step and is ignored elsewhere.
    override fun showModal() {
        if (_screens.value?.screen is RollUpOneStoreScreens.Confirm) nextScreen()
    }

    override fun finishModal() {
        // Posts Confirm with MODAL_DISMISS whatever the current screen is, using fresh
        // confirmation data.
        _screens.value = ScreenInformation(RollUpOneStoreScreens.Confirm(confirmationData()), ScreenDirection.MODAL_DISMISS)
    }

    // Restarts at the amount step when the amount can be edited, and closes the flow otherwise.
    override fun onRetry() {
        _screens.value = if (rollUpOneStoreFlow.amountEditable) {
            ScreenInformation(RollUpOneStoreScreens.Amount(getAmountData()), ScreenDirection.NONE)
        } else {
            ScreenInformation(RollUpOneStoreScreens.Close, ScreenDirection.NONE)
        }
    }

    // Moving on is left to onChildStoreLoaded, which advances only after the fetch succeeds.
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        loadChildStore()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    // Continue on the number step needs a non-empty number.
    override fun hasValidConditions(): Boolean = getNumber().isNotEmpty()

    override fun onAmountContinueClick() = nextScreen()

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = nextScreen()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            // Going back from Confirm with an editable amount lands on Amount, which is the edit.
            // Any other action is only logged.
            ConfirmInfoAction.EDIT_AMOUNT -> if (rollUpOneStoreFlow.amountEditable) previousScreen()
            else -> L.d("Action type not supported")
        }
    }

    // The current screen may be null and is saved as such; a saved Pin screen carries its full
    // ValidateTransactionData.
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        bundle.putDouble(AMOUNT, amount)
        bundle.putString(NUMBER, getNumber())
        bundle.putParcelable(CURRENT_SCREEN_KEY, _screens.value?.screen)
        bundle.putParcelable(AMOUNT_HEADER_DATA, headerInfo.value)
        bundle.putParcelable(CHILD_STORE_INFO_DATA, childStoreInfo)
    }

    // Must mirror saveInstanceState key for key. A missing amount reads as 0.0 and a missing
    // number as an empty string.
    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        amount = bundle.getDouble(AMOUNT)
        setNumber(bundle.getString(NUMBER, ""))
        // API 33 and up uses the typed getParcelable. Older versions read an untyped Parcelable,
        // and the safe cast turns a value of the wrong type into null.
        childStoreInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(CHILD_STORE_INFO_DATA, ChildStoreInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(CHILD_STORE_INFO_DATA)
        }) as? ChildStoreInfo
        // Replaces the header without refetching the store, so it shows what was saved.
        headerInfo.value = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(AMOUNT_HEADER_DATA, HeaderData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(AMOUNT_HEADER_DATA)
        }) as? HeaderData
        // With no saved screen, the values above stay restored but no screen is posted.
        val state = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The same version split applies here, and a missing or mismatched screen leaves state
            // null, which ends the restore early.
            bundle.getParcelable(CURRENT_SCREEN_KEY, RollUpOneStoreScreens::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(CURRENT_SCREEN_KEY)
        }) as? RollUpOneStoreScreens ?: run {
            L.d("restoreInstanceState with null RollUpOneStoreScreens")
            return
        }
        // A saved Pin screen is never restored as itself; Confirm is shown instead, so the user
        // passes the confirm step again before any PIN entry.
        _screens.value = if (state is RollUpOneStoreScreens.Pin) {
            // Fresh confirmation data is built, and the saved PIN data is dropped.
            ScreenInformation(RollUpOneStoreScreens.Confirm(confirmationData()), ScreenDirection.NONE)
        } else {
            ScreenInformation(state, ScreenDirection.NONE)
        }
    }
}
