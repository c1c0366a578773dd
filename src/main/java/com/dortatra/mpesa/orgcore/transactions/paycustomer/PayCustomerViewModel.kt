/*
 * Runs the pay-customer flow as a stack of steps: the customer's number, the amount, the
 * confirmation and a PIN modal. dispatch pushes each step and publishes it through
 * transactionScreen. The amount step does not advance on its own; it starts a verification, and a
 * successful result fills the confirmation items and then calls nextScreen. A KYC lookup for the
 * number runs alongside and updates the header, while balances, toasts, loading and errors reach
 * the host through LiveData. Error and PIN results come back through the two result methods, which
 * close the flow, retry from the amount step or return to the last step.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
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
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.flows.PayCustomerFlow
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
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Paying a customer from the business: the customer's phone number (checked with KYC), the
 * amount, a verification that gives the charge, the confirmation and the PIN.
 */
class PayCustomerViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: AbstractSessionRepository,
    private val errorHandler: PayCustomerErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val flow: PayCustomerFlow,
    savedInstanceState: Bundle?,
) : ViewModel(), NavigableViewModel, ITransactionReport, IPayCustomerErrorHandlerListener,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.confirmTransaction_customerPhoneNumber),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.PAY_TO_MOBILE),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.PAY_TO_MOBILE),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.PAY_TO_MOBILE),
        currency = TextResource(configurations.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.PAY_TO_MOBILE),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.PAY_TO_MOBILE),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_makePayment
    ) {

    /** A screen of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    // The feature of every FlowAnalyticsScreen built for this flow.
    override val analyticsFeature: String
        get() = "Pay Customer"

    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // True while the verification runs. showDetails, the error path in verify and handleErrorState
    // hide it again.
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /** Messages to show in a toast (e.g. the receiver is not registered). */
    private val _toastMessage = MutableLiveData<TextResource>()
    val toastMessage: LiveData<TextResource> = _toastMessage

    // Each state is mapped through PayCustomerErrorStateLambda, and the original state is kept
    // when the lambda yields null. The mapping only runs while the result is observed.
    val errorState: LiveData<ErrorState> = errorHandler.errorState.map { PayCustomerErrorStateLambda(this).invoke(it) ?: it }

    // Passed straight through from the repository; the host turns each value into a notification.
    val notification: LiveData<Int> = validateTransactionRepository.notification

    // Empty when the session has no support number; the default error text uses it.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // Created once with the flow's initiation type. Each time the PIN modal opens,
    // validateTransactionData writes the amount and charge into this same object.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    // Checks the typed number against the MSISDN rule from the configuration.
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().addRule(configurations.defaultMsisdnRule)

    // One object is shared by the KYC lookup, the verification and the final transaction data, so
    // every request of one payment carries the same journey.
    private val correlationData = CorrelationData(UserJourney.PAY_CUSTOMER)
    // Set by the KYC result. It gives the header its name and picture, and the payment its
    // unregistered flag.
    private var accountInfo: AccountInfo? = null
    // Set by a successful verification. It supplies the fallback name and the overdraw flag.
    private var details: PayCustomerDetails? = null
    // Merchant account balance; null until a matching balance arrives.
    private var balance: Double? = null
    // Back stack of the steps shown, with one entry per tag; the PIN modal and the close screen
    // are never pushed.
    private val screens = ArrayList<TransactionScreen>()

    init {
        // The listener is set first so that errors from the KYC request started below already
        // reach this view model.
        errorHandler.setListener(this)
        // The flow's values are written before any screen is built, so the first screen shows
        // them.
        flow.msisdn?.let { setNumber(it, EnterNumberFragment.NumberType.MSISDN_NUMBER) }
        flow.amount?.let { amount = it }
        isAmountEditable = flow.amountEditable
        // Restores the confirmation state written by saveInstanceState; skipped when no state is
        // given.
        savedInstanceState?.let { restoreInstanceConfirmTransaction(it) }
        // When the number cannot be edited, the number step is skipped, so KYC for the given
        // number is fetched here instead of in onEnterNumberContinueClick.
        if (!flow.msisdnEditable) fetchCustomerKyc()
        // With a fixed number, the amount step is the only entry. Going back from it then closes
        // the flow, and edit-number actions cannot reach a number step.
        dispatch(if (flow.msisdnEditable) numberScreen() else amountScreen(), ScreenDirection.NONE)
    }

    // region navigation

    private fun numberScreen() = TransactionScreen.EnterNumber(
        SCREEN_NUMBER,
        EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 50,
            isIddSupported = true,
            analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Msisdn"),
            prefilledNumber = flow.msisdn,
            numberType = EnterNumberFragment.NumberType.MSISDN_NUMBER
        )
    )

    // The amount is prefilled from the flow as text, or left null when the flow gives none.
    private fun amountScreen() = TransactionScreen.EnterAmount(
        SCREEN_AMOUNT,
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            progress = 50,
            endProgress = 80,
            analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Amount"),
            amount = flow.amount?.toString()
        )
    )

    private fun confirmScreen() = TransactionScreen.ConfirmTransaction(
        SCREEN_CONFIRM,
        ConfirmTransactionFragment.ConfirmationData(screen = FlowAnalyticsScreen(analyticsFeature, "Confirmation"))
    )

    // Same-tag entries are removed before appending, so each step appears once. For example,
    // dispatching the amount step again on [number, amount, confirm] gives [number, confirm,
    // amount].
    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    // The amount step reaches the confirmation only through showDetails after verification. From
    // the confirmation, this opens the PIN modal; any other screen is only logged.
    override fun nextScreen() {
        when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> dispatch(amountScreen(), ScreenDirection.FORWARD)
            is TransactionScreen.EnterAmount -> dispatch(confirmScreen(), ScreenDirection.FORWARD)
            is TransactionScreen.ConfirmTransaction -> showModal()
            else -> L.d("nextScreen: no screen after ${_transactionScreen.value?.screen}")
        }
    }

    // Pops the top step and shows the one under it. With one entry left, it emits CloseTransaction
    // and keeps the list.
    override fun previousScreen() {
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    // The modal data is rebuilt on every open, so it uses the current amount, fee and account
    // info.
    override fun showModal() {
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, validateTransactionData()),
            ScreenDirection.MODAL
        )
    }

    // Shows the last pushed step again, which is the step under the modal.
    override fun finishModal() {
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    override fun onRetry() {
        // Pops until the amount step is on top or one entry is left, so [number, amount, confirm]
        // becomes [number, amount]. With no amount step in the list, it stops at the first entry.
        while (screens.size > 1 && screens.last() !is TransactionScreen.EnterAmount) screens.removeAt(screens.lastIndex)
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    fun onBackPressed() = previousScreen()

    // Only RESULT_RETRY retries; every other code returns to the last step.
    fun onGeneralErrorActivityResult(resultCode: Int) {
        if (resultCode == RESULT_RETRY) onRetry() else finishModal()
    }

    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            // A successful PIN step closes the flow and retry goes back to the amount step. Any
            // other code, such as a cancel, returns to the confirmation.
            Activity.RESULT_OK ->
                _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    // Saves the confirmation container's state; the activity calls this from onSaveInstanceState.
    fun saveInstanceState(outState: Bundle) = saveInstanceConfirmTransaction(outState)

    // endregion

    // region steps

    fun onAccountBalancesReceived(balances: List<AccountBalance>) {
        // Only the first balance whose type equals the merchant account name counts. Without one,
        // balance becomes null and customBalance keeps its last value.
        balance = balances.firstOrNull { it.accountType == AccountType.MERCHANT_ACCOUNT.accountName }?.balance
        // customBalance is created on the first balance and updated in place after that.
        balance?.let { (customBalance ?: MutableLiveData<Double>().also { live -> customBalance = live }).value = it }
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // KYC starts before the move and is not awaited. Its result updates the header later,
        // possibly after the amount step is already shown.
        fetchCustomerKyc()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    override fun hasValidConditions(): Boolean = PayCustomerIsReadyLambda(this).invoke()

    // Continuing from the amount runs the verification instead of moving on directly. The screen
    // changes only when showDetails receives details.
    override fun onAmountContinueClick() = verify()

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Number and contact edits target the number step and amount edits target the amount step;
        // any other action does nothing.
        val target = when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER, ConfirmInfoAction.EDIT_CONTACT_NUMBER -> SCREEN_NUMBER
            ConfirmInfoAction.EDIT_AMOUNT -> SCREEN_AMOUNT
            else -> return
        }
        // Pops down to the target tag, or stops at one entry when the tag is missing. In a
        // fixed-number flow with [amount, confirm], EDIT_NUMBER leaves [amount] and shows the
        // amount step.
        while (screens.size > 1 && screens.last().tag != target) screens.removeAt(screens.lastIndex)
        _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
    }

    // endregion

    // region requests

    override val recipientNumber: String
        get() = getNumber(EnterNumberFragment.NumberType.MSISDN_NUMBER)

    override val transactionAmount: String
        get() = amount.toString()

    private fun fetchCustomerKyc() {
        // Uses the number as it is at call time. The result LiveData becomes a flow collected in
        // viewModelScope, so collection stops when the view model is cleared.
        val results = validateTransactionRepository.fetchCustomerKyc(
            msisdn = recipientNumber,
            viewModelScope = viewModelScope,
            transactionType = TransactionType.PAY_TO_MOBILE,
            hakikishaEnabled = configurations.isHakikishaEnabled,
            correlationData = correlationData
        ).asFlow()
        viewModelScope.launch {
            // Every resource is folded: errors go to PayCustomerErrorTypeLambda and successes to
            // PayCustomerShowAccountInfoLambda.
            results.collect { resource ->
                resource.fold(onError = PayCustomerErrorTypeLambda(this@PayCustomerViewModel), onSuccess = PayCustomerShowAccountInfoLambda(this@PayCustomerViewModel))
            }
        }
    }

    private fun verify() {
        // Loading stays shown until the error branch below or showDetails hides it.
        _showFullLoading.value = true
        // Overdraw is checked only when the configuration shows it for PAY_TO_MOBILE, the same
        // setting the amount container uses.
        val results = validateTransactionRepository.payCustomerVerification(
            givenScope = viewModelScope,
            customerMsisdn = recipientNumber,
            amount = amount,
            currency = configurations.getCurrency(),
            checkOverdraw = transactionConfiguration.showOverdraw(TransactionType.PAY_TO_MOBILE),
            correlationData = correlationData
        ).asFlow()
        viewModelScope.launch {
            // An error hides loading and goes to the handler under PAY_CUSTOMER_VERIFICATION; a
            // success goes to PayCustomerDetailsLambda.
            results.collect { resource ->
                resource.fold(
                    onError = {
                        _showFullLoading.value = false
                        errorHandler.handleError(it, PayCustomerErrorHandler.PAY_CUSTOMER_VERIFICATION)
                    },
                    onSuccess = PayCustomerDetailsLambda(this@PayCustomerViewModel)
                )
            }
        }
    }

    // endregion

    // region handlers

    fun handleErrorState(errorState: ErrorState?): ErrorState? {
        // Any error state ends the loading that verify showed; the state itself passes through
        // unchanged.
        _showFullLoading.value = false
        return errorState
    }

    fun handleErrorType(errorType: ErrorType?) {
        // A null error type is reported as a generic network error, always under CUSTOMER_KYC.
        errorHandler.handleError(errorType ?: ErrorType.Network.Generic(), PayCustomerErrorHandler.CUSTOMER_KYC)
    }

    /** A customer number and an amount above zero are needed to go on. */
    fun checkReady(): Boolean = recipientNumber.isNotEmpty() && amount > 0.0

    fun showAccountInfo(info: AccountInfo?) {
        // An unregistered customer gets a not-registered message, but the info is still stored and
        // the flow goes on.
        if (info?.unregistered == true) PayCustomerShowTextLambda(this).invoke(TextResource(R.string.depositToCustomer_customerNotRegistered))
        PayCustomerUpdateAccountInfoLambda(this).invoke(info)
    }

    fun showTextResource(resource: TextResource) {
        PayCustomerTextResourceLambda(this).invoke(resource)
        // The resource also goes to PayCustomerTextResourceLambda before it is posted as a toast.
        _toastMessage.value = resource
    }

    fun logTextResource(resource: TextResource) {
        L.d("Pay customer message $resource")
    }

    fun updateAccountInfo(info: AccountInfo?) {
        accountInfo = info
        // The header is rebuilt so that the name and picture from KYC show right away.
        headerInfo.value = headerData()
    }

    fun showDetails(payCustomerDetails: PayCustomerDetails?) {
        // Loading is hidden even when no details came back. In that case the method stops and the
        // flow stays on the amount step.
        _showFullLoading.value = false
        val details = payCustomerDetails ?: return
        this.details = details
        transactionId = details.transactionId
        // A charge that is not a number counts as a fee of 0.0, while the fee row still shows the
        // raw text.
        fee = details.chargeAmount.toDoubleOrNull() ?: 0.0
        // The rows are a header with the customer info, or the number when that info is blank;
        // editable number and amount rows; and the fee.
        confirmInfo.value = arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(details.customerInfo.ifBlank { recipientNumber }),
                pictureUrl = details.customerPhotoUrl
            ),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_phoneNumber),
                TextResource(recipientNumber),
                action = ConfirmInfoAction.EDIT_NUMBER
            ),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_amount),
                TextResource("${configurations.getDisplayCurrency()} $amount"),
                action = ConfirmInfoAction.EDIT_AMOUNT
            ),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_fee), TextResource(details.chargeAmount))
        )
        // The amount step is the current screen here, so this moves to the confirmation.
        nextScreen()
    }

    // endregion

    override fun initiationType(): InitiationType = when (flow) {
        is PayCustomerFlow.AppLinkFlow -> InitiationType.APP_LINK
        is PayCustomerFlow.Announcement -> InitiationType.ANNOUNCEMENT
        is PayCustomerFlow.QrCodeFlow -> InitiationType.QR_CODE
        else -> InitiationType.MANUAL
    }

    // Prefers the KYC name, then the verification's customer info, then the number; blank values
    // are skipped.
    private fun name(): String =
        accountInfo?.name?.takeIf { it.isNotBlank() } ?: details?.customerInfo?.takeIf { it.isNotBlank() } ?: recipientNumber

    private fun headerData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = accountInfo?.profileUrl,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(name())),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_phoneNumber), TextResource(recipientNumber))
        )
    )

    private fun validateTransactionData(): ValidateTransactionData<TransactionData.PayCustomer> {
        // The shared report data takes the amount and fee as they are when the modal opens.
        reportData.amount = amount
        reportData.charge = fee
        // Reads the property once into a local for the rest of the method.
        val details = details
        return ValidateTransactionData(
            transactionHeaderData = headerData(),
            transactionType = TransactionType.PAY_TO_MOBILE,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = TransactionData.PayCustomer(
                transactionId = transactionId,
                amount = amount,
                fee = fee,
                receiver = recipientNumber,
                currency = configurations.getCurrency(),
                reportData = reportData,
                correlationData = correlationData,
                unregisteredReceiver = accountInfo?.unregistered ?: false,
                needsOverdraw = details?.necessaryOverdraw ?: false
            ),
            initiationType = initiationType()
        )
    }

    // The tags identify steps for dispatch and for the edit targets. RESULT_RETRY (-2) differs
    // from RESULT_OK (-1) and RESULT_CANCELED (0).
    private companion object {
        const val SCREEN_NUMBER = "PayCustomer_Msisdn"
        const val SCREEN_AMOUNT = "PayCustomer_Amount"
        const val SCREEN_CONFIRM = "PayCustomer_Confirmation"
        const val SCREEN_VALIDATE = "PayCustomer_ValidateTransaction"
        const val RESULT_RETRY = -2
    }
}
