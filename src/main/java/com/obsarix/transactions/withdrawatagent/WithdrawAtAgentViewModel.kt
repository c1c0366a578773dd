/*
 * Drives a withdrawal at an agent as a sequence of screens published through a LiveData of
 * ScreenInformation, which the activity observes to show each step. The containers for number
 * entry, amount, confirmation, offline mode and overdraft are delegated objects, so their state
 * (numbers, amount, fee, transaction id, confirm rows) is read and written here as if it were this
 * class's own. Navigation moves forward and back over only the steps the flow leaves editable, and
 * reaching the confirmation starts a verification request whose result fills the header, fee and
 * confirm rows. The PIN step is handed data built from that state, and its activity result returns
 * control here. All of this is written to a Bundle and read back so the flow resumes after
 * recreation.
 */
package com.obsarix.transactions.withdrawatagent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.overdraw.OverdrawValidateScreenUi
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.transaction.WithdrawAtAgentDetails
import guard.RuntimeStandIn
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * View model of the withdraw at agent flow: the agent number, the store number, the amount, the
 * confirmation and the PIN validation. A flow from a QR code or an app link may bring the numbers
 * and the amount already; the steps it fixes are skipped.
 *
 * The screens' containers are built here from the flow and the configuration; the activity gets
 * this view model from the factory registered under its type.
 */
open class WithdrawAtAgentViewModel(
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    private val withdrawAtAgentFlow: WithdrawAtAgentFlow,
    private val withdrawAtAgentErrorHandler: WithdrawAtAgentErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val sessionRepository: AbstractSessionRepository,
    overdrawRepository: AbstractOverdrawRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    private val savedInstanceState: Bundle?,
    private val reportManager: BIReporting,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val correlationDataProvider: CorrelationDataProvider,
    private val withdrawAtAgentRulesDelegate: WithdrawAtAgentRulesDelegate,
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        TextResource(R.string.transactScreen_item_withdrawAtAgent_title),
        TextResource(R.string.qrCode_agentNumber),
        TextResource(R.string.common_continue)
    ),
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(withdrawAtAgentFlow.transactionType),
        minAmount = if (withdrawAtAgentFlow.hasMinimumAmount) {
            /**
             * Only flows flagged with a minimum read the configured minimum; every other flow
             * passes 0.0 as the lower bound, so only the configured maximum comes from the
             * configuration.
             */
            configurations.getMinAmountForTransaction(withdrawAtAgentFlow.transactionType)
        } else {
            0.0
        },
        enableOverdrawFeature = transactionConfiguration.showOverdraw(withdrawAtAgentFlow.transactionType),
        currency = TextResource(configurations.displayCurrency),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(withdrawAtAgentFlow.transactionType),
        maxDecimalCases = transactionConfiguration.maxAmountDecimalCases(),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(withdrawAtAgentFlow.transactionType)
    ),
    private val offlineModeRequest: OfflineModeRequest = OfflineModeRequest(),
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.transactScreen_item_withdrawAtAgent_title,
        transactionConfiguration.showOverdraw(withdrawAtAgentFlow.transactionType)
    ),
    private val overdrawContainer: OverdrawContainer = OverdrawContainer(
        overdrawRepository,
        OverdrawUiInfo(
            R.string.overdraw_transactionType_withdrawAtAgent,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.transactScreen_item_withdrawAtAgent_title
        ),
        OverdrawUiInfo(
            R.string.overdraw_transactionType_withdrawAtAgent,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn
        ),
        OverdrawConfirmationDescriptionUi(
            TextResource(R.string.confirmTransaction_overdrawDescriptionWarning),
            TextResource(R.string.confirmTransaction_overdrawDescriptionToast)
        ),
        OverdrawValidateScreenUi(
            R.string.validateTransaction_transactionSuccessful_toSubmit,
            TextResource(
                R.string.validateTransactionTransactionSuccessfulOverdrawDescription,
                TextResource(R.string.transactScreen_item_withdrawAtAgent_title)
            ),
            R.string.validateTransaction_transactionFailed_toSubmit
        )
    ),
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate =
        PreRequestNetworkVerificationDelegate(withdrawAtAgentErrorHandler)
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
    AmountFragment.AmountFragmentContainer by amountContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by offlineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer,
    IOverdrawContainer by overdrawContainer,
    IWithdrawAtAgentErrorHandlerListener,
    PreValidationTransactionReport<ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent>,
    IPreRequestNetworkVerificationDelegate by preRequestNetworkVerificationDelegate,
    ICloseButtonDefinition {

    /** The analytics screens of the withdraw at agent steps. */
    object WithdrawAtAgentScreen {
        /**
         * Each analytics screen is a Parcelize object, so it can be written into a Parcel along
         * with the screen data that carries it, such as the NumberData inside the current screen
         * saved by saveInstanceState.
         */
        @Parcelize
        object EnterAgentNumber : AnalyticsScreen("Withdraw At Agent", "Enter Agent Number")
        @Parcelize
        object EnterStoreNumber : AnalyticsScreen("Withdraw At Agent", "Enter Store Number")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Withdraw At Agent", "Enter Amount")
        @Parcelize
        object Confirmation : AnalyticsScreen("Withdraw At Agent", "Confirmation")
        @Parcelize
        object EnterPin : AnalyticsScreen("Withdraw At Agent", "Enter Pin")
    }

    // Single source of navigation: every transition sets a new ScreenInformation here with a
    // direction, and the navigation methods read its current screen to pick the next one, so a
    // null value makes them do nothing.
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // True while the verification request loads; set back to false on both its success and its
    // error path.
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    private val _showOfflineModeToast = MutableLiveData<Unit>()
    val showOfflineModeToast: LiveData<Unit> = _showOfflineModeToast

    /** The errors of the flow, as the error handler posts them. */
    val errorState: LiveData<ErrorState> = withdrawAtAgentErrorHandler.errorState

    // Same value the amount and confirmation containers were built with; it is passed as
    // checkOverdraw to the verification request.
    val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(withdrawAtAgentFlow.transactionType)
    }

    // Falls back to an empty string when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // Agent name and picture come from the verification response and are kept in the bundle, so
    // the header can be rebuilt after recreation without a new request.
    private var agentName: String? = null
    private var agentPictureUrl: String? = null
    // The LiveData of the latest verification request, kept so its forever-observer can be removed
    // before a new request replaces it and when the view model is cleared.
    private var preValidationData: LiveData<Resource<WithdrawAtAgentDetails>>? = null

    // Built once at construction with the initiation type; every read of validateTransactionData
    // later writes amount, charge and overdraft data into this same object.
    override val reportData: TransactionReportData =
        TransactionReportData(initiationType(), currency = configurations.currency)

    override val transactionType: ITransactionType
        get() = withdrawAtAgentFlow.transactionType

    // Formats the amount held by the delegated amount container.
    override fun getTransactionAmount(): String = amount.toAmount()

    override val transactionCurrency: String?
        get() = configurations.displayCurrency

    override val analyticsFeature: String
        get() = "WithdrawAtAgent"

    // Only the MutableLiveData class is checked at runtime; its element type is erased, so a
    // mismatch would only surface where a value is read as OverdrawConfirmInfo.
    @Suppress("UNCHECKED_CAST")
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>

    // Built lazily and reused, so every agent number screen carries the same NumberData; its
    // number type is what nextScreen and previousScreen test to know which number step is showing.
    private val agentNumberData by lazy {
        EnterNumberFragment.NumberData(
            20,
            40,
            showBackNavigation = true,
            analyticsScreen = WithdrawAtAgentScreen.EnterAgentNumber,
            numberType = EnterNumberFragment.NumberType.AGENT_NUMBER
        )
    }

    // Same shape as the agent step, with its own analytics screen and the store number type.
    private val storeNumberData by lazy {
        EnterNumberFragment.NumberData(
            40,
            60,
            showBackNavigation = true,
            analyticsScreen = WithdrawAtAgentScreen.EnterStoreNumber,
            numberType = EnterNumberFragment.NumberType.STORE_NUMBER
        )
    }

    // getExitIcon is given whether any number step comes before the amount: true when the agent or
    // the store number is editable.
    private val amountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            progress = 60,
            analyticsScreen = WithdrawAtAgentScreen.EnterAmount,
            exitIcon = getExitIcon(withdrawAtAgentFlow.tillNumberEditable || withdrawAtAgentFlow.storeNumberEditable)
        )
    }

    // The confirmation's exit icon depends only on whether the amount step can be revisited.
    private val confirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            screen = WithdrawAtAgentScreen.Confirmation,
            exitIcon = getExitIcon(withdrawAtAgentFlow.amountEditable)
        )
    }

    // Maps the verification resource to UI state. An error that still carries data is handled as a
    // success first and then as an error, so the confirm rows fill while the error handler reports
    // the problem. A resource that is neither loading, success nor error is ignored.
    private val preValidationObserver = Observer<Resource<WithdrawAtAgentDetails>> { resource ->
        when {
            // Loading sets only the flag; the success or error handler clears it.
            resource.isLoading -> _showFullLoading.value = true
            resource.isSuccess -> onPreValidationSuccess(resource.data)
            resource.isError -> {
                resource.data?.let { onPreValidationSuccess(it) }
                resource.errorType?.let { onPreValidationError(it) }
            }
        }
    }

    // Runs after the property initializers above and depends on them: firstScreen may start the
    // verification, whose observer and lazy screen data must already exist.
    init {
        // The handler gets this listener before any request can fail and report back.
        withdrawAtAgentErrorHandler.setListener(this)
        // The offline mode delegate receives viewModelScope, so work it launches there is
        // cancelled when the view model is cleared.
        offlineModeDelegate.setScope(viewModelScope)
        // The extra rules are attached to the delegated input validator and also receive the
        // screen LiveData.
        withdrawAtAgentRulesDelegate.addAdditionalValidatorRules(inputValidator, transactionScreen)
        // After recreation the saved values win over the flow's prefilled ones, and the saved
        // screen is restored instead of computing the first one.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            // Prefilled numbers and amount are stored before firstScreen runs, because firstScreen
            // may start the verification at once and the request reads them.
            withdrawAtAgentFlow.tillNumber?.let { setNumber(it, EnterNumberFragment.NumberType.AGENT_NUMBER) }
            withdrawAtAgentFlow.storeNumber?.let { setNumber(it, EnterNumberFragment.NumberType.STORE_NUMBER) }
            withdrawAtAgentFlow.amount?.let { amount = it }
            // Example: a flow with a fixed agent number, no editable store number and an editable
            // amount skips the first two branches of firstScreen and opens at EnterAmount with
            // direction NONE.
            _transactionScreen.value = ScreenInformation(firstScreen(), ScreenDirection.NONE)
        }
    }

    // The first step the flow does not fix.
    private fun firstScreen(): TransactionScreen = when {
        // An agent number that is editable, or absent, must always be entered first; the store
        // step is shown first only when it is editable and the flow gave no store number.
        withdrawAtAgentFlow.tillNumberEditable || withdrawAtAgentFlow.tillNumber == null ->
            TransactionScreen.EnterNumber(TAG_AGENT_NUMBER, agentNumberData)
        withdrawAtAgentFlow.storeNumberEditable && withdrawAtAgentFlow.storeNumber == null ->
            TransactionScreen.EnterNumber(TAG_STORE_NUMBER, storeNumberData)
        withdrawAtAgentFlow.amountEditable -> TransactionScreen.EnterAmount(TAG_AMOUNT, amountData)
        else -> {
            // With nothing left to enter, no continue click will start the verification, so it
            // starts here.
            startPreValidation()
            TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
        }
    }

    // AnnouncementFlow and AppLinkFlow get their own types and every other flow counts as manual;
    // it also runs during construction for reportData, which works because it reads only the
    // constructor's flow.
    override fun initiationType(): InitiationType = when (withdrawAtAgentFlow) {
        is WithdrawAtAgentFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is WithdrawAtAgentFlow.AppLinkFlow -> InitiationType.APP_LINK
        else -> InitiationType.MANUAL
    }

    // The event takes the initiation type and currency already held in reportData; its third field
    // is left null.
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent =
        ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent(reportData.initiationType, reportData.currency, null)

    /**
     * Whether the verification request may be sent: false when the network check stopped it (and
     * showed why).
     */
    open fun canPerformNetworkRequest(reportDataSpecification: IPreRequestNetworkVerificationDelegate.ReportDataSpecification): Boolean =
        !handlePreRequestNetworkVerification(
            offlineModeOptionStatus,
            WithdrawAtAgentErrorHandler.WITHDRAW_AT_AGENT_VERIFICATION,
            reportDataSpecification
        )

    // region navigation
    override fun nextScreen() {
        // The forward order is agent number, store number, amount, confirmation, validation, each
        // skipped when the flow does not make it editable. On the store number step the first
        // branch fails, so it goes to the amount, or straight to confirmation when the amount is
        // fixed.
        val next = when (val screen = _transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> when {
                screen.numberData.numberType == EnterNumberFragment.NumberType.AGENT_NUMBER &&
                    withdrawAtAgentFlow.storeNumberEditable ->
                    TransactionScreen.EnterNumber(TAG_STORE_NUMBER, storeNumberData)
                // Example: on the agent step with the store number not editable and the amount
                // editable, this branch picks EnterAmount.
                withdrawAtAgentFlow.amountEditable -> TransactionScreen.EnterAmount(TAG_AMOUNT, amountData)
                else -> {
                    // Reaching confirmation from a number step starts the verification here; from
                    // the amount step it is onAmountContinueClick that starts it, after this
                    // method returns.
                    startPreValidation()
                    TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
                }
            }
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.ConfirmTransaction -> TransactionScreen.ValidateTransaction(TAG_VALIDATION, validateTransactionData)
            else -> {
                // Also covers a null screen; the current screen is left unchanged.
                L.d("nextScreen: no next screen for $screen")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Back walks the forward order in reverse, skipping fixed steps, and a step with nothing
        // editable before it closes the transaction. Both overdraft modals return to the amount,
        // where the overdraft option is offered.
        val previous = when (val screen = _transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber ->
                if (screen.numberData.numberType == EnterNumberFragment.NumberType.STORE_NUMBER &&
                    withdrawAtAgentFlow.tillNumberEditable
                ) TransactionScreen.EnterNumber(TAG_AGENT_NUMBER, agentNumberData)
                else TransactionScreen.CloseTransaction
            is TransactionScreen.EnterAmount -> when {
                // Example: store number fixed but agent number editable, so back from the amount
                // returns to the agent step.
                withdrawAtAgentFlow.storeNumberEditable -> TransactionScreen.EnterNumber(TAG_STORE_NUMBER, storeNumberData)
                withdrawAtAgentFlow.tillNumberEditable -> TransactionScreen.EnterNumber(TAG_AGENT_NUMBER, agentNumberData)
                else -> TransactionScreen.CloseTransaction
            }
            is TransactionScreen.ConfirmTransaction ->
                if (withdrawAtAgentFlow.amountEditable) TransactionScreen.EnterAmount(TAG_AMOUNT, amountData)
                else TransactionScreen.CloseTransaction
            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.OverdrawOptIn,
            is TransactionScreen.OverdrawUnavailable -> TransactionScreen.EnterAmount(TAG_AMOUNT, amountData)
            else -> {
                // Logged as an error, unlike nextScreen; the screen is left as it is.
                L.e("previousScreen: no previous screen for $screen")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(previous, ScreenDirection.BACK)
    }

    // Modals use direction NONE. From confirmation, an opt-in error sends the user to the opt-in
    // instead of the PIN step; from the amount or the unavailable notice it always opens the
    // opt-in. Any other screen leaves the state unchanged.
    override fun showModal() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction ->
                if (userGotOptInError()) TransactionScreen.OverdrawOptIn(TAG_OVERDRAW_OPT_IN)
                else TransactionScreen.ValidateTransaction(TAG_VALIDATION, validateTransactionData)
            is TransactionScreen.OverdrawUnavailable,
            is TransactionScreen.EnterAmount -> TransactionScreen.OverdrawOptIn(TAG_OVERDRAW_OPT_IN)
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // From the PIN step this returns to confirmation; from the opt-in it returns to confirmation
    // while userGotOptInError is true and otherwise to the amount. Other screens are left
    // unchanged.
    override fun finishModal() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.OverdrawOptIn ->
                if (userGotOptInError()) TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
                else TransactionScreen.EnterAmount(TAG_AMOUNT, amountData)
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // Restarts at the amount when it can be changed; with a fixed amount the transaction closes
    // instead.
    override fun onRetry() {
        _transactionScreen.value = if (withdrawAtAgentFlow.amountEditable) {
            ScreenInformation(TransactionScreen.EnterAmount(TAG_AMOUNT, amountData), ScreenDirection.NONE)
        } else {
            ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    // Uses direction MODAL, unlike the other modals which use NONE; from here showModal opens the
    // opt-in and previousScreen returns to the amount.
    fun goToUnavailableFeature() {
        _transactionScreen.value =
            ScreenInformation(TransactionScreen.OverdrawUnavailable(TAG_OVERDRAW_UNAVAILABLE), ScreenDirection.MODAL)
    }

    /** The outcome of the PIN step: success closes the flow, a network cancel retries. */
    fun onValidateTransactionActivityResult(resultCode: Int, data: Intent?) {
        // RESULT_NETWORK_CANCELLED is -2, apart from the platform's RESULT_OK (-1) and
        // RESULT_CANCELED (0). Success passes the returned Intent and code to FinishSuccess; any
        // other code goes through finishModal, which returns to confirmation when the PIN step is
        // the current screen.
        when (resultCode) {
            RESULT_NETWORK_CANCELLED -> onRetry()
            Activity.RESULT_OK -> _transactionScreen.value = ScreenInformation(TransactionScreen.FinishSuccess(data, resultCode), ScreenDirection.NONE)
            else -> finishModal()
        }
    }
    // endregion

    // region steps
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) = nextScreen()

    // Both number steps share these handlers; the number type is not needed because the current
    // screen already tells which step it is.
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    override fun onAmountContinueClick() {
        // Overdraft values and the fee are reset before a new amount is verified, so confirmation
        // does not show figures from an earlier amount; NaN marks the fee as unknown, and
        // validateTransactionData turns it into a null fee.
        clearOverdrawValues()
        fee = Double.NaN
        // When the network check stops the request it has already shown why, and the user stays on
        // the amount step.
        if (!canPerformNetworkRequest(
                IPreRequestNetworkVerificationDelegate.ReportDataSpecification(reportManager, transactionType.operationName.orEmpty())
            )
        ) return
        // Moves to confirmation first and then verifies the amount; the request's result fills the
        // confirm rows of that screen.
        nextScreen()
        startPreValidation()
    }

    override fun onAmountOverdrawClick() {
        // Clears earlier overdraft values before showModal opens the opt-in from the amount step.
        clearOverdrawValues()
        showModal()
    }

    override fun onAmountBackClick() = previousScreen()

    // From confirmation this opens either the opt-in or the PIN step, as showModal decides.
    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    // Edits jump back with direction BACK and only to steps the flow allows; EDIT_NUMBER always
    // targets the agent number, and any other action does nothing.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val screen = when (actionType) {
            ConfirmInfoAction.EDIT_AMOUNT ->
                if (withdrawAtAgentFlow.amountEditable) TransactionScreen.EnterAmount(TAG_AMOUNT, amountData) else return
            ConfirmInfoAction.EDIT_NUMBER ->
                if (withdrawAtAgentFlow.tillNumberEditable) TransactionScreen.EnterNumber(TAG_AGENT_NUMBER, agentNumberData) else return
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.BACK)
    }

    override fun onOverdrawConfirmContinueClicked() {
        // Continue acts only after an opt-in error; then showModal moves from confirmation to the
        // opt-in.
        if (userGotOptInError()) showModal()
    }

    // Cancel goes back one step, as the back button does.
    override fun onOverdrawConfirmCancelClicked() = previousScreen()
    // endregion

    // region requests
    private val agentNumber: String
        get() = getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)

    // An empty store number counts as none: it is sent as null, gets no confirm row and is saved
    // as null.
    private val storeNumber: String?
        get() = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER).takeIf { it.isNotEmpty() }

    // The verification of the agent, the store and the amount: the fee, the agent's name and the
    // overdraft it needs.
    private fun startPreValidation() {
        // Clears overdraft values from any previous verification before asking again.
        clearOverdrawValues()
        // observeForever is not tied to a lifecycle, so the previous request's observer is removed
        // here; otherwise both requests would keep calling back.
        preValidationData?.removeObserver(preValidationObserver)
        // The request runs in viewModelScope. The SMS channel is offered only when the transaction
        // configuration supports it, the configuration enables it and offline mode is on;
        // forceSmsChannel passes useSmsChannel as it currently stands, and checkOverdraw follows
        // enableOverdrawFeature.
        preValidationData = validateTransactionRepository.withdrawAtAgentPreValidation(
            givenScope = viewModelScope,
            agentTillNumber = agentNumber,
            storeNumber = storeNumber,
            amount = amount,
            currency = configurations.currency,
            smsChannelEnabled = transactionConfiguration.supportsSmsChannel() && configurations.isSmsChannelEnabled &&
                offlineModeDelegate.isOfflineModeEnabled(),
            checkOverdraw = enableOverdrawFeature,
            forceSmsChannel = useSmsChannel,
            apiVersion = API_VERSION,
            correlationData = correlationDataProvider.getCorrelationData(),
            reportTransactionEventWithdrawAtAgent = mapReportToTransactionPreValidationEvent()
        ).also { it.observeForever(preValidationObserver) }
    }

    // Loading is hidden and invalidateSmsChannel runs on every outcome, including a null body,
    // before any details are applied.
    private fun onPreValidationSuccess(details: WithdrawAtAgentDetails?) {
        _showFullLoading.value = false
        invalidateSmsChannel()
        details ?: return
        // fee and transactionId go into the delegated containers and are later read by
        // validateTransactionData.
        fee = details.chargeAmount
        transactionId = details.validationId
        // The resolved name is preferred; businessInfo is used when no name resolution came back.
        agentName = details.nameResolution?.name ?: details.businessInfo
        agentPictureUrl = details.businessPhotoUrl
        headerInfo.value = headerData()
        // handleIfOverdrawNeeded runs before buildConfirmInfo, which reads the overdraft values
        // through getOverdrawAccessFee and applyOverdrawExtraInfo.
        handleIfOverdrawNeeded(details.overdrawData, details.necessaryOverdraw)
        buildConfirmInfo()
        // The confirm action is enabled only once verification details have arrived.
        confirmActionStatus.value = true
    }

    private fun onPreValidationError(errorType: ErrorType) {
        // Only network errors give a short description for the failure report, defaulting to
        // "not_available"; any other error type reports a failure with null.
        reportManager.reportBIPreValidation(
            transactionType = transactionType.operationName.orEmpty(),
            transactionStatus = TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available"))
        )
        _showFullLoading.value = false
        invalidateSmsChannel()
        // The error is handled under the verification tag, the same one canPerformNetworkRequest
        // uses.
        withdrawAtAgentErrorHandler.handleError(errorType, WithdrawAtAgentErrorHandler.WITHDRAW_AT_AGENT_VERIFICATION)
    }

    // An empty or missing name gives neither placeholder text nor colours. Example: agentName null
    // becomes "", so both are null; a name "Ann" gives text "Ann" and colours from
    // getPlaceholderColor("Ann").
    private fun headerData(): HeaderData {
        val name = agentName.orEmpty()
        return HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderText = name.takeIf { it.isNotEmpty() },
                placeholderColors = PlaceholderUtils.getPlaceholderColor(name).takeIf { name.isNotNullOrEmpty() }
            ),
            pictureLocation = agentPictureUrl,
            failToLoadResource = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
            titlesList = arrayListOf<HeaderBarTitle>(
                HeaderBarTitle.PrimaryTitle(TextResource(name)),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.qrCode_agentNumber), TextResource(agentNumber))
            )
        )
    }

    // Rows are the header, the agent number, an optional store number, then the amount with its
    // fee and optional access fee; an actionIcon of -1 means no edit icon when the value is fixed.
    private fun buildConfirmInfo() {
        val items = arrayListOf<ConfirmInfoItem>(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.transactScreen_item_withdrawAtAgent_title),
                name = agentName,
                pictureUrl = agentPictureUrl,
                placeholderColors = agentName?.takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.qrCode_agentNumber),
                value = TextResource(agentNumber),
                actionIcon = if (withdrawAtAgentFlow.tillNumberEditable) R.attr.editIcon.getAttributeId() else -1,
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )
        // Only a non-empty store number adds a row, and that row has no edit action.
        storeNumber?.let {
            items.add(ConfirmInfoItem.Content(title = TextResource(R.string.confirmTransaction_storeNumber_hint), value = TextResource(it)))
        }
        // The fee line is always present; the access fee is added only when getOverdrawAccessFee
        // returns a value.
        val additionalInfo = arrayListOf<AdditionalInfoType>(
            AdditionalInfoType.Fee(fee, configurations.displayCurrency, configurations.isCurrencyAllCaps)
        )
        getOverdrawAccessFee()?.let {
            additionalInfo.add(AdditionalInfoType.AccessFee(it, configurations.displayCurrency, configurations.isCurrencyAllCaps))
        }
        val amountItem = ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_amount),
            value = TextResource(
                R.string.common_custom_currencyFormat,
                TextResource(configurations.displayCurrency),
                TextResource(amount.toAmount())
            ),
            valueInCaps = configurations.isCurrencyAllCaps,
            additionalInfo = additionalInfo,
            actionIcon = if (withdrawAtAgentFlow.amountEditable) R.attr.editIcon.getAttributeId() else -1,
            action = ConfirmInfoAction.EDIT_AMOUNT
        )
        // Overdraft extra info is applied with calculateAmount() and the fee before the list is
        // published to the confirmation container's confirmInfo.
        items.applyOverdrawExtraInfo(calculateAmount(), fee, amountItem)
        confirmInfo.value = items
    }
    // endregion

    val validateTransactionData: ValidateTransactionData<TransactionData.WithdrawAtAgent>
        get() = ValidateTransactionData(
            transactionHeaderData = headerData(),
            transactionType = transactionType,
            actionsList = transactionConfiguration.getTransactionActionList(transactionType),
            screen = WithdrawAtAgentScreen.EnterPin,
            transactionData = TransactionData.WithdrawAtAgent(
                transactionId = transactionId,
                amount = BigDecimal(amount.toString()),
                fee = fee.takeUnless { it.isNaN() || it.isInfinite() }?.let { BigDecimal(it) },
                receiver = agentNumber,
                storeNumber = storeNumber,
                currency = configurations.currency,
                reportData = reportData.apply {
                    // The getter builds new data on every read and writes the current amount, fee,
                    // QR version and overdraft report into the shared reportData each time. The
                    // amount goes through toString, so 10.1 becomes BigDecimal 10.1 rather than
                    // the double's binary expansion, and a NaN or infinite fee is sent as null.
                    amount = this@WithdrawAtAgentViewModel.amount
                    charge = fee
                    qrVersion = withdrawAtAgentFlow.qrVersion
                    overdrawReportData = getOverdrawReportData()
                },
                correlationData = correlationDataProvider.getCorrelationData(),
                needsOverdraw = checkIfNeedsOverdraw()
            ),
            showTransactionLabel = showTransactionIdForOverdraw(),
            showCategoryLabel = withdrawAtAgentFlow.showCategoryLabel && showTransactionIdForOverdraw(),
            recipientInformation = Recipient(
                name = agentName,
                number = agentNumber,
                secondaryNumber = storeNumber,
                photo = agentPictureUrl,
                countryCode = configurations.countryCode
            ),
            showRetryAction = withdrawAtAgentFlow.isEditableFlow,
            validateTransactionSuccessText = getOverdrawAsyncSuccessfulMessageTitle(),
            validateTransactionSuccessDescriptionText = getOverdrawAsyncSuccessfulMessageDescription(),
            validateTransactionFailedText = getOverdrawAsyncFailedMessageTitle(),
            initiationType = initiationType()
        )

    // region state
    fun saveInstanceState(outState: Bundle) {
        // Delegates save first, then this class's own fields; restoreInstanceState reads them back
        // in the same order.
        saveInstanceConfirmTransaction(outState)
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
        saveState(outState)
        correlationDataProvider.saveCorrelationDataInstance(outState)
        with(outState) {
            putDouble(KEY_AMOUNT, amount)
            putString(KEY_AGENT_NUMBER, agentNumber)
            putString(KEY_STORE_NUMBER, storeNumber)
            putString(KEY_AGENT_NAME, agentName)
            putString(KEY_AGENT_PICTURE, agentPictureUrl)
            // Stored as a Parcelable, and null when no screen has been set yet; restore then
            // leaves navigation untouched.
            putParcelable(KEY_CURRENT_SCREEN, _transactionScreen.value?.screen)
            putBoolean(KEY_FORCE_SMS, useSmsChannel)
        }
    }

    private fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        offlineModeDelegate.restoreOfflineModeInstanceState(bundle)
        restoreState(bundle)
        correlationDataProvider.restoreCorrelationDataInstance(bundle)
        // getDouble returns 0.0 when the key is absent.
        amount = bundle.getDouble(KEY_AMOUNT)
        // The agent number defaults to an empty string; a null store number is skipped, matching
        // how storeNumber saves an empty one as null.
        setNumber(bundle.getString(KEY_AGENT_NUMBER, ""), EnterNumberFragment.NumberType.AGENT_NUMBER)
        bundle.getString(KEY_STORE_NUMBER)?.let { setNumber(it, EnterNumberFragment.NumberType.STORE_NUMBER) }
        agentName = bundle.getString(KEY_AGENT_NAME)
        agentPictureUrl = bundle.getString(KEY_AGENT_PICTURE)
        // The header is rebuilt from the restored name and picture without a new request.
        headerInfo.value = headerData()
        useSmsChannel = bundle.getBoolean(KEY_FORCE_SMS, false)
        // A missing value, or one that is not a TransactionScreen, leaves the screen unset, after
        // every other value has been restored.
        val screen = bundle.getParcelable<Parcelable>(KEY_CURRENT_SCREEN) as? TransactionScreen ?: return
        // The PIN step is another activity: the flow resumes at the confirmation.
        _transactionScreen.value = if (screen is TransactionScreen.ValidateTransaction) {
            ScreenInformation(TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData), ScreenDirection.NONE)
        } else {
            ScreenInformation(screen, ScreenDirection.NONE)
        }
    }
    // endregion

    override fun onCleared() {
        // Removes the forever-observer, which no lifecycle would remove.
        preValidationData?.removeObserver(preValidationObserver)
        super.onCleared()
    }

    companion object {
        /** Result of the PIN step when the network failed before the transaction was sent. */
        const val RESULT_NETWORK_CANCELLED = -2

        /**
         * Version of the verification request, swapped into its path. Like the other API versions
         * of the app (read through the configuration's decoders) it is one of the hidden strings,
         * which are not in the source, so the verification stops here.
         */
        private val API_VERSION: String
            get() = throw RuntimeStandIn.hiddenDecoder("WithdrawAtAgentViewModel.API_VERSION")

        /**
         * Each TransactionScreen is built with one of these tags, one per step or modal.
         */
        private const val TAG_AGENT_NUMBER = "WithdrawAtAgent_EnterAgentNumber"
        private const val TAG_STORE_NUMBER = "WithdrawAtAgent_EnterStoreNumber"
        private const val TAG_AMOUNT = "WithdrawAtAgent_EnterAmount"
        private const val TAG_CONFIRMATION = "WithdrawAtAgent_Confirmation"
        private const val TAG_VALIDATION = "WithdrawAtAgent_Validation"
        private const val TAG_OVERDRAW_OPT_IN = "WithdrawAtAgent_OverdrawOptIn"
        private const val TAG_OVERDRAW_UNAVAILABLE = "WithdrawAtAgent_OverdrawUnavailable"

        /**
         * Bundle keys shared by saveInstanceState and restoreInstanceState; renaming one side
         * alone loses that value on restore.
         */
        private const val KEY_AMOUNT = "AMOUNT"
        private const val KEY_AGENT_NUMBER = "AGENT_NUMBER"
        private const val KEY_STORE_NUMBER = "STORE_NUMBER"
        private const val KEY_AGENT_NAME = "AGENT_NAME"
        private const val KEY_AGENT_PICTURE = "AGENT_PICTURE"
        private const val KEY_CURRENT_SCREEN = "CURRENT_SCREEN_KEY"
        private const val KEY_FORCE_SMS = "FORCE_SMS_REQUEST"
    }
}
