/*
 * Runs a withdraw-to-bank transaction through an amount screen, a confirm screen and a PIN
 * validation modal, and keeps the amount, the current screen, the fast-withdraw choice and the
 * verified details in the SavedStateHandle. A continue click on the amount screen passes a network
 * pre-check, moves to confirm and starts the verification request. The request's result fills
 * transactionDetails, transactionId, fee and the confirm rows. The confirm button then opens
 * validation with data built from those values. The WithdrawToBankFlow decides whether the amount
 * can be edited (otherwise the flow starts on confirm with a fixed amount) and which initiation
 * type is reported. The companion object holds counters and a pair-wise string decoding routine
 * whose helpers are looked up reflectively and cached by integer key.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionType.WITHDRAW_TO_BANK
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.commons.model.transaction.WithdrawToBankDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawType
import com.dortatra.mpesa.commons.model.transaction.mapToWithdrawType
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.preferences.OrgUserPreferences
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import runtime.DecodeCursor
import runtime.ReflectiveLoader

/**
 * The amount and confirm containers get the transaction-wide limits, fee table, currency and
 * feature flags once, at construction; init then overwrites the min and max with operator-specific
 * limits through updateTransactionLimitsByUserType.
 */
open class WithdrawToBankViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateRepository: OrgValidateTransactionRepository,
    private val orgConfigurations: OrgConfigurationRepository<*>,
    override val errorHandler: WithdrawToBankErrorHandler,
    private val transactionConfig: TransactionConfiguration,
    private val reporting: BIReporting,
    private val sessionRepo: AbstractSessionRepository,
    private val flow: WithdrawToBankFlow,
    private val userPreferences: OrgUserPreferences,
) : ViewModel(), NavigableViewModel,
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = orgConfigurations.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_BANK),
        minAmount = orgConfigurations.getMinAmountForTransaction(
            TransactionType.WITHDRAW_TO_BANK
        ), enableOverdrawFeature = transactionConfig.showOverdraw(TransactionType.WITHDRAW_TO_BANK),
        currency = TextResource(orgConfigurations.getDisplayCurrency()),
        withdrawFeesMethod = transactionConfig.getTransactionFeeTable(TransactionType.WITHDRAW_TO_BANK),
        fastWithdrawDetails = transactionConfig.getFastWithdrawDetails(TransactionType.WITHDRAW_TO_BANK),
        supportsOutdatedBalance = transactionConfig.supportsOutdatedBalance(
            TransactionType.WITHDRAW_TO_BANK
        ), supportDecimalAmount = transactionConfig.supportsDecimalAmount(WITHDRAW_TO_BANK)
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_withdrawToBankButton,
        enableOverdrawFeature = transactionConfig.showOverdraw(WITHDRAW_TO_BANK)
    ),
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(errorHandler),
    ITransactionReport, ICloseButtonDefinition {

    /* ********************************************************************************************
     * Things that should not be changed unless extra info/fields/types need to be passed between
     * the viewmodel and the screens
     * *******************************************************************************************/
    // Processing state
    val errorState: LiveData<ErrorState> = errorHandler.errorState.map { state ->
        _showFullLoading.value = false
        // The error is passed through unchanged. As a side effect, any emitted error hides the
        // full-screen loading. LiveData.map only runs this while errorState has an active
        // observer, so it never runs during construction.
        state
    }

    // State and view logic
    private val screenState = MutableLiveData<ScreenInformation<TransactionScreen>>()
    // Read-only view of screenState. Only nextScreen, previousScreen, onRetry, finishModal,
    // showModal and init write the underlying value.
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = screenState

    // Delegates
    override var amount: Double by MandatorySavedProperty(savedStateHandle, "SAVED_STATE_AMOUNT", 0.0)
    // Backed by the SavedStateHandle so the rows survive process recreation; setConfirmInfo
    // replaces the whole list after each successful verification.
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
        savedStateHandle.getLiveData("SAVED_STATE_CONFIRM_INFO")
    // Defaults to the configured fast-withdraw details. A null value means no withdraw-type
    // choice: the verification request then sends UNDEFINED, and getTransactionData sends a null
    // withdraw type.
    override var fastWithdrawDetails: FastWithdrawDetails? by OptionalSavedProperty(
        savedStateHandle, SAVED_STATE_FAST_WITHDRAW,
        transactionConfig.getFastWithdrawDetails(TransactionType.WITHDRAW_TO_BANK)
    )

    // Loading logic - Full screen loading
    private val _showFullLoading = MutableLiveData<Boolean>()
    // Set to true when verification starts or reports loading, and to false on success, on a
    // verification error, or whenever errorState maps an error.
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    // Free withdraw
    private val _showDisclaimerScreen = MutableLiveData<BottomSheetInfo>()
    val showDisclaimerScreen: LiveData<BottomSheetInfo> = _showDisclaimerScreen

    private val learnMoreLiveData = MutableLiveData<Unit>()
    // Emits Unit each time onLearnMoreClicked runs, so an observer reacts once per click.
    val showSliderScreen: LiveData<Unit> = learnMoreLiveData

    // Validation
    var isCancelled = false
    private val preValidationErrorState = MutableLiveData<Unit?>()
    // Receives Unit whenever pre-validation fails in handleNetworkVerificationError; postValue is
    // used, so the value arrives on the main thread.
    val preValidationError: LiveData<Unit?> = preValidationErrorState
    private var screenTag: String? = null
    private var amountText: String? = null

    // Kept so the description row's currentInput still shows the typed text when setConfirmInfo
    // rebuilds the rows.
    private var description: String = ""

    // Sent along with the withdraw to bank verification request
    private var verificationNote: String? = null

    // Read only by getTransactionData, where both null and an empty string become null.
    private var withdrawAccount: String? = null

    // Transaction Details
    var transactionDetails by OptionalSavedProperty<WithdrawToBankDetails?>(
        savedStateHandle,
        "SAVED_STATE_TRANSACTION_DETAILS"
    )

    // Flexed BI requirements
    private val operatorType = OperatorType.from((sessionRepo.getCurrentOperator() as? Operator)?.operatorType)
    // The when covers all three operator types and picks the account type whose balance the amount
    // screen checks. For example, a MERCHANT operator is matched against MERCHANT_ACCOUNT.
    private val accountType: AccountType = when (operatorType) {
        OperatorType.WORKING -> AccountType.WORKING_MMF_ACCOUNT
        OperatorType.MERCHANT -> AccountType.MERCHANT_ACCOUNT
        OperatorType.AGENT -> AccountType.AGENT_FLOAT_ACCOUNT
    }

    /** The account whose balance the amount screen checks against. */
    protected open val accountTypeFilter: AccountType
        get() = accountType

    /** Filled from the balances the activity passes in [onAccountBalancesReceived]. */
    override var customBalance: MutableLiveData<Double>? = MutableLiveData()

    /** Whether the confirm screen offers to edit the account number (none of the flows here do). */
    protected open val canEditAccountNumber: Boolean = false

    /** Whether the confirm screen offers to change the withdraw type (none of the flows here do). */
    protected open val canEditWithdrawType: Boolean = false

    private var amountLiveData = MutableLiveData<Double>() //not required for withdrawtobank

    // Once stored, the saved value wins over the initial screen after the state is restored.
    protected open var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_SCREEN, getInitialScreen()
    )

    init {
        // Publishes either the restored screen or the initial one, without a forward or back
        // direction.
        screenState.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
        // The error handler gets the amount through this callback. It receives an empty text
        // while amountLiveData holds no value.
        errorHandler.setTransactionAmount {
            amountLiveData.value?.toString().orEmpty()
        }
        // Runs after the delegates exist, so the operator-specific limits replace the
        // transaction-wide ones passed to AmountContainerImpl.
        updateTransactionLimitsByUserType()
    }

    // This is built after init and reads initiationType() only once.
    override val reportData = TransactionReportData(
        _initiationType = initiationType(),
        currency = orgConfigurations.getCurrency()
    )

    // Fixed feature name used by the transaction report contract.
    override val analyticsFeature: String
        get() = "WithdrawToBank"

    // The support number from the session, or an empty string when the session has none.
    val supportNumber: String
        get() = sessionRepo.getSupportNumber().orEmpty()

    // This runs as the default argument of currentTransactionScreen during construction, before
    // init, and on every construction even when a saved screen is later restored. In a
    // fixed-amount flow it therefore starts a verification request each time the view model is
    // created.
    open fun getInitialScreen(): TransactionScreen =
        if (flow.amountEditable) {
            // An editable flow starts on the amount screen and does not verify until the user
            // continues.
            TransactionScreen.EnterAmount("WithdrawToBank_EnterAmount", getAmountData())
        } else {
            // A fixed flow takes its amount from the flow when one is given; otherwise the saved
            // or default amount (0.0) stays.
            flow.amount?.let { amount = it }
            requestWithdrawVerification()
            // The confirm screen opens straight away, and its rows fill in once
            // getProcessedEntries handles the verification result.
            TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
        }

    // Moves forward only from amount to confirm, and from confirm to validate. Any other or
    // missing screen is logged and left unchanged.
    override fun nextScreen() {
        val screen = screenState.value?.screen
        // The saved screen is updated before it is published, so a restored view model reopens on
        // the same step.
        currentTransactionScreen = when (screen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
            is TransactionScreen.ConfirmTransaction ->
                TransactionScreen.ValidateTransaction("WithdrawToBank_Validation", getValidateTransactionData())
            else -> {
                L.d("nextScreen: Invalid next screen for $screen")
                return
            }
        }
        screenState.value = ScreenInformation(
            screen = currentTransactionScreen,
            direction = ScreenDirection.FORWARD
        )
    }

    // Back from amount closes the transaction. Back from validate returns to confirm. Back from
    // confirm goes to amount only when the amount is editable.
    override fun previousScreen() {
        val screen = screenState.value?.screen
        val previous = when (screen) {
            is TransactionScreen.EnterAmount -> TransactionScreen.CloseTransaction
            is TransactionScreen.ConfirmTransaction ->
                if (flow.amountEditable) {
                    TransactionScreen.EnterAmount("WithdrawToBank_EnterAmount", getAmountData())
                } else {
                    // Fixed-amount flows never showed an amount screen, so back from confirm
                    // closes the transaction.
                    TransactionScreen.CloseTransaction
                }
            is TransactionScreen.ValidateTransaction ->
                TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
            else -> {
                // Unknown or missing screens are logged and ignored, which leaves both screenState
                // and the saved screen as they were.
                L.e("No valid previous screen from $screen")
                return
            }
        }
        currentTransactionScreen = previous
        screenState.value = ScreenInformation(
            screen = previous,
            direction = ScreenDirection.BACK
        )
    }

    // A retry restarts an editable flow at the amount screen and closes a fixed one. Either way
    // the change is published without a direction.
    override fun onRetry() {
        val mappedScreen: TransactionScreen = when {
            flow.amountEditable -> TransactionScreen.EnterAmount("WithdrawToBank_EnterAmount", getAmountData())
            else -> TransactionScreen.CloseTransaction
        }
        currentTransactionScreen = mappedScreen
        screenState.value = ScreenInformation(mappedScreen, ScreenDirection.NONE)
    }

    /****************************************************************************
     * Amount Screen
     */

    protected open fun getAmountData() = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.withdrawToBank_title)),
        analyticsScreen = AnalyticsScreen.WithdrawBank.EnterAmount,
        exitIcon = getAttributeId(R.attr.closeIcon)
    )

    // The pre-check delegate reports under the same request name that
    // handleNetworkVerificationError uses. The flow only moves on when the delegate returns false.
    override fun onAmountContinueClick() {
        if (!handlePreRequestNetworkVerification(
                requestName = "withdraw_to_bank_verification",
                report = IPreRequestNetworkVerificationDelegate.ReportDataSpecification(reporting, "WITHDRAW_TO_BANK")
            )
        ) {
            // The screen switches to confirm first, so the loading and the rows filled later by
            // setConfirmInfo appear on the confirm screen.
            nextScreen()
            requestWithdrawVerification()
        }
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    /***************************************************************************
     * Confirm Screen
     */

    protected open val confirmData: ConfirmTransactionFragment.ConfirmationData
        get() = ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.WithdrawBank.Confirmation,
            getExitIcon(flow.amountEditable)
        )

    // Both BACK and EDIT_AMOUNT use previousScreen, so in a fixed-amount flow editing the amount
    // closes the transaction. Every other action is only logged.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.BACK -> previousScreen()
            ConfirmInfoAction.EDIT_AMOUNT -> previousScreen()
            else -> L.d("do nothing for now")
        }
    }

    override fun onConfirmButtonClick() {
        // The confirm button opens validation as a modal rather than going through nextScreen.
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onDescriptionChanged(input: String?) {
        // A null input is stored as an empty string.
        description = input.orEmpty()
    }

    override fun finishModal() {
        // Only acts while validation is showing. It returns to confirm without a direction and
        // records confirm as the saved screen.
        if (screenState.value?.screen is TransactionScreen.ValidateTransaction) {
            TransactionScreen.ConfirmTransaction(
                "WithdrawToBank_Confirmation",
                confirmData
            ).also {
                currentTransactionScreen = it
                screenState.value = ScreenInformation(
                    screen = it,
                    direction = ScreenDirection.NONE
                )
            }
        }
    }

    override fun showModal() {
        // Only acts from the confirm screen. Unlike nextScreen, it does not update
        // currentTransactionScreen, so the saved screen stays on confirm while the modal is open.
        if (screenState.value?.screen is TransactionScreen.ConfirmTransaction) {
            TransactionScreen.ValidateTransaction(
                "WithdrawToBank_Validation",
                getValidateTransactionData()
            ).also {
                screenState.value = ScreenInformation(
                    screen = it,
                    direction = ScreenDirection.NONE
                )
            }
        }
    }

    // Verifies the withdrawal on the IO dispatcher and handles the result on the main thread
    private fun requestWithdrawVerification() {
        // postValue is used because this can run during construction as well as from clicks; the
        // value lands on the main thread either way.
        _showFullLoading.postValue(true)

        // The repository's flow runs on IO, and getProcessedEntries runs on the main dispatcher
        // inside viewModelScope, so collection stops when the view model is cleared.
        validateRepository.withdrawToBankVerification(
            amount,
            orgConfigurations.getCurrency(),
            fastWithdrawDetails?.run {
                // A selected fast withdraw is sent as RTS and an unselected one as EFT; with no
                // details the ?: branch sends UNDEFINED.
                if (!selected) WithdrawType.EFT else WithdrawType.RTS
            } ?: WithdrawType.UNDEFINED,
            verificationNote
        ).flowOn(Dispatchers.IO)
            .onEach(::getProcessedEntries)
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /**
     * The verification result: loading keeps the full screen loading on, the details found fill
     * the fee, the transaction id and the confirm rows, an error goes to the error handler.
     */
    private fun getProcessedEntries(resource: Resource<WithdrawToBankDetails>) {
        // Loading and Waiting both keep the full-screen loading visible until Success or Error
        // arrives.
        when (resource) {
            is Resource.Loading, is Resource.Waiting -> _showFullLoading.value = true
            is Resource.Success -> {
                _showFullLoading.value = false
                // A Success with null data is handled as a generic network error, and nothing is
                // stored.
                val details = resource.data ?: return handleNetworkVerificationError(ErrorType.Network.Generic())
                reporting.reportBIPreValidation("WITHDRAW_TO_BANK", TransactionStatusType.Successful())
                transactionDetails = details
                // The validation id from the verification becomes the transaction id that
                // getTransactionData sends.
                transactionId = details.validationId
                // The charge text is parsed as a number. For example, "12.50" gives 12.5, while ""
                // or "n/a" gives NaN, which the validate header shows as not available.
                fee = details.charge.toDoubleOrNull() ?: Double.NaN
                // The confirm rows are rebuilt only after details, id and fee are stored, because
                // setConfirmInfo reads all three.
                setConfirmInfo()
            }
            is Resource.Error -> handleNetworkVerificationError(resource.errorType ?: ErrorType.Network.Generic())
        }
    }

    // Built fresh each time validation opens, so it carries the latest amount, fee and transaction
    // id. The retry action appears only for editable flows.
    protected fun getValidateTransactionData(): ValidateTransactionData<TransactionData.WithdrawToBank> {
        return ValidateTransactionData(
            transactionHeaderData = setupValidateTransactionHeader(),
            transactionType = TransactionType.WITHDRAW_TO_BANK,
            transactionData = getTransactionData(),
            showCategoryLabel = transactionConfig.showCategory(),
            showRetryAction = flow.isEditableFlow,
            initiationType = initiationType(),
            screen = AnalyticsScreen.WithdrawBank.EnterPin
        )
    }

    /**
     * Minimum and maximum limits depend on the operator type as well as the transaction type.
     * Subclasses may override this.
     */
    // Things to change if adding different transaction limits according to user type
    open fun updateTransactionLimitsByUserType() {
        // Limits are looked up per operator type, so for the same transaction type a merchant and
        // an agent can see different bounds.
        updateMinAmount.value = orgConfigurations.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_BANK, operatorType)
        updateMaxAmount.value = orgConfigurations.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_BANK, operatorType)
    }

    /**
     * Gets the account balance from the list provided, filtering for
     * the account type selected for this flow
     */
    fun onAccountBalancesReceived(balancesList: List<AccountBalance>) {
        // Does nothing when customBalance is null. Otherwise it always sets a value, which may be
        // null.
        customBalance?.let {
            // Takes the first balance whose mapped account type equals accountTypeFilter. When
            // none matches, the balance becomes null.
            val balance = balancesList.find {
                it.accountType.mapToAccountType() == accountTypeFilter
            }?.balance

            it.value = balance
        }
    }

    // Reports the failed pre-validation, stops loading and hands the error to the error handler
    private fun handleNetworkVerificationError(type: ErrorType) {
        // A short failure description is reported only for network errors, falling back to
        // "not_available"; other error types report a null reason.
        reporting.reportBIPreValidation(
            "WITHDRAW_TO_BANK",
            TransactionStatusType.Failed((type as? ErrorType.Network)?.getShortDescription("not_available"))
        )
        // Loading is hidden and the pre-validation signal is posted before the error handler is
        // called, so observers see both alongside the error.
        _showFullLoading.postValue(false)
        preValidationErrorState.postValue(Unit)
        // The request name matches the one given to the pre-check in onAmountContinueClick.
        errorHandler.handleError(type, "withdraw_to_bank_verification")
    }

    // Reads the values stored by getProcessedEntries. Before a successful verification,
    // transactionId and fee keep whatever values they held.
    fun getTransactionData() = TransactionData.WithdrawToBank(
        transactionId = transactionId,
        amount = amount,
        currency = orgConfigurations.getCurrency(),
        withdrawAccount = if (withdrawAccount.isNotNullOrEmpty()) withdrawAccount else null,
        withdrawType = fastWithdrawDetails.let { details ->
            when {
                // Unlike the verification request, which sends UNDEFINED, missing fast-withdraw
                // details give a null withdraw type here.
                details != null ->
                    if (details.selected) WithdrawType.RTS else WithdrawType.EFT
                else -> null
            }
        },
        bankPaymentItemType = transactionDetails?.withdrawType?.mapToWithdrawType(),
        reportData = reportData.apply {
            // The shared reportData object is updated in place, so every call overwrites its
            // amount and charge with the current values.
            this.amount = this@WithdrawToBankViewModel.amount
            this.charge = this@WithdrawToBankViewModel.fee
        })

    // The when covers every WithdrawToBankFlow subtype, so each flow maps to exactly one
    // initiation type.
    override fun initiationType(): InitiationType {
        return when (flow) {
            is WithdrawToBankFlow.RegularFlow -> InitiationType.MANUAL
            is WithdrawToBankFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
            is WithdrawToBankFlow.AppLinkFlow -> InitiationType.APP_LINK
        }
    }

    fun onLearnMoreClicked() {
        learnMoreLiveData.value = Unit
    }

    fun setScreenTag(tag: String) {
        screenTag = tag
    }

    // Bank details appear in the header only for primary operators or primary agents whose
    // verified details contain them; all other users get the generic withdraw title and icon.
    protected open fun setupValidateTransactionHeader(): HeaderData {
        val isPrimaryOperator = orgConfigurations.isPrimaryOperator()
        val isPrimaryAgent = orgConfigurations.isPrimaryAgent()
        // Both conditions must hold. For a primary agent with a blank bankInfo, the flag is false
        // and the generic title is used.
        val hasBankInfo = (isPrimaryOperator || isPrimaryAgent) && transactionDetails?.bankInfo.isNotNullOrEmpty()
        val hasBankPhotoUrl = (isPrimaryOperator || isPrimaryAgent) && transactionDetails?.bankPhotoUrl.isNotNullOrEmpty()
        // The bank text goes into the placeholder as the acronym source, and its colour is derived
        // from the same text.
        val bankNameAcronym = if (hasBankInfo) transactionDetails?.bankInfo else null
        val bankNameAcronymColor =
            if (hasBankInfo) {
                PlaceholderUtils.getPlaceholderColor(
                    transactionDetails?.bankInfo.orEmpty()
                )
            } else {
                null
            }
        // The bank text, or null, becomes the placeholder text over the withdraw icon on a fixed
        // background colour.
        val icon = PlaceHolderInfo(
            placeholderText = bankNameAcronym,
            placeholderIcon = getAttributeId(R.attr.quickActionWithdrawToBankIcon),
            placeholderBackgroundColor = R.color.reddish_pink,
            placeholderColors = bankNameAcronymColor
        )
        // The picture location is set only when the user is primary and the photo URL is present;
        // otherwise it is null.
        val bitmapLogo = if (hasBankPhotoUrl) transactionDetails?.bankPhotoUrl else null
        val titles = ArrayList<HeaderBarTitle>()
        // The title reads "bank" when bank info is shown and "withdraw to bank" when it is not.
        val title = TextResource(
            if (hasBankInfo) R.string.confirmTransaction_bank else R.string.confirmTransaction_withdrawToBank
        )
        val subtitle = if (hasBankInfo) {
            TextResource(transactionDetails?.bankInfo.orEmpty())
        } else {
            null
        }
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                title,
                subtitle
            )
        )
        // Despite its name, this line formats the transaction amount with the display currency.
        val withdrawalFee = TextResource(
            R.string.common_custom_currencyFormat,
            arrayOf(
                TextResource(orgConfigurations.getDisplayCurrency()),
                TextResource(amount.toAmount()),
            )
        )
        // A NaN fee, which comes from an unparseable charge, is shown as not available. For
        // example, a fee of 30.0 is formatted with the display currency, while NaN gives the
        // not-available text.
        val fee = TextResource(
            R.string.validateTransaction_fee,
            arrayOf(
                if (fee.isNaN()) {
                    TextResource(R.string.common_notAvailable)
                } else {
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(orgConfigurations.getDisplayCurrency()),
                            TextResource(fee.toAmount())
                        )
                    )
                }
            )
        )
        // The amount line and the fee line share one title entry, and the currency's letter case
        // follows configuration.
        titles.add(
            HeaderBarTitle.SecondaryTitleLight(
                withdrawalFee,
                fee,
                isAllCaps = orgConfigurations.isCurrencyAllCaps(),
            )
        )
        // The placeholder is always present. The picture is set only when the bank photo is shown.
        return HeaderData(
            placeholder = icon,
            pictureLocation = bitmapLogo,
            titlesList = titles
        )
    }

    open fun setConfirmInfo() {
        // The minimum for this check uses the EFT transaction type, not the general
        // withdraw-to-bank type.
        val minAmount =
            orgConfigurations.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_BANK_EFT)
        // EFT withdrawals below the minimum amount cannot be confirmed
        val isWithdrawToBankEft =
            transactionDetails?.isEftWithdrawType == true && amount < minAmount

        // For example, with an EFT minimum of 100, an EFT withdrawal of 50 disables confirmation,
        // while 150, or any non-EFT withdrawal, leaves it enabled.
        confirmActionStatus.postValue(!isWithdrawToBankEft)

        val isPrimaryOperator = orgConfigurations.isPrimaryOperator()
        val isPrimaryAgent = orgConfigurations.isPrimaryAgent()
        // The same primary-user rule as the validate header decides which bank rows and pictures
        // appear.
        val hasBankInfo = (isPrimaryOperator || isPrimaryAgent)
                && transactionDetails?.bankInfo.isNotNullOrEmpty()
        val hasAccountNumber = (isPrimaryOperator || isPrimaryAgent)
                && transactionDetails?.accountNumber.isNotNullOrEmpty()
        val hasBankPhotoUrl = (isPrimaryOperator || isPrimaryAgent)
                && transactionDetails?.bankPhotoUrl.isNotNullOrEmpty()

        // A new list is assigned each time, so observers of confirmInfo get the rebuilt rows as a
        // fresh value.
        confirmInfo.value = ArrayList(arrayListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.confirmTransaction_withdrawToBank),
                    icon = if (!hasBankInfo && !hasBankPhotoUrl) {
                        // The generic icon is shown only when there is neither bank text nor a
                        // photo; -1 leaves the header without an icon.
                        getAttributeId(R.attr.quickActionWithdrawToBankIcon)
                    } else {
                        -1
                    },
                    name = transactionDetails.takeIf { hasBankInfo }?.bankInfo,
                    pictureUrl = transactionDetails.takeIf { hasBankPhotoUrl }?.bankPhotoUrl,
                    placeholderColors = if (hasBankInfo) {
                        PlaceholderUtils.getPlaceholderColor(
                            transactionDetails?.bankInfo.orEmpty()
                        )
                    } else {
                        null
                    },
                    backgroundColor = if (hasBankPhotoUrl) -1 else R.color.reddish_pink,
                    iconPadding = R.dimen.confirm_header_image_padding.takeIf { !hasBankPhotoUrl }
                        ?: R.dimen.confirm_header_image_no_padding
                )
            )
            // The bank row appears only under the same condition as the header name.
            if (hasBankInfo) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_bank),
                        TextResource(transactionDetails?.bankInfo.orEmpty())
                    )
                )
            }
            // The row is always shown for primary users with an account number. Only the edit icon
            // and the EDIT_BANK_INFO action depend on canEditAccountNumber.
            if (hasAccountNumber) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_AccountNumber),
                        TextResource(transactionDetails?.accountNumber.orEmpty()),
                        actionIcon = if (canEditAccountNumber) getAttributeId(R.attr.editIcon) else -1,
                        action = ConfirmInfoAction.EDIT_BANK_INFO.takeIf { canEditAccountNumber }
                            ?: ConfirmInfoAction.NONE
                    )
                )
            }
            // The withdraw-type row appears only when fast-withdraw details exist. Its label and
            // description follow the selected flag.
            fastWithdrawDetails?.let { fastWithdrawalDetails ->
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_type),
                        if (fastWithdrawalDetails.selected)
                            TextResource(R.string.confirmTransaction_type_fastWithdraw)
                        else
                            TextResource(R.string.confirmTransaction_type_normalWithdraw),
                        valueColor = R.color.brownish_grey,
                        additionalInfo = arrayListOf(
                            AdditionalInfoType.Info(
                                if (fastWithdrawalDetails.selected)
                                    TextResource(R.string.confirmTransaction_type_fastWithdraw_description)
                                else
                                    TextResource(R.string.confirmTransaction_type_normalWithdraw_description)
                            )
                        ),
                        actionIcon = if (canEditWithdrawType) getAttributeId(R.attr.editIcon) else -1,
                        action = ConfirmInfoAction.CHOOSE_FAST_WITHDRAWAL.takeIf { canEditWithdrawType }
                            ?: ConfirmInfoAction.NONE
                    )
                )
            }
            // The amount row turns the error colour and shows the minimum as a hint when EFT is
            // below the minimum; otherwise it shows the fee. The edit icon appears only in
            // editable flows.
            add(
                ConfirmInfoItem.Content(
                    TextResource(R.string.confirmTransaction_amount),
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(orgConfigurations.getDisplayCurrency()),
                            TextResource(amount.toAmount())
                        )
                    ),
                    valueColor = if (isWithdrawToBankEft) {
                        getAttributeId(R.attr.generalErrorColor)
                    } else {
                        R.color.brownish_grey
                    },
                    additionalInfo = arrayListOf(
                        if (isWithdrawToBankEft) {
                            AdditionalInfoType.Hint(
                                TextResource(R.string.amountTransaction_minimum),
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    arrayOf(
                                        TextResource(orgConfigurations.getDisplayCurrency()),
                                        TextResource(minAmount.toAmount())
                                    )
                                )
                            )
                        } else
                            AdditionalInfoType.Fee(
                                fee,
                                currency = orgConfigurations.getDisplayCurrency(),
                                isCurrencyAllCaps = orgConfigurations.isCurrencyAllCaps()
                            )
                    ),
                    actionIcon = if (flow.amountEditable) getAttributeId(R.attr.editIcon) else -1,
                    action = ConfirmInfoAction.EDIT_AMOUNT,
                ),
            )
            // When the configuration returns null, neither the divider nor the description row is
            // added.
            val availableConfirmEnrichedOptions =
                transactionConfig.getConfirmEnrichedOptions(
                    TransactionType.WITHDRAW_TO_BANK
                )
            availableConfirmEnrichedOptions?.let { options ->
                add(ConfirmInfoItem.Divider)
                add(
                    ConfirmInfoItem.AdditionalDescription(
                        hint = TextResource(R.string.confirmTransaction_descriptionHint),
                        currentInput = description,
                        action = if (options.contains(ConfirmInfoAction.CHOOSE_GIF)) {
                            ConfirmInfoAction.CHOOSE_GIF
                        } else {
                            ConfirmInfoAction.EDIT_DESCRIPTION
                        },
                        maxLength = R.integer.transaction_default_max_description_input_length,
                    )
                )
            }
        })
    }

    // Returns the amount plus the withdrawal fee only when both showWithdrawalFees and
    // addWithdrawalValueToAmount are true. For example, an amount of 1000 with a fee of 30 gives
    // 1030 in that case and 1000 otherwise. The counter updates do not affect the result.
    override fun calculateAmount(): Double {
        stateCounter = (stateCheck + 5) % 128
        val baseAmount = amount
        val fee = if (showWithdrawalFees) {
            stateCounter = (stateCheck + 99) % 128
            if (addWithdrawalValueToAmount) withdrawalFee else 0.0
        } else {
            0.0
        }
        return baseAmount + fee
    }

    // Builds the coroutine body through the reflective loader and runs it on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private fun launchFlow() {
        // The coroutine body is created by reflection and launched in viewModelScope on the IO
        // dispatcher, so it is cancelled with the view model.
        val scope = viewModelScope
        val io = Dispatchers.IO
        val block = try {
            // The constructor is cached under a fixed key, so the class is loaded only on the
            // first call.
            var constructor = ReflectiveLoader.cache.get(-865498914)
            if (constructor == null) {
                constructor = (ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 95,
                    118141 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                    .getDeclaredConstructor(WithdrawToBankViewModel::class.java, Continuation::class.java)
                ReflectiveLoader.cache.put(-865498914, constructor)
            }
            (constructor as Constructor<*>).newInstance(this, null)
        } catch (e: Throwable) {
            // Exceptions from reflective creation are rethrown as their cause when there is one,
            // which surfaces the underlying error rather than the reflection wrapper.
            throw e.cause ?: e
        }
        scope.launch(io, block = block as suspend CoroutineScope.() -> Unit)
        // Only updates the companion counters once the launch has been queued.
        stateCheck = (stateCounter + 35) % 128
    }

    companion object {
        /**
         * These tags match the literals passed when the three screens are created.
         */
        const val SCREEN_TAG_VALIDATION = "WithdrawToBank_Validation"
        const val SCREEN_TAG_CONFIRMATION = "WithdrawToBank_Confirmation"
        const val SCREEN_TAG_ENTER_AMOUNT = "WithdrawToBank_EnterAmount"

        /**
         * Keys under which the fast-withdraw choice and the current screen are saved.
         */
        const val SAVED_STATE_FAST_WITHDRAW = "SAVED_STATE_FAST_WITHDRAW"
        const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"

        // Counters shared by the accessors and by the string decoder.
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var stateCounter = 0
        private var stateCheck = 0

        // Key parts mixed into each round of the string decoder.
        private var leftKey = 0.toChar()
        private var rightKey = 0.toChar()
        private var leftKeySecond = 0.toChar()
        private var rightKeySecond = 0.toChar()

        private lateinit var delegatedProperties: Array<KProperty<Any?>>

        @JvmStatic
        private fun formatAmount(model: WithdrawToBankViewModel): String {
            stateCounter = (stateCheck + 43) % 128
            val text = model.amount.toAmount()
            stateCounter = (stateCheck + 111) % 128
            return text
        }

        // Decodes pairs of chars over 16 rounds each; the round function is looked up reflectively.
        @JvmStatic
        private fun decodeString(length: Int, chars: CharArray, results: Array<Any?>) {
            val cursor = DecodeCursor()
            val outChars = CharArray(chars.size)
            // The cursor's position is changed only by the reflective call at the end of each
            // pass. The while loop depends on that call to move forward.
            cursor.position = 0
            val pair = CharArray(2)
            decodeCheck = (decodeCounter + 33) % 128
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                var delta = 58224
                // Each pair goes through 16 rounds. Each round first replaces the second char
                // using the first char, leftKey and rightKey, then replaces the first char using
                // the new second char and the second pair of keys.
                repeat(16) {
                    decodeCheck = (decodeCounter + 99) % 128
                    val second = pair[1]
                    val first = pair[0]
                    val mixedFirst = (first.code + delta) xor
                        ((first.code shl 4) + (leftKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val rightKeyValue = rightKey
                    val newSecond = try {
                        // Both halves of the round use the same cache key, so whichever branch
                        // loads the method first serves both.
                        var method = ReflectiveLoader.cache.get(-1348062641)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectiveLoader.loadClass(
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9624).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46,
                                Color.green(0) + 53857) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, rightKeyValue.code) as Char
                    } catch (e: Throwable) {
                        // As in launchFlow, exceptions from the reflective call are rethrown as
                        // their cause when there is one.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    val mixedSecond = (newSecond.code + delta) xor
                        ((newSecond.code shl 4) + (leftKeySecond.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val rightKeySecondValue = rightKeySecond
                    val newFirst = try {
                        var method = ReflectiveLoader.cache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9624).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 47,
                                53857 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, rightKeySecondValue.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    // delta changes after every round, so each of the 16 rounds mixes the pair
                    // differently.
                    delta -= 40503
                    decodeCounter = (decodeCheck + 7) % 128
                }
                // The pair is written only after all 16 rounds have finished, at the position it
                // was read from.
                outChars[cursor.position] = pair[0]
                outChars[cursor.position + 1] = pair[1]
                try {
                    // This helper, cached under its own key, takes the cursor twice and advances
                    // it between pairs.
                    var method = ReflectiveLoader.cache.get(1063528200)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectiveLoader.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            AndroidCharacter.getMirror('0').code + 24,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 92719) as Class<*>)
                            .getMethod("h", Any::class.java, Any::class.java)
                        ReflectiveLoader.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is cut to length, which must not exceed chars.size.
            results[0] = String(outChars, 0, length)
        }
    }
}
