/*
 * Drives a business deposit through its screens: the agent number, an optional store number, the
 * amount, a pre-validation request, the confirmation, and a PIN modal whose data is sent once the
 * PIN is entered. Each step publishes a screen and a direction through transactionScreen. A back
 * stack in screens, holding one entry per tag, supports going back, retrying and jumping to a
 * screen from the confirmation. The agent number triggers a business lookup that fills
 * businessInfo, which sets the header, title and picture. Balances must be passed in through
 * onAccountBalancesReceived before the holder name and the custom balance are known. All errors go
 * through businessDepositErrorHandler and reach the UI through errorState.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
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
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The business deposit flow: the agent's number, the store number, the amount, a pre-validation,
 * the confirmation and the PIN. Markets give the analytics name, the handling of a failed
 * pre-validation and the data sent once the PIN is entered.
 */
open class BusinessDepositViewModel(
    protected val validateTransactionRepository: OrgValidateTransactionRepository,
    protected val configurations: OrgConfigurationRepository<*>,
    private val businessDepositFlow: BusinessDepositFlow,
    protected val businessDepositErrorHandler: BusinessDepositErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    protected val sessionRepository: AbstractSessionRepository,
    private val savedStateHandle: SavedStateHandle,
    protected val reportManager: BIReporting,
    protected val sfcOrgConfigurationRepository: OrgConfigurationRepository<*>,
) : ViewModel(), NavigableViewModel, ITransactionReport,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.category_feature_businessDeposit),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.BUSINESS_DEPOSIT),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.BUSINESS_DEPOSIT),
        enableOverdrawFeature = false,
        currency = TextResource(configurations.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.BUSINESS_DEPOSIT),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.BUSINESS_DEPOSIT),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_depositFunds
    ) {

    /** The screen of the store number, an [EnterNumberFragment] of its own. */
    sealed class BusinessDepositScreen(override val tag: String) : TransactionScreen(tag) {
        /**
         * Its tag differs from the agent number screen's, so both can sit in the back stack at
         * once; nextScreen tells the two apart by type, not by tag.
         */
        @Parcelize
        data class EnterStoreNumber(
            override val tag: String,
            val storeNumberData: EnterNumberFragment.NumberData
        ) : BusinessDepositScreen(tag)
    }

    /** A screen of the flow as analytics names it, under the flow's feature name. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /** Name of the flow in analytics; markets name their own. */
    override val analyticsFeature: String
        get() = "Business Deposit"

    /** The account the deposit is made from; its holder's name goes with the deposit. */
    protected open val accountBalanceType: AccountType
        get() = AccountType.MERCHANT_ACCOUNT

    /** Whether the agent's business checked the pre-validation (even when it failed). */
    protected var hasPreValidatedTransaction: Boolean = false

    // Set to true when pre-validation starts; set back to false by a failed pre-validation and by
    // every error passing through mapErrorState.
    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    // Holds the screen now shown and how it was reached; nextScreen reads its current value to
    // choose the next screen.
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /** Errors of the flow; any error ends the full screen loading. */
    val errorState: LiveData<ErrorState> = businessDepositErrorHandler.errorState.map { mapErrorState(it) }

    // Back stack of the flow. Because dispatch removes any entry with the same tag before adding,
    // each tag appears at most once. The validate modal and the close screen are never pushed.
    private val screens = ArrayList<TransactionScreen>()
    // Empty until onAccountBalancesReceived runs, so until then getAccountName gives null and the
    // deposit carries no full name.
    private var accountBalances: List<AccountBalance> = emptyList()
    // Null until a lookup for the current agent number succeeds; the title then falls back to the
    // feature name and the header has no picture.
    private var businessInfo: BusinessInfo? = null

    // Built once, when the ViewModel is constructed; businessDepositFlow is a constructor
    // property, so initiationType can already read it. getTransactionData later writes the amount
    // and charge into this shared object.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    // Both rules only disable submission and show no error. For example, "12a" fails isNumber, ""
    // fails both rules, and a run of 21 digits fails checkInput.
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>()
            .addSimpleRule({ !isNumber(it) }, InputState.DISABLE_SUBMISSION_NO_ERROR)
            .addSimpleRule({ !checkInput(it) }, InputState.DISABLE_SUBMISSION_NO_ERROR)

    init {
        // The handler gets lambdas rather than values, so it reads the amount and account name at
        // the moment it needs them, not as they stand during init.
        businessDepositErrorHandler.getTransactionAmount { amount.toString() }
        businessDepositErrorHandler.getAccountType { accountBalanceType.accountName }
        // The numbers are set before the header is built and before fetchBusinessInfo runs,
        // because both read the agent number.
        businessDepositFlow.agentNumber?.let { setNumber(it, EnterNumberFragment.NumberType.AGENT_NUMBER) }
        businessDepositFlow.storeNumber?.let { setNumber(it, EnterNumberFragment.NumberType.STORE_NUMBER) }
        businessDepositFlow.amount?.let { amount = it }
        isAmountEditable = businessDepositFlow.amountEditable
        // Built before any lookup answers, so the header first shows the fallback title and no
        // picture; handleBusinessInfo rebuilds it later.
        headerInfo.value = buildHeaderData()
        if (!getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER).isEmpty()) {
            fetchBusinessInfo()
        }
        // Runs last, so the first screen's data sees the numbers and amount already set from the
        // flow.
        dispatch(firstScreen(), ScreenDirection.NONE)
    }

    // region navigation

    private fun firstScreen(): TransactionScreen = when {
        // For example, with the agent number "123456" fixed and the store number editable, the
        // flow opens on the store number screen. With both fixed it goes straight to the amount.
        businessDepositFlow.agentNumberEditable || businessDepositFlow.agentNumber == null -> agentNumberScreen()
        businessDepositFlow.storeNumberEditable -> storeNumberScreen()
        else -> amountScreen()
    }

    private fun agentNumberScreen() = TransactionScreen.EnterNumber(SCREEN_AGENT_NUMBER, buildNumberData())

    // The model is passed in so the screen uses this flow's analytics name and prefilled store
    // number.
    private fun storeNumberScreen() = BusinessDepositScreen.EnterStoreNumber(SCREEN_STORE_NUMBER, buildNumberDataDefault(this))

    private fun amountScreen() = TransactionScreen.EnterAmount(SCREEN_AMOUNT, buildAmountData())

    // Its data, the title included, is built at dispatch, so the confirmation shows whatever
    // businessInfo holds at that moment.
    private fun confirmScreen() = TransactionScreen.ConfirmTransaction(SCREEN_CONFIRM, buildConfirmationData())

    // Re-dispatching a tag moves its entry to the top. For example, [agent, store, amount] plus a
    // second confirm after a back step still ends as [agent, store, amount, confirm].
    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    // Only the three entry screens have a successor. A modal, a close screen or a null screen logs
    // and leaves the screen unchanged.
    override fun nextScreen() {
        val next = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> storeNumberScreen()
            is BusinessDepositScreen.EnterStoreNumber -> amountScreen()
            is TransactionScreen.EnterAmount -> confirmScreen()
            else -> {
                L.d("nextScreen: no screen after ${_transactionScreen.value?.screen}")
                return
            }
        }
        dispatch(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Pops the top entry and shows the new top. When only one entry is left, going back closes
        // the flow instead.
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    // The modal is not pushed onto the stack, so finishModal returns to the top entry, the
    // confirmation. Building its data calls getTransactionData, which updates reportData.
    override fun showModal() {
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, buildValidateTransactionData()),
            ScreenDirection.MODAL
        )
    }

    override fun finishModal() {
        // Does nothing if the stack is empty.
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    /** Starts again from the amount, keeping the numbers entered. */
    override fun onRetry() {
        // For example, [agent, store, amount, confirm] becomes [agent, store, amount]. If the
        // amount is not in the stack, the loop stops at the bottom entry, which is then shown.
        while (screens.size > 1 && screens.last() !is TransactionScreen.EnterAmount) {
            screens.removeAt(screens.lastIndex)
        }
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    fun onBackPressed() {
        previousScreen()
    }

    fun onGeneralErrorActivityResult(resultCode: Int) {
        // Any result other than a retry goes back to the screen under the modal.
        if (resultCode == RESULT_RETRY) onRetry() else finishModal()
    }

    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            // A successful PIN step closes the flow at once, with no back animation.
            Activity.RESULT_OK ->
                _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    // endregion

    // region steps

    fun onAccountBalancesReceived(balances: List<AccountBalance>) {
        accountBalances = balances
        // Only the balance whose account type equals accountBalanceType's name is used.
        // customBalance is created on first use. If no balance matches, it stays as it was.
        balances.firstOrNull { it.accountType == accountBalanceType.accountName }?.balance?.let {
            (customBalance ?: MutableLiveData<Double>().also { live -> customBalance = live }).value = it
        }
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The agent number may have changed, so the pre-validation flag is cleared and the lookup
        // runs again. Continuing from the store number only moves on.
        if (numberType == EnterNumberFragment.NumberType.AGENT_NUMBER) {
            hasPreValidatedTransaction = false
            fetchBusinessInfo()
        }
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    // An amount of 0.0 or below keeps the amount screen from continuing.
    override fun hasValidConditions(): Boolean = amount > 0.0

    override fun onAmountContinueClick() {
        // Continuing does not go to the confirmation directly; the pre-validation result decides
        // the next step.
        preValidateTransaction()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Only the two edit actions move; any other action returns and leaves the screen as it is.
        val target = when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER -> SCREEN_AGENT_NUMBER
            ConfirmInfoAction.EDIT_AMOUNT -> SCREEN_AMOUNT
            else -> return
        }
        // Trims the stack until the target tag is on top. If the flow started past the agent
        // number, for example at the amount, the target is missing and the bottom entry is shown
        // instead.
        while (screens.size > 1 && screens.last().tag != target) {
            screens.removeAt(screens.lastIndex)
        }
        _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
    }

    // endregion

    // region requests

    private fun fetchBusinessInfo() {
        val agentNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
        // With no agent number there is nothing to look up, so no request is made.
        if (agentNumber.isEmpty()) return
        // The returned LiveData is turned into a flow and collected in viewModelScope, so
        // collection stops when the ViewModel is cleared. Each call starts a new collector, and
        // onBusinessInfo drops answers for an older number. Lookup errors are handled as
        // BUSINESS_KYC.
        validateTransactionRepository.validateBusinessId(
            businessNumber = agentNumber,
            businessIdType = BusinessIdType.TILL_NUMBER,
            viewModelScope = viewModelScope,
            transactionType = TransactionType.BUSINESS_DEPOSIT,
            hakikishaEnabled = configurations.isHakikishaEnabled
        ).asFlow().let { results ->
            viewModelScope.launch {
                results.collect { resource ->
                    resource.fold(onError = { onErrorType(it) }, onSuccess = { it?.let { info -> onBusinessInfo(info) } })
                }
            }
        }
    }

    /** Checks the deposit with the agent's business before it is confirmed. */
    private fun preValidateTransaction() {
        // Loading is shown before the request starts; only the error paths here hide it.
        _showFullLoading.value = true
        viewModelScope.launch {
            // An empty store number is sent as null, since the store number is optional.
            validateTransactionRepository.businessDepositPreValidation(
                agentTillNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER),
                storeNumber = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER).ifEmpty { null },
                amount = amount,
                currency = configurations.getCurrency()
            ).collect { resource ->
                resource.fold(
                    onError = { onPreValidationError(it) },
                    onSuccess = { BusinessDepositViewModelPreValidateTransaction2Lambda0(this@BusinessDepositViewModel).invoke(it) },
                    onLoading = { BusinessDepositViewModelPreValidateTransaction2Lambda1(this@BusinessDepositViewModel).invoke(it) }
                )
            }
        }
    }

    /** The pre-validation failed; markets report it their own way. */
    protected open fun onPreValidationError(errorType: ErrorType) {
        // A failed check still counts as pre-validated. Only network errors add a short
        // description to the failure report; other errors report a null description.
        hasPreValidatedTransaction = true
        _showFullLoading.value = false
        reportManager.reportBIPreValidation(
            "BUSINESS_DEPOSIT",
            TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available"))
        )
        // This error also reaches errorState, whose mapping hides the loading again.
        businessDepositErrorHandler.handleError(errorType, BusinessDepositErrorHandler.BUSINESS_DEPOSIT_VERIFICATION)
    }

    /** The data sent once the PIN is entered. */
    protected open fun getTransactionData(): TransactionData.BusinessDeposit {
        // Overwrites the shared reportData on every call, so it always carries the latest amount
        // and fee.
        reportData.amount = amount
        reportData.charge = fee
        // BigDecimal.valueOf uses the Double's string form, so 150.5 becomes exactly 150.5. An
        // empty store number is sent as null, and fullName is null until balances have arrived.
        return TransactionData.BusinessDeposit(
            transactionId = transactionId,
            amount = BigDecimal.valueOf(amount),
            currency = configurations.getCurrency(),
            agentNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER),
            storeNumber = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER).ifEmpty { null },
            fullName = accountBalanceType.getAccountName(),
            reportData = reportData,
            posNestedTransactionMetadata = configurations.getCustomAnalyticsData(analyticsFeature),
            accountType = accountBalanceType.accountName
        )
    }

    // endregion

    // region data of the screens

    /** The public name of the holder of this account, as the balances received name it. */
    protected fun AccountType.getAccountName(): String? =
        accountBalances.firstOrNull { it.accountType == accountName }?.accountHolderPublicName

    // Flows that are neither app-link nor announcement count as manual.
    override fun initiationType(): InitiationType = when (businessDepositFlow) {
        is BusinessDepositFlow.AppLinkFlow -> InitiationType.APP_LINK
        is BusinessDepositFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        else -> InitiationType.MANUAL
    }

    // The progress values run 20 to 40 here, 40 to 60 for the store number and 60 to 80 for the
    // amount, so the bar advances across the screens.
    private fun buildNumberData(): EnterNumberFragment.NumberData = EnterNumberFragment.NumberData(
        progress = 20,
        endProgress = 40,
        analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Agent Number"),
        prefilledNumber = businessDepositFlow.agentNumber,
        numberType = EnterNumberFragment.NumberType.AGENT_NUMBER
    )

    // The amount is prefilled from the flow's starting value, not from the amount currently
    // entered.
    private fun buildAmountData(): AmountFragment.AmountData = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
        progress = 60,
        endProgress = 80,
        analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Amount"),
        amount = businessDepositFlow.amount?.toString()
    )

    private fun buildConfirmationData(): ConfirmTransactionFragment.ConfirmationData =
        ConfirmTransactionFragment.ConfirmationData(
            screen = FlowAnalyticsScreen(analyticsFeature, "Confirmation"),
            title = buildTitle()
        )

    // getTransactionData is called here, so each time the modal opens, reportData is updated.
    private fun buildValidateTransactionData(): ValidateTransactionData<TransactionData.BusinessDeposit> =
        ValidateTransactionData(
            transactionHeaderData = onHeaderData(buildHeaderData()),
            transactionType = TransactionType.BUSINESS_DEPOSIT,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = getTransactionData(),
            initiationType = initiationType()
        )

    // A business name that is null or empty falls back to the feature name.
    private fun buildTitle(): TextResource =
        businessInfo?.businessName?.takeIf { it.isNotEmpty() }?.let { TextResource(it) }
            ?: TextResource(R.string.category_feature_businessDeposit)

    // Shows the agent number as typed; an empty number gives empty text.
    private fun buildSubtitle(): TextResource =
        TextResource(getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER))

    // The header is always in the ready state. The picture stays null until a lookup succeeds.
    private fun buildHeaderData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = businessInfo?.pictureUrl,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(buildTitle()),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.confirmTransaction_tillNumber),
                buildSubtitle()
            )
        )
    )

    // The store number row is listed even when empty. The amount row uses the Double's text form,
    // for example "KES 150.0" for a currency of KES.
    private fun buildConfirmInfo(): ArrayList<ConfirmInfoItem> = arrayListOf(
        ConfirmInfoItem.Header(
            title = buildTitle(),
            pictureUrl = businessInfo?.pictureUrl,
            description = buildSubtitle()
        ),
        ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_tillNumber),
            TextResource(getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)),
            action = ConfirmInfoAction.EDIT_NUMBER
        ),
        ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_storeNumber_hint),
            TextResource(getNumber(EnterNumberFragment.NumberType.STORE_NUMBER))
        ),
        ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_amount),
            TextResource("${configurations.getDisplayCurrency()} $amount"),
            action = ConfirmInfoAction.EDIT_AMOUNT
        )
    )

    // endregion

    // region checks and handlers

    /** Whether the agent's number has a length the configuration accepts. */
    private fun checkInput(input: String): Boolean = input.length in 1..MAX_NUMBER_LENGTH

    /** Whether the text is a number that can be sent. */
    private fun validateString(input: String): Boolean = isNumber(input) && checkInput(input)

    // Rebuilding the header here is what replaces the fallback title with the looked-up business
    // name and picture.
    private fun handleBusinessInfo(info: BusinessInfo) {
        businessInfo = info
        headerInfo.value = buildHeaderData()
    }

    private fun onBusinessInfo(info: BusinessInfo) {
        // An answer with no identifier is accepted; one for a number other than the current agent
        // number is dropped, so a slow lookup for an earlier number cannot overwrite the header.
        if (info.identifier == null || info.identifier == getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)) {
            handleBusinessInfo(info)
        }
    }

    private fun onErrorType(errorType: ErrorType) {
        businessDepositErrorHandler.handleError(errorType, BusinessDepositErrorHandler.BUSINESS_KYC)
    }

    // This runs inside the errorState map, which the lifecycle library applies only while
    // errorState has an active observer. Without an observer, loading is not hidden.
    private fun mapErrorState(errorState: ErrorState): ErrorState {
        _showFullLoading.value = false
        return errorState
    }

    // endregion

    companion object {
        /**
         * dispatch and onConfirmActionClick match screens by these tags, so each must stay
         * distinct.
         */
        private const val SCREEN_AGENT_NUMBER = "BusinessDeposit_AgentNumber"
        private const val SCREEN_STORE_NUMBER = "BusinessDeposit_StoreNumber"
        private const val SCREEN_AMOUNT = "BusinessDeposit_Amount"
        private const val SCREEN_CONFIRM = "BusinessDeposit_Confirmation"
        private const val SCREEN_VALIDATE = "BusinessDeposit_ValidateTransaction"

        /** Result of the PIN and error screens that asks to try again. */
        private const val RESULT_RETRY = -2

        /**
         * Inputs from 1 to 20 characters long pass checkInput.
         */
        private const val MAX_NUMBER_LENGTH = 20

        /**
         * These static forwarders call the given model's private members; they add no logic of
         * their own.
         */
        @JvmStatic
        fun checkInput(model: BusinessDepositViewModel, input: String): Boolean = model.checkInput(input)

        @JvmStatic
        fun validateString(model: BusinessDepositViewModel, input: String): Boolean = model.validateString(input)

        /**
         * Char.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9; an empty string
         * is not a number.
         */
        @JvmStatic
        fun isNumber(input: String): Boolean = input.isNotEmpty() && input.all { it.isDigit() }

        @JvmStatic
        fun handleBusinessInfo(model: BusinessDepositViewModel, info: BusinessInfo) = model.handleBusinessInfo(info)

        @JvmStatic
        fun onBusinessInfo(model: BusinessDepositViewModel, info: BusinessInfo) = model.onBusinessInfo(info)

        @JvmStatic
        fun onErrorType(model: BusinessDepositViewModel, errorType: ErrorType) = model.onErrorType(errorType)

        @JvmStatic
        fun mapErrorState(model: BusinessDepositViewModel, errorState: ErrorState): ErrorState =
            model.mapErrorState(errorState)

        @JvmStatic
        fun buildAmountData(model: BusinessDepositViewModel): AmountFragment.AmountData = model.buildAmountData()

        @JvmStatic
        fun buildConfirmationData(model: BusinessDepositViewModel): ConfirmTransactionFragment.ConfirmationData =
            model.buildConfirmationData()

        @JvmStatic
        fun buildNumberData(model: BusinessDepositViewModel): EnterNumberFragment.NumberData = model.buildNumberData()

        /** The number data of the store number, which is optional. */
        @JvmStatic
        fun buildNumberDataDefault(model: BusinessDepositViewModel? = null): EnterNumberFragment.NumberData =
            EnterNumberFragment.NumberData(
                progress = 40,
                endProgress = 60,
                analyticsScreen = FlowAnalyticsScreen(model?.analyticsFeature ?: "Business Deposit", "Enter Store Number"),
                prefilledNumber = model?.businessDepositFlow?.storeNumber,
                numberType = EnterNumberFragment.NumberType.STORE_NUMBER
            )

        /**
         * Uses the model's current businessInfo, so it gives the feature name until a lookup
         * succeeds.
         */
        @JvmStatic
        fun buildTitle(model: BusinessDepositViewModel): TextResource = model.buildTitle()

        @JvmStatic
        fun buildSubtitle(model: BusinessDepositViewModel): TextResource = model.buildSubtitle()

        /** The header of the PIN screen: the header of the flow, no longer loading. */
        @JvmStatic
        fun onHeaderData(headerData: HeaderData): HeaderData = headerData.copy(headerState = HeaderState.STATE_READY)
    }
}
