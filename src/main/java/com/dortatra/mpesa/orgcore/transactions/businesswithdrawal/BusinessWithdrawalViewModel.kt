/*
 * Runs a business withdrawal as a stack of steps: the agent number, an optional store number, the
 * amount and the confirmation, then a PIN screen shown as a modal over the confirmation. Each step
 * is published through transactionScreen together with a direction, and screens holds the back
 * stack, which previousScreen, onRetry and onConfirmActionClick trim. The number and amount
 * containers are delegated to shared implementations, and this class reads the entered numbers and
 * amount back from them. Continuing from the agent number starts a business lookup whose result
 * fills the header. Continuing from the amount starts a pre-validation under a full screen
 * loading.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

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
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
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
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The business withdrawal flow: the business takes cash at an agent. The agent's number, the
 * store number, the amount, a pre-validation, the confirmation and the PIN. Markets give the
 * analytics name, the account the cash leaves, the handling of a failed pre-validation and the
 * data sent once the PIN is entered.
 */
open class BusinessWithdrawalViewModel(
    protected val validateTransactionRepository: OrgValidateTransactionRepository,
    protected val configurations: OrgConfigurationRepository<*>,
    private val businessWithdrawalFlow: BusinessWithdrawalFlow,
    protected val businessWithdrawalErrorHandler: BusinessWithdrawalErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    protected val sessionRepository: AbstractSessionRepository,
    private val savedStateHandle: SavedStateHandle,
    protected val reportManager: BIReporting,
    protected val sfcOrgConfigurationRepository: OrgConfigurationRepository<*>,
    private val correlationDataProvider: CorrelationDataProvider,
) : ViewModel(), NavigableViewModel, ITransactionReport,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.category_feature_withdrawAtAgent),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.BUSINESS_WITHDRAWAL),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.BUSINESS_WITHDRAWAL),
        enableOverdrawFeature = false,
        currency = TextResource(configurations.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.BUSINESS_WITHDRAWAL),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.BUSINESS_WITHDRAWAL),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_confirm
    ) {

    /** The screen of the store number, an [EnterNumberFragment] of its own. */
    sealed class BusinessWithdrawalScreen(override val tag: String) : TransactionScreen(tag) {
        /**
         * Parcelize generates the Parcelable code for this screen, including its number data.
         */
        @Parcelize
        data class EnterStoreNumber(
            override val tag: String,
            val storeNumberData: EnterNumberFragment.NumberData
        ) : BusinessWithdrawalScreen(tag)
    }

    /** A screen of the flow as analytics names it, under the flow's feature name. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /** Name of the flow in analytics; markets name their own. */
    override val analyticsFeature: String
        get() = "Business Withdrawal"

    /** The account the cash leaves; its balance is the one the amount is checked against. */
    protected open val validAccount: AccountType
        get() = AccountType.MERCHANT_ACCOUNT

    /** Whether the agent's business checked the pre-validation (even when it failed). */
    protected var hasPreValidatedTransaction: Boolean = false

    // Set true when the pre-validation starts, and set false by onPreValidationError and mapError.
    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    // Holds the step to show and the direction of the move. It is written with setValue, so every
    // write must happen on the main thread.
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /** Errors of the flow; any error ends the full screen loading. */
    val errorState: LiveData<ErrorState> =
        businessWithdrawalErrorHandler.errorState.map(BusinessWithdrawalErrorStateMapper(this))

    // Back stack of the shown steps, with at most one entry per tag. It never becomes empty: init
    // pushes a step, and every pop keeps at least one entry, so the calls to screens.last() below
    // always have something to return.
    private val screens = ArrayList<TransactionScreen>()
    // Stays null until the agent's business is known. Until then the header has no picture and
    // label() falls back to the agent number.
    private var businessInfo: BusinessInfo? = null

    // Each screen's data is built once, on first access, and that same object is reused every time
    // its screen is dispatched again.
    private val agentNumberData by lazy(BusinessWithdrawalNumberDataProvider(this))
    private val storeNumberData by lazy(BusinessWithdrawalNumberDataForProvider(this))
    private val amountData by lazy(BusinessWithdrawalAmountDataProvider(this))
    private val confirmationData by lazy(BusinessWithdrawalConfirmationDataProvider(this))

    // Built during construction. Its amount and charge are filled in later by getTransactionData,
    // just before the PIN screen is built.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    /** A number must be all digits and, for the store number, given when it is required. */
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>()
            .addSimpleRule({ !BusinessWithdrawalNumberCheck(this).invoke(it) }, InputState.DISABLE_SUBMISSION_NO_ERROR)
            .addSimpleRule({ !BusinessWithdrawalValidCheck(this).invoke(it) }, InputState.DISABLE_SUBMISSION_NO_ERROR)

    // Order matters here. The numbers and amount from the flow are stored before headerData is
    // built and before fetchBusinessInfo reads the agent number, and the first screen is
    // dispatched last so that it sees them.
    init {
        // Passes a supplier rather than a value, so the error handler reads the amount as it is
        // when the error is handled.
        businessWithdrawalErrorHandler.getTransactionAmount { amount.toString() }
        businessWithdrawalFlow.agentNumber?.let { setNumber(it, EnterNumberFragment.NumberType.AGENT_NUMBER) }
        businessWithdrawalFlow.storeNumber?.let { setNumber(it, EnterNumberFragment.NumberType.STORE_NUMBER) }
        businessWithdrawalFlow.amount?.let { amount = it }
        isAmountEditable = businessWithdrawalFlow.isAmountEditable
        headerInfo.value = headerData()
        // When the agent number is fixed, its screen is never shown, so the lookup that
        // onEnterNumberContinueClick would start is started here instead. fetchBusinessInfo does
        // nothing when no agent number was given.
        if (!businessWithdrawalFlow.isAgentNumberEditable) {
            fetchBusinessInfo()
        }
        // Uses ScreenDirection.NONE because there is no earlier step to move from.
        dispatch(firstScreen(), ScreenDirection.NONE)
    }

    // region navigation

    private fun firstScreen(): TransactionScreen = when {
        // Example: with a fixed agent number, no store number given and the configuration
        // requiring one, the flow opens on the store number step. If a store number was given, or
        // none is required, it opens on the amount.
        businessWithdrawalFlow.isAgentNumberEditable -> TransactionScreen.EnterNumber(SCREEN_AGENT_NUMBER, agentNumberData)
        isStoreNumberRequired() && businessWithdrawalFlow.storeNumber == null -> storeNumberScreen()
        else -> amountScreen()
    }

    // Reuses the number fragment but has its own type, which lets nextScreen tell the store step
    // apart from the agent step.
    private fun storeNumberScreen() = BusinessWithdrawalScreen.EnterStoreNumber(SCREEN_STORE_NUMBER, storeNumberData)

    private fun amountScreen() = TransactionScreen.EnterAmount(SCREEN_AMOUNT, amountData)

    // Pushes the screen after removing any earlier entry with the same tag, so a step is never
    // stacked twice. Example: dispatching the agent step onto [agent, amount] gives [amount,
    // agent].
    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        // The modal and close screens are shown but never stacked, so back and finishModal return
        // to the step beneath them.
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    // Chooses the next step from the type of the screen now shown. The agent number leads to the
    // store number when one is required, otherwise to the amount; the store number leads to the
    // amount; the amount leads to the confirmation.
    override fun nextScreen() {
        val next = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> if (isStoreNumberRequired()) storeNumberScreen() else amountScreen()
            is BusinessWithdrawalScreen.EnterStoreNumber -> amountScreen()
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction(SCREEN_CONFIRM, confirmationData)
            else -> {
                // From the confirmation, the modal, the close screen or no screen at all, there is
                // no next step, so nothing is dispatched.
                L.d("nextScreen: no screen after ${_transactionScreen.value?.screen}")
                return
            }
        }
        dispatch(next, ScreenDirection.FORWARD)
    }

    // Pops the current step and shows the one beneath it with BACK. When only one step is left, it
    // shows CloseTransaction instead and keeps the stack as it is.
    override fun previousScreen() {
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    // Opens the PIN screen as a modal. Building its data calls getTransactionData, which writes
    // the amount and fee into reportData.
    override fun showModal() {
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, validateTransactionData()),
            ScreenDirection.MODAL
        )
    }

    // Shows the top of the stack again without popping anything, because the modal was never
    // pushed.
    override fun finishModal() {
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    /** Starts again from the amount, keeping the numbers entered. */
    override fun onRetry() {
        // Pops until the amount step is on top. Example: [agent, store, amount, confirm] becomes
        // [agent, store, amount]. If no amount step is stacked, the pops stop at the first step.
        while (screens.size > 1 && screens.last() !is TransactionScreen.EnterAmount) {
            screens.removeAt(screens.lastIndex)
        }
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    fun onBackPressed() {
        previousScreen()
    }

    // Any result other than RESULT_RETRY simply shows the step under the error again.
    fun onGeneralErrorActivityResult(resultCode: Int) {
        if (resultCode == RESULT_RETRY) onRetry() else finishModal()
    }

    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            // RESULT_OK closes the flow with CloseTransaction, RESULT_RETRY goes back to the
            // amount, and any other result shows the step under the modal again.
            Activity.RESULT_OK ->
                _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    // endregion

    // region steps

    /** The amount is checked against the balance of the account the cash leaves. */
    fun onAccountBalancesReceived(balances: List<AccountBalance>) {
        // Picks the balance whose accountType equals validAccount's accountName. If none matches,
        // or the match has a null balance, customBalance is left unchanged. customBalance is
        // created on first use and reused afterwards, so later balances reach the same observers.
        balances.firstOrNull { it.accountType == validAccount.accountName }?.balance?.let {
            (customBalance ?: MutableLiveData<Double>().also { live -> customBalance = live }).value = it
        }
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // A new agent number clears the pre-validation mark and starts a new lookup before the
        // flow moves on. A store number only moves the flow on.
        if (numberType == EnterNumberFragment.NumberType.AGENT_NUMBER) {
            hasPreValidatedTransaction = false
            fetchBusinessInfo()
        }
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    override fun hasValidConditions(): Boolean = BusinessWithdrawalCanProceedProvider(this).invoke()

    // This does not open the confirmation itself; moving on is left to the pre-validation's result
    // handlers.
    override fun onAmountContinueClick() {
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

    // An edit from the confirmation returns to the step with the matching tag. Any other action is
    // ignored.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val target = when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER -> SCREEN_AGENT_NUMBER
            ConfirmInfoAction.EDIT_AMOUNT -> SCREEN_AMOUNT
            else -> return
        }
        // Pops everything above the target step. If no stacked step has that tag, as with the
        // agent step when the agent number is fixed, the pops stop at the first step.
        while (screens.size > 1 && screens.last().tag != target) {
            screens.removeAt(screens.lastIndex)
        }
        _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
    }

    // endregion

    // region requests

    private fun fetchBusinessInfo() {
        // Reads the agent number from the number container. If it is empty, there is nothing to
        // look up.
        val agentNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
        if (agentNumber.isEmpty()) return
        // Checks the agent number as a till number for this transaction type. The returned
        // LiveData is turned into a Flow so that it can be collected in viewModelScope.
        val results = validateTransactionRepository.validateBusinessId(
            businessNumber = agentNumber,
            businessIdType = BusinessIdType.TILL_NUMBER,
            viewModelScope = viewModelScope,
            transactionType = TransactionType.BUSINESS_WITHDRAWAL,
            hakikishaEnabled = configurations.isHakikishaEnabled,
            correlationData = correlationDataProvider.getCorrelationData()
        ).asFlow()
        // Each emitted resource is folded: errors go to BusinessWithdrawalErrorTypeHandler, and
        // non-null successes go to BusinessWithdrawalBusinessInfoConsumer. A null success is
        // dropped. An earlier lookup is not cancelled when a new one starts.
        viewModelScope.launch {
            results.collect { resource ->
                resource.fold(
                    onError = BusinessWithdrawalErrorTypeHandler(this@BusinessWithdrawalViewModel),
                    onSuccess = { it?.let(BusinessWithdrawalBusinessInfoConsumer(this@BusinessWithdrawalViewModel)) }
                )
            }
        }
    }

    /** Checks the withdrawal with the agent's business before it is confirmed. */
    private fun preValidateTransaction() {
        // The loading is shown before the request starts. onPreValidationError and mapError hide
        // it again.
        _showFullLoading.value = true
        viewModelScope.launch {
            // Sends the store number only when the configuration requires one, otherwise null.
            // Errors go to onPreValidationError, success to PreValidateTransactionLambda0 and
            // loading to PreValidateTransactionLambda1.
            validateTransactionRepository.businessWithdrawalPreValidation(
                agentTillNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER),
                storeNumber = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER).takeIf { isStoreNumberRequired() },
                amount = amount,
                currency = configurations.getCurrency(),
                correlationData = correlationDataProvider.getCorrelationData()
            ).collect { resource ->
                resource.fold(
                    onError = { onPreValidationError(it) },
                    onSuccess = { PreValidateTransactionLambda0(this@BusinessWithdrawalViewModel).invoke(it) },
                    onLoading = { PreValidateTransactionLambda1(this@BusinessWithdrawalViewModel).invoke(it) }
                )
            }
        }
    }

    /** The pre-validation failed; markets report it their own way. */
    protected open fun onPreValidationError(errorType: ErrorType) {
        hasPreValidatedTransaction = true
        _showFullLoading.value = false
        // Only a network error adds a short description, read with "not_available" passed in.
        // Every other error type reports null.
        reportManager.reportBIPreValidation(
            "BUSINESS_WITHDRAWAL",
            TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available"))
        )
        // The error is handled as a verification failure, which keeps it apart from the lookup
        // errors handled under BUSINESS_KYC.
        businessWithdrawalErrorHandler.handleError(
            errorType,
            BusinessWithdrawalErrorHandler.BUSINESS_WITHDRAWAL_VERIFICATION
        )
    }

    /** The data sent once the PIN is entered. */
    protected open fun getTransactionData(): TransactionData.BusinessWithdrawal {
        // Writing these here keeps reportData up to date each time the PIN screen's data is built.
        reportData.amount = amount
        reportData.charge = fee
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 150.5 becomes
        // exactly 150.5 rather than a long binary expansion. The store number follows the same
        // rule as in the pre-validation.
        return TransactionData.BusinessWithdrawal(
            verificationId = transactionId,
            amount = BigDecimal.valueOf(amount),
            currency = configurations.getCurrency(),
            storeNumber = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER).takeIf { isStoreNumberRequired() },
            agentNumber = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER),
            reportData = reportData,
            posNestedTransactionMetadata = configurations.getCustomAnalyticsData(analyticsFeature),
            correlationData = correlationDataProvider.getCorrelationData()
        )
    }

    /** Whether the agent's store number must be given. */
    protected fun isStoreNumberRequired(): Boolean = configurations.isBusinessWithdrawalStoreNumberRequired()

    // endregion

    // region data of the screens

    override fun initiationType(): InitiationType = when (businessWithdrawalFlow) {
        is BusinessWithdrawalFlow.AppLinkFlow -> InitiationType.APP_LINK
        is BusinessWithdrawalFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        else -> InitiationType.MANUAL
    }

    // Built afresh each time the modal opens, so it reflects the current numbers, amount and
    // business info.
    private fun validateTransactionData(): ValidateTransactionData<TransactionData.BusinessWithdrawal> =
        ValidateTransactionData(
            transactionHeaderData = headerData(),
            transactionType = TransactionType.BUSINESS_WITHDRAWAL,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = getTransactionData(),
            initiationType = initiationType()
        )

    // The picture is null until the lookup succeeds. The subtitle always shows the agent number
    // under the till number label.
    private fun headerData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = businessInfo?.pictureUrl,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(BusinessWithdrawalLabelProvider(this).invoke())),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.confirmTransaction_tillNumber),
                TextResource(getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER))
            )
        )
    )

    /** The agent's business name once known, else its number. */
    private fun label(): String =
        businessInfo?.businessName?.takeIf { it.isNotEmpty() } ?: getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)

    // Each step advances the bar by 20: agent 20 to 40, store 40 to 60, amount 60 to 80. When the
    // store step is skipped, the bar goes from 40 straight to 60.
    private fun numberData() = EnterNumberFragment.NumberData(
        progress = 20,
        endProgress = 40,
        analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Agent Number"),
        prefilledNumber = businessWithdrawalFlow.agentNumber,
        numberType = EnterNumberFragment.NumberType.AGENT_NUMBER
    )

    // Prefilled from the flow's store number, which may be null.
    private fun numberDataFor() = EnterNumberFragment.NumberData(
        progress = 40,
        endProgress = 60,
        analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Store Number"),
        prefilledNumber = businessWithdrawalFlow.storeNumber,
        numberType = EnterNumberFragment.NumberType.STORE_NUMBER
    )

    // The flow's amount as text, for example 250.0 becomes "250.0". It is null when the flow
    // brings no amount.
    private fun amountData() = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
        progress = 60,
        endProgress = 80,
        analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Amount"),
        amount = businessWithdrawalFlow.amount?.toString()
    )

    // Titled with label(), which gives the business name when it is known and otherwise the agent
    // number.
    private fun confirmationData() = ConfirmTransactionFragment.ConfirmationData(
        screen = FlowAnalyticsScreen(analyticsFeature, "Confirmation"),
        title = TextResource(label())
    )

    // endregion

    // region checks and handlers

    /** A positive amount can be withdrawn once the agent's number is known. */
    private fun canProceed(): Boolean =
        amount > 0.0 && getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER).isNotEmpty()

    /** Whether the number can be sent: all digits, of an accepted length. */
    private fun checkNumber(number: String): Boolean =
        BusinessWithdrawalInputCheck().invoke(number) && number.length <= MAX_NUMBER_LENGTH

    /** The store number may be left out only when the configuration does not require it. */
    private fun isValid(number: String): Boolean = BusinessWithdrawalConfigCheck(configurations).invoke(number)

    // Stores the business and rebuilds the header so its picture appears.
    private fun handleInfo(info: BusinessInfo) {
        businessInfo = info
        headerInfo.value = headerData()
    }

    private fun onBusinessInfo(info: BusinessInfo) {
        // Drops info for any other agent number, such as the answer to an earlier lookup that
        // arrives after the number has changed. Info with no identifier is always accepted.
        if (info.identifier == null || info.identifier == getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)) {
            BusinessWithdrawalBusinessInfoHandler(this).invoke(info)
        }
    }

    // Lookup errors are handled under BUSINESS_KYC, apart from the pre-validation's
    // BUSINESS_WITHDRAWAL_VERIFICATION.
    private fun handleError(errorType: ErrorType) {
        businessWithdrawalErrorHandler.handleError(errorType, BusinessWithdrawalErrorHandler.BUSINESS_KYC)
    }

    // Hides the full screen loading and returns the state unchanged.
    private fun mapError(errorState: ErrorState): ErrorState {
        _showFullLoading.value = false
        return errorState
    }

    // endregion

    companion object {
        /**
         * Tags identify steps: dispatch replaces entries by tag and onConfirmActionClick searches
         * by tag, so each tag must be unique.
         */
        private const val SCREEN_AGENT_NUMBER = "BusinessWithdrawal_AgentNumber"
        private const val SCREEN_STORE_NUMBER = "BusinessWithdrawal_StoreNumber"
        private const val SCREEN_AMOUNT = "BusinessWithdrawal_Amount"
        private const val SCREEN_CONFIRM = "BusinessWithdrawal_Confirmation"
        private const val SCREEN_VALIDATE = "BusinessWithdrawal_ValidateTransaction"

        /** Result of the PIN and error screens that asks to try again. */
        private const val RESULT_RETRY = -2

        /**
         * checkNumber accepts numbers of up to 20 characters, so a 21-digit number fails.
         */
        private const val MAX_NUMBER_LENGTH = 20

        /**
         * These static entries let helper classes reach the private builders and checks of a given
         * model.
         */
        @JvmStatic
        fun numberData(model: BusinessWithdrawalViewModel): EnterNumberFragment.NumberData = model.numberData()

        @JvmStatic
        fun numberDataFor(model: BusinessWithdrawalViewModel): EnterNumberFragment.NumberData = model.numberDataFor()

        @JvmStatic
        fun amountData(model: BusinessWithdrawalViewModel): AmountFragment.AmountData = model.amountData()

        @JvmStatic
        fun confirmationData(model: BusinessWithdrawalViewModel): ConfirmTransactionFragment.ConfirmationData =
            model.confirmationData()

        @JvmStatic
        fun label(model: BusinessWithdrawalViewModel): String = model.label()

        @JvmStatic
        fun canProceed(model: BusinessWithdrawalViewModel): Boolean = model.canProceed()

        /** Whether the text is a number: digits only. */
        @JvmStatic
        fun checkInput(input: String): Boolean = input.isNotEmpty() && input.all { it.isDigit() }

        @JvmStatic
        fun checkNumber(model: BusinessWithdrawalViewModel, number: String): Boolean = model.checkNumber(number)

        @JvmStatic
        fun isValid(model: BusinessWithdrawalViewModel, number: String): Boolean = model.isValid(number)

        /** A number is accepted when it is given, or when the configuration lets the store number out. */
        @JvmStatic
        fun isEnabled(repository: OrgConfigurationRepository<*>?, number: String): Boolean =
            number.isNotEmpty() || repository?.isBusinessWithdrawalStoreNumberRequired() == false

        /**
         * handleInfo stores the info without checking it, while onBusinessInfo first checks the
         * identifier against the agent number.
         */
        @JvmStatic
        fun handleInfo(model: BusinessWithdrawalViewModel, info: BusinessInfo) = model.handleInfo(info)

        @JvmStatic
        fun onBusinessInfo(model: BusinessWithdrawalViewModel, info: BusinessInfo) = model.onBusinessInfo(info)

        @JvmStatic
        fun handleError(model: BusinessWithdrawalViewModel, errorType: ErrorType) = model.handleError(errorType)

        @JvmStatic
        fun mapError(model: BusinessWithdrawalViewModel, errorState: ErrorState): ErrorState = model.mapError(errorState)
    }
}
