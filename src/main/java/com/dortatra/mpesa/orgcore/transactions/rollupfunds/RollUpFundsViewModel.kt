/*
 * Drives rolling a store's funds up to its office: the amount screen, a verification that returns
 * the office and the charge, the confirmation, then the PIN activity. Screens go out through
 * transactionScreen, and the activity shows them while this view model keeps its own back stack,
 * keyed by screen tag. The amount and confirmation callbacks come through the delegated
 * containers, which also hold amount, fee, transactionId and confirmInfo. Verification shows the
 * full loading, and then either the office reaches the confirmation or the error handler reports
 * the failure. With cacheData, a repeated verification of the same amount reuses the office found
 * last time.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.RollUpFundsFlow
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
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Rolling the funds of the store up to its office: the amount, a verification that names
 * the office and the charge, the confirmation and the PIN.
 *
 * @param displayLayoutType the layout the activity shows the steps in
 * @param cacheData whether the office found by the last verification is kept when the amount is
 * verified again
 */
class RollUpFundsViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: OrgSessionRepository,
    private val flow: RollUpFundsFlow,
    private val errorHandler: RollUpFundsErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    val displayLayoutType: Int,
    private val cacheData: Boolean,
) : ViewModel(), NavigableViewModel, ITransactionReport, IRollUpFundsErrorHandlerListener,
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.ROLL_UP_FUNDS, null),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.ROLL_UP_FUNDS, null),
        enableOverdrawFeature = false,
        currency = TextResource(configurationRepository.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.ROLL_UP_FUNDS),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.ROLL_UP_FUNDS),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_rollUp
    ) {

    /** A screen of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /**
     * The feature name given to every analytics screen of this flow.
     */
    override val analyticsFeature: String
        get() = "Roll Up Funds"

    /**
     * Only dispatch and the navigation methods write this, and the activity observes it.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Set true when a verification starts; set false on its result or error.
     */
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * Each error also hides the loading; as a LiveData transformation this runs only while the
     * result is observed.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState.map { _showFullLoading.value = false; it }

    /**
     * An empty string when the session has no support number.
     */
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    /**
     * initiationType reads flow, which is set before this initializer runs; the amount and charge
     * are written later, when the PIN step opens.
     */
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.getCurrency()
    )

    /**
     * The office from the last successful verification; the confirmation and PIN header read it.
     */
    private var officeDetails: RollUpOfficeDetails? = null
    /**
     * The amount that office was verified for; verify compares it with the current amount.
     */
    private var verifiedAmount: Double? = null
    /**
     * The back stack; the PIN and close screens are never added to it.
     */
    private val screens = ArrayList<TransactionScreen>()

    /**
     * The init block must stay below screens, because dispatch uses that list while the object is
     * still being built.
     */
    init {
        errorHandler.setListener(this)
        // An amount carried by the flow pre-fills the field.
        flow.amount?.let { amount = it }
        isAmountEditable = flow.amountEditable
        dispatch(amountScreen(), ScreenDirection.NONE)
        // When the amount cannot be edited, there is nothing to wait for, so verification starts
        // at once.
        if (!flow.amountEditable) verify()
    }

    /**
     * The amount step fills the progress from 30 to 70.
     */
    private fun amountScreen() = TransactionScreen.EnterAmount(
        SCREEN_AMOUNT,
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.confirmTransaction_rollUp)),
            progress = 30,
            endProgress = 70,
            analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Amount"),
            amount = flow.amount?.toString()
        )
    )

    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        // Only real steps enter the stack, so dismissing the PIN or an error returns to the last
        // step.
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            // Dispatching a tag again replaces its older entry and puts it on top, so each tag is
            // in the stack at most once.
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    /**
     * The next step is chosen from the screen on show: amount leads to the confirmation,
     * confirmation to the PIN, and anything else does nothing.
     */
    override fun nextScreen() {
        when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterAmount -> dispatch(
                TransactionScreen.ConfirmTransaction(
                    SCREEN_CONFIRM,
                    ConfirmTransactionFragment.ConfirmationData(screen = FlowAnalyticsScreen(analyticsFeature, "Confirmation"))
                ),
                ScreenDirection.FORWARD
            )
            is TransactionScreen.ConfirmTransaction -> showModal()
            else -> Unit
        }
    }

    override fun previousScreen() {
        // For example [amount, confirm] becomes [amount], with the amount shown moving back.
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            // With only the amount left, back closes the flow.
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    /**
     * The PIN screen is emitted but not recorded in the stack.
     */
    override fun showModal() {
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, validateTransactionData()),
            ScreenDirection.MODAL
        )
    }

    override fun finishModal() {
        // Shows the top of the stack again, with no motion.
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    override fun onRetry() {
        // Drops everything down to the first screen, the amount, so that it can be entered again.
        while (screens.size > 1) screens.removeAt(screens.lastIndex)
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    fun onBackPressed() = previousScreen()

    fun onGeneralErrorActivityResult(resultCode: Int) {
        // Any code other than retry returns to the last step.
        if (resultCode == RESULT_RETRY) onRetry() else finishModal()
    }

    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK ->
                _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    /**
     * Continue needs an amount above zero.
     */
    override fun hasValidConditions(): Boolean = amount > 0.0

    override fun onAmountContinueClick() = verify()

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        if (actionType == ConfirmInfoAction.EDIT_AMOUNT) previousScreen()
    }

    /**
     * Shown as the Double's text, for example 500.0 gives "500.0".
     */
    override fun getTransactionAmount(): String = amount.toString()

    /** Verifies the roll-up; the office and the charge come back. */
    private fun verify() {
        // For example, with cacheData, an office verified for 500.0 and 500.0 entered again, the
        // stored details are used without a request; 600.0 sends a new one.
        val cached = officeDetails
        if (cacheData && cached != null && verifiedAmount == amount) {
            RollUpFundsViewModelLambda1(this).invoke(cached)
            return
        }
        // The loading shows before the request and is cleared by the error path or by
        // updateOfficeDetails.
        _showFullLoading.value = true
        // The repository's LiveData is turned into a Flow and collected in viewModelScope, so
        // collection stops when the view model is cleared.
        val results = validateTransactionRepository.rollUpFundsVerification(
            givenScope = viewModelScope,
            amount = amount,
            currency = configurationRepository.getCurrency()
        ).asFlow()
        viewModelScope.launch {
            // Each result is folded: errors go to the handler tagged as a verification failure,
            // and non-null details go on.
            results.collect { resource ->
                resource.fold(
                    onError = {
                        _showFullLoading.value = false
                        errorHandler.handleError(it, RollUpFundsErrorHandler.ROLL_UP_FUNDS_VERIFICATION)
                    },
                    onSuccess = { details -> details?.let(RollUpFundsViewModelLambda0(this@RollUpFundsViewModel)) }
                )
            }
        }
    }

    /** The verification named the office: it is kept and shown for confirmation. */
    fun updateOfficeDetails(details: RollUpOfficeDetails) {
        // Storing the details together with the amount is what lets verify reuse them.
        _showFullLoading.value = false
        officeDetails = details
        verifiedAmount = amount
        RollUpFundsViewModelLambda1(this).invoke(details)
    }

    /** Shows [details] on the confirmation and moves there. */
    fun selectOfficeDetails(details: RollUpOfficeDetails) {
        // The validation id becomes the transaction id for the PIN step.
        transactionId = details.validationId
        // A charge that is not a number counts as 0.0; for example "12.50" gives 12.5 and "" gives
        // 0.0.
        fee = details.chargeAmount.toDoubleOrNull() ?: 0.0
        // The amount row carries EDIT_AMOUNT, which onConfirmActionClick turns into a step back.
        confirmInfo.value = arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(details.officeName),
                pictureUrl = details.officePhotoUrl,
                description = TextResource(details.officeShortCode)
            ),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_from), TextResource(details.storeName)),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_amount),
                TextResource("${details.currency} $amount"),
                action = ConfirmInfoAction.EDIT_AMOUNT
            ),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_fee), TextResource(details.chargeAmount))
        )
        // This moves to the confirmation only when the amount screen is on show; from the
        // confirmation it would open the PIN.
        nextScreen()
    }

    /**
     * The regular flow, and any other flow, counts as manual.
     */
    override fun initiationType(): InitiationType = when (flow) {
        is RollUpFundsFlow.AppLinkFlow -> InitiationType.APP_LINK
        is RollUpFundsFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        else -> InitiationType.MANUAL
    }

    private fun validateTransactionData(): ValidateTransactionData<TransactionData.RollUpFunds> {
        // The amount and charge are written into the shared report data each time the PIN step
        // opens.
        reportData.amount = amount
        reportData.charge = fee
        // With no verified office, the header shows empty texts.
        val office = officeDetails
        return ValidateTransactionData(
            transactionHeaderData = HeaderData(
                headerState = HeaderState.STATE_READY,
                pictureLocation = office?.officePhotoUrl,
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(TextResource(office?.officeName.orEmpty())),
                    HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_to), TextResource(office?.officeShortCode.orEmpty()))
                )
            ),
            transactionType = TransactionType.ROLL_UP_FUNDS,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = TransactionData.RollUpFunds(
                amount = amount,
                currency = configurationRepository.getCurrency(),
                reportData = reportData
            ),
            initiationType = initiationType()
        )
    }

    private companion object {
        const val SCREEN_AMOUNT = "RollUpFunds_Amount"
        const val SCREEN_CONFIRM = "RollUpFunds_Confirmation"
        const val SCREEN_VALIDATE = "RollUpFunds_ValidateTransaction"
        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so retry can be told apart from
         * them.
         */
        const val RESULT_RETRY = -2
    }
}
