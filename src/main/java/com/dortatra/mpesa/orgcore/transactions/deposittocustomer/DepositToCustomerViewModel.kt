/*
 * Runs a cash deposit to a customer as one view model that every step's fragment talks to through
 * the delegated container interfaces. Every change of step goes through moveTo, which records the
 * step and posts it with a direction to transactionScreen; the target step is chosen from the
 * current step and the flow's editable flags. The customer KYC lookup is a LiveData observed
 * forever, and its result fills the header and the confirmation rows. Pre-validation runs as a
 * flow on viewModelScope, toggles the loading overlay and the confirm button, and supplies the
 * transaction id that the PIN step sends.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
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
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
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
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/**
 * Deposits cash to a customer: the customer's number (and, where asked, id number), the amount, the
 * confirmation and the PIN. One view model acts as the container of every step; the customer's
 * name comes from a KYC lookup, and the deposit is pre-validated before the PIN.
 */
open class DepositToCustomerViewModel(
    savedInstanceState: Bundle?,
    private val flow: DepositToCustomerFlow,
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    protected val depositToCustomerErrorHandler: DepositToCustomerErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
    private val correlationDataProvider: CorrelationDataProvider,
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        TextResource(R.string.depositToCustomer_title),
        TextResource(R.string.depositToCustomer_enterPhoneNumber_hint),
        TextResource(R.string.depositToCustomer_enterPhoneNumber_continue)
    ),
    EnterTextFragment.EnterTextContainer by EnterTextContainerImpl(),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.CUSTOMER_DEPOSIT),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.CUSTOMER_DEPOSIT),
        enableOverdrawFeature = false,
        currency = TextResource(configurationRepository.getDisplayCurrency()),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.CUSTOMER_DEPOSIT),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.CUSTOMER_DEPOSIT)
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_depositToCustomer
    ),
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(depositToCustomerErrorHandler),
    ITransactionReport {

    // Tags given to each step's TransactionScreen; the PIN tag is used only with
    // ValidateTransaction, which only showModal creates.
    companion object {
        const val SCREEN_TAG_CONFIRMATION = "DepositToCustomer_Confirmation"
        const val SCREEN_TAG_ENTER_AMOUNT = "DepositToCustomer_EnterAmount"
        const val SCREEN_TAG_ENTER_CUSTOMER_ID = "DepositToCustomer_EnterCustomerId"
        const val SCREEN_TAG_ENTER_PHONE_NUMBER = "DepositToCustomer_EnterPhoneNumber"
        const val SCREEN_TAG_PIN = "DepositToCustomer_Pin"

        /**
         * Bundle key under which saveInstanceState writes the SavedState and restoreInstanceState
         * reads it back.
         */
        private const val SAVED_STATE_KEY = "saved_state_deposit_to_customer"
        /**
         * Result code that all three activity-result handlers send to onRetry; it differs from
         * Activity.RESULT_OK (-1), which only the validation result treats as done.
         */
        private const val RESULT_RETRY = -2
    }

    /** The customer the deposit goes to, as the KYC lookup and the id step found it. */
    @Parcelize
    data class CustomerInfo(val accountInfo: AccountInfo? = null, val customerId: String? = null) : Parcelable

    /** What survives a saved instance state. */
    @Parcelize
    data class SavedState(
        val screen: TransactionScreen,
        val number: String,
        val customerId: String,
        val amount: Double,
        val customerInfo: CustomerInfo?
    ) : Parcelable

    override val analyticsFeature: String
        get() = "Deposit To Customer"

    /** Shared by the number step and the amount step (their header bar). */
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()

    /** Whether the flow asks for the customer's id number after the phone number. */
    open val showCustomerIdInfo: Boolean
        get() = false

    // Null until a KYC success or an entered or fixed id creates it; each update goes through
    // copy(), so setting one field keeps the other.
    protected var customerInfo: CustomerInfo? = null

    /** True when the KYC lookup found the customer unregistered, false on another error, null before. */
    protected var kycRequestResult: Boolean? = null

    // The LiveData of the latest lookup, kept so that the observer can be detached from it before
    // the next lookup and in onCleared.
    protected var accountData: LiveData<Resource<AccountInfo>>? = null

    // A single observer instance, so removeObserver finds the same object that observeForever
    // added; errors go to onCustomerKycError and successes to onCustomerKycSuccess.
    protected val accountInfoObserver = Observer<Resource<AccountInfo>> { resource ->
        resource.fold(
            onError = { onCustomerKycError(it) },
            onSuccess = { onCustomerKycSuccess(it) }
        )
    }

    // Lazy and reused, so every EnterNumber step gets the same data object; the progress bar runs
    // from 20 to 40.
    protected val numberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 40,
            analyticsScreen = AnalyticsScreen.DepositToCustomer.EnterMsisdn
        )
    }

    // The prefill is read from flow.amount the first time the data is needed and is not refreshed
    // afterwards; the progress runs from 40 to 60.
    protected val amountData: AmountFragment.AmountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            progress = 40,
            endProgress = 60,
            analyticsScreen = AnalyticsScreen.DepositToCustomer.EnterAmount,
            amount = flow.amount?.toString()
        )
    }

    protected val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(screen = AnalyticsScreen.DepositToCustomer.Confirmation)
    }

    // A function rather than a lazy value, so each CustomerId step gets a new EnterTextData; its
    // progress runs from 30 to 40, ending where the amount step begins.
    protected fun customerIdTextData() = EnterTextFragment.EnterTextData(
        enterTextTitle = R.string.depositToCustomer_title,
        enterTextHintText = R.string.depositToCustomer_enterCustomerId_hint,
        enterTextSubmit = R.string.common_continue,
        enterTextOptionalText = null,
        showProgressBar = true,
        startProgress = 30,
        endProgress = 40,
        showCloseButton = false,
        screen = AnalyticsScreen.DepositToCustomer.EnterCustomerId
    )

    /** The step shown; the flow's first step until the flow opens on another. */
    protected var currentTransactionScreen: TransactionScreen =
        TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_PHONE_NUMBER, numberData)

    // Protected, so subclasses can post steps; outside code sees only the read-only
    // transactionScreen.
    @Suppress("PropertyName")
    protected val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // Set during pre-validation and cleared when it succeeds or fails, and also whenever
    // errorState emits.
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    val notification: LiveData<Int> = validateTransactionRepository.notification

    // map runs only while errorState has an active observer, so the loading overlay is hidden on
    // an error only when something is observing the errors.
    val errorState: LiveData<ErrorState> = depositToCustomerErrorHandler.errorState.map {
        _showFullLoading.value = false
        it
    }

    // An empty string when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // The initiation type is fixed when the view model is built; amount and charge are filled in
    // later by getValidateTransactionData.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.getCurrency()
    )

    // The listener is set before any lookup can report an error. customBalance is replaced before
    // the first step is posted. With a saved state, no step is posted here, and
    // restoreInstanceState chooses one.
    init {
        depositToCustomerErrorHandler.setListener(this)
        customBalance = MutableLiveData()
        if (savedInstanceState == null) {
            showInitialScreen()
        }
    }

    // The KYC LiveData is observed forever, so without this removal it would keep delivering to
    // the cleared view model.
    override fun onCleared() {
        accountData?.removeObserver(accountInfoObserver)
        super.onCleared()
    }

    // App link and announcement flows are reported as such; any other flow counts as manual.
    override fun initiationType(): InitiationType = when (flow) {
        is DepositToCustomerFlow.AppLinkFlow -> InitiationType.APP_LINK
        is DepositToCustomerFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        else -> InitiationType.MANUAL
    }

    override val transactionAmount: String
        get() = amount.toAmount()

    // Apart from its initial value, currentTransactionScreen changes only here. setValue is used,
    // so this must run on the main thread.
    private fun moveTo(screen: TransactionScreen, direction: ScreenDirection) {
        currentTransactionScreen = screen
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    /** Opens on the first step the flow lets the user edit; the values it fixes are filled in. */
    private fun showInitialScreen() {
        // An editable number means the flow starts on the number step, and nothing else is
        // prefilled here.
        if (flow.isMsisdnEditable) {
            moveTo(TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_PHONE_NUMBER, numberData), ScreenDirection.NONE)
            return
        }
        // The fixed number is set before the lookup, because fetchCustomerKYC reads it through
        // getNumber().
        flow.msisdn?.let { setNumber(it) }
        fetchCustomerKYC()
        // The id step comes next only when the flow lets the user edit it and this variant shows
        // it.
        if (flow.isCustomerIdEditable && showCustomerIdInfo) {
            moveTo(DepositToCustomerScreen.CustomerId(SCREEN_TAG_ENTER_CUSTOMER_ID, customerIdTextData()), ScreenDirection.NONE)
            return
        }
        flow.customerId?.let {
            // The id is stored in customerInfo only when the variant uses ids, but text always
            // holds it; the confirmation row also needs showCustomerIdInfo.
            if (showCustomerIdInfo) customerInfo = customerInfo?.copy(customerId = it) ?: CustomerInfo(customerId = it)
            text = it
        }
        // Example: an app link with a fixed number and a fixed amount sets the number, starts the
        // KYC lookup, sets the amount, builds the rows, opens confirmation and pre-validates,
        // without showing any input step.
        if (flow.isAmountEditable) {
            moveTo(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData), ScreenDirection.NONE)
        } else {
            // The amount is set before setConfirmInfo so that the amount row shows it;
            // confirmation is posted before pre-validation, so a KYC error arriving later sees the
            // confirmation step and pre-validates again.
            flow.amount?.let { amount = it }
            setConfirmInfo(invalidMsisdn = false, validCustomerId = true)
            moveTo(TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, confirmationData), ScreenDirection.NONE)
            preValidateTransaction()
        }
    }

    // Moves forward: number, then the id step if shown, then amount, then confirmation. The PIN
    // step is reached only through showModal, so any other step logs and stays.
    override fun nextScreen() {
        val next = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> if (showCustomerIdInfo) {
                DepositToCustomerScreen.CustomerId(SCREEN_TAG_ENTER_CUSTOMER_ID, customerIdTextData())
            } else {
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData)
            }
            is DepositToCustomerScreen.CustomerId -> TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData)
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, confirmationData)
            else -> {
                // Reached from confirmation, PIN or close; nothing is posted.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        moveTo(next, ScreenDirection.FORWARD)
    }

    // Skips back over steps the flow fixed and closes when there is none. For example, the amount
    // step with a fixed number and no id step closes the transaction.
    override fun previousScreen() {
        val previous = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.CloseTransaction
            is DepositToCustomerScreen.CustomerId -> if (flow.isMsisdnEditable) {
                TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_PHONE_NUMBER, numberData)
            } else {
                TransactionScreen.CloseTransaction
            }
            is TransactionScreen.EnterAmount -> when {
                flow.isCustomerIdEditable && showCustomerIdInfo ->
                    DepositToCustomerScreen.CustomerId(SCREEN_TAG_ENTER_CUSTOMER_ID, customerIdTextData())
                flow.isMsisdnEditable -> TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_PHONE_NUMBER, numberData)
                else -> TransactionScreen.CloseTransaction
            }
            is TransactionScreen.ConfirmTransaction -> if (flow.isAmountEditable) {
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData)
            } else {
                TransactionScreen.CloseTransaction
            }
            else -> {
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        moveTo(previous, ScreenDirection.BACK)
    }

    /** The PIN can only open from the confirmation screen. */
    override fun showModal() {
        // Any other step only logs, so the PIN step never opens without a confirmation under it.
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            moveTo(TransactionScreen.ValidateTransaction(SCREEN_TAG_PIN, getValidateTransactionData()), ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    // Does nothing unless the PIN step is showing; otherwise it returns to the confirmation with a
    // modal-dismiss direction.
    override fun finishModal() {
        if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
            moveTo(TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, confirmationData), ScreenDirection.MODAL_DISMISS)
        }
    }

    // Shared by the three result handlers: the user goes back to the amount step, or the
    // transaction closes when the flow fixed the amount.
    override fun onRetry() {
        if (flow.isAmountEditable) {
            moveTo(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData), ScreenDirection.NONE)
        } else {
            moveTo(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /**
     * Looks the customer up by number; the name and picture come back. The last customer's details
     * are cleared first, so a failed lookup never leaves them on the new number.
     */
    open fun fetchCustomerKYC() {
        // The old result is reset before the new lookup, so preValidateTransaction cannot use it
        // for the new number.
        kycRequestResult = null
        // Only the account part is cleared; an entered customer id survives a change of number.
        customerInfo = customerInfo?.copy(accountInfo = null)
        // Detaching first means a late result for the previous number is not delivered.
        accountData?.removeObserver(accountInfoObserver)
        accountData = validateTransactionRepository.fetchCustomerKyc(
            getNumber(),
            viewModelScope,
            TransactionType.CUSTOMER_DEPOSIT,
            configurationRepository.isHakikishaEnabled,
            correlationDataProvider.getCorrelationData()
        )
        // observeForever is used because the view model has no lifecycle owner; onCleared or the
        // next lookup removes it.
        accountData?.observeForever(accountInfoObserver)
    }

    protected open fun onCustomerKycSuccess(accountInfo: AccountInfo?) {
        // On success the flag follows the returned account's unregistered value, which is null
        // when no account came back.
        kycRequestResult = accountInfo?.unregistered
        customerInfo = customerInfo?.copy(accountInfo = accountInfo) ?: CustomerInfo(accountInfo)
        // The header feeds the number and amount steps. The rows are rebuilt here only on
        // confirmation, because onAmountContinueClick builds them before that step opens.
        updateHeader()
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            setConfirmInfo(invalidMsisdn = false, validCustomerId = true)
        }
    }

    open fun onCustomerKycError(errorType: ErrorType) {
        // True only for an unregistered customer; every other error type sets false.
        kycRequestResult = errorType is ErrorType.Unregistered
        // After the error is handled, a lookup that fails on confirmation starts pre-validation
        // again, now with kycRequestResult set.
        depositToCustomerErrorHandler.handleError(errorType, DepositToCustomerErrorHandler.CUSTOMER_KYC)
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            preValidateTransaction()
        }
    }

    // An empty name gives an empty primary title; an empty profile url counts as none, so the
    // resource avatar is used.
    private fun updateHeader() {
        val name = customerInfo?.accountInfo?.name.orEmpty()
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = customerInfo?.accountInfo?.profileUrl?.takeIf { it.isNotEmpty() },
            resourcePicture = R.drawable.ic_avatar_empty,
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(name)),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_phoneNumber), TextResource(getNumber()))
            )
        )
    }

    // Currency and the formatted amount are passed as the two arguments of the currency format
    // string.
    private fun amountText() = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configurationRepository.getDisplayCurrency()),
        TextResource(amount.toAmount())
    )

    /**
     * Rebuilds every confirmation row on each call: header, optional name, phone number, source
     * account, then amount.
     */
    open fun setConfirmInfo(invalidMsisdn: Boolean, validCustomerId: Boolean) {
        // Example: with no name, invalidMsisdn false and no id row there are four rows: header,
        // phone, source and amount. A name or an invalid number adds the name row, and a shown id
        // adds one more.
        val name = customerInfo?.accountInfo?.name.orEmpty()
        val errorColor = getAttributeId(R.attr.generalErrorColor)
        val rows = arrayListOf<ConfirmInfoItem>(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.confirmTransaction_depositToCustomer),
                name = name.takeIf { it.isNotEmpty() },
                pictureUrl = customerInfo?.accountInfo?.profileUrl?.takeIf { it.isNotEmpty() },
                icon = if (invalidMsisdn) getAttributeId(R.attr.closeIcon) else R.drawable.ic_avatar_empty
            )
        )
        // An invalid number forces the name row even without a name, showing the not-registered
        // text in the error colour; the header icon becomes the close icon.
        if (name.isNotEmpty() || invalidMsisdn) {
            rows.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_customerName),
                    value = if (invalidMsisdn) TextResource(R.string.depositToCustomer_customerNotRegistered) else TextResource(name),
                    valueColor = if (invalidMsisdn) errorColor else -1
                )
            )
        }
        rows.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_customerPhoneNumber),
                value = TextResource(getNumber()),
                valueColor = if (invalidMsisdn) errorColor else -1,
                actionIcon = if (flow.isMsisdnEditable) getAttributeId(R.attr.editIcon) else -1,
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )
        // All callers shown here pass validCustomerId as true, so the id value takes the error
        // colour only if a subclass passes false.
        if (showCustomerIdInfo && text.isNotEmpty()) {
            rows.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.depositToCustomer_enterCustomerId_hint),
                    value = TextResource(text),
                    valueColor = if (validCustomerId) -1 else errorColor,
                    actionIcon = if (flow.isCustomerIdEditable) getAttributeId(R.attr.editIcon) else -1,
                    action = ConfirmInfoAction.EDIT_CUSTOMER_ID
                )
            )
        }
        rows.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                value = TextResource(R.string.confirmTransaction_floatAccount),
                valueInCaps = true
            )
        )
        rows.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = amountText(),
                valueInCaps = configurationRepository.isCurrencyAllCaps(),
                actionIcon = if (flow.isAmountEditable) getAttributeId(R.attr.editIcon) else -1,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )
        // A fresh ArrayList is posted, so later changes to rows do not reach observers.
        confirmInfo.postValue(ArrayList(rows))
    }

    /** Builds the payload for the PIN and validation step. */
    open fun getValidateTransactionData(): ValidateTransactionData<TransactionData.DepositToCustomer> {
        // This writes amount and fee into reportData as a side effect, so it has to run when the
        // PIN step opens; transactionId is whatever the last successful pre-validation set.
        val customerName = customerInfo?.accountInfo?.name
        reportData.amount = amount
        reportData.charge = fee
        return ValidateTransactionData(
            transactionHeaderData = HeaderData(
                headerState = HeaderState.STATE_READY,
                pictureLocation = customerInfo?.accountInfo?.profileUrl?.takeIf { it.isNotEmpty() },
                resourcePicture = R.drawable.ic_avatar_empty,
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(TextResource(customerName.orEmpty())),
                    HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_phoneNumber), TextResource(getNumber())),
                    HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_amount), amountText()),
                    HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_from), TextResource(R.string.confirmTransaction_floatAccount))
                )
            ),
            transactionType = TransactionType.CUSTOMER_DEPOSIT,
            screen = AnalyticsScreen.DepositToCustomer.EnterPin,
            transactionData = TransactionData.DepositToCustomer(
                id = transactionId,
                customerName = customerName,
                customerNumber = getNumber(),
                customerNumberId = customerInfo?.customerId,
                amount = amount,
                currency = configurationRepository.getCurrency(),
                reportData = reportData,
                correlationData = correlationDataProvider.getCorrelationData()
            ),
            actionsList = transactionConfiguration.getTransactionActionList(TransactionType.CUSTOMER_DEPOSIT),
            initiationType = initiationType()
        )
    }

    // The registration flag is sent only when kycRequestResult is true. Example: an account
    // returned with unregistered true sends false. After an Unregistered error the account was
    // cleared, so isUnregistered is false and true is sent. Otherwise null is sent.
    open fun preValidateTransaction() {
        val isUnregistered = customerInfo?.accountInfo?.unregistered ?: false
        validateTransactionRepository.depositToCustomerVerification(
            amount,
            configurationRepository.getCurrency(),
            getNumber(),
            customerInfo?.customerId,
            if (kycRequestResult == true) !isUnregistered else null,
            correlationDataProvider.getCorrelationData(),
        ).onEach { resource ->
            resource.fold(
                ::onPreValidationError,
                ::onPreValidationSuccess
            ) {
                // The third lambda handles the loading state.
                onPreValidationLoading()
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // The confirm button stays disabled while validation runs.
    fun onPreValidationLoading() {
        _showFullLoading.postValue(true)
        confirmActionStatus.postValue(false)
    }

    // A null validation id keeps the previous transactionId; the rows are rebuilt to clear any
    // earlier error colouring.
    fun onPreValidationSuccess(validationId: String?) {
        _showFullLoading.postValue(false)
        confirmActionStatus.postValue(true)
        validationId?.let { transactionId = it }
        setConfirmInfo(invalidMsisdn = false, validCustomerId = true)
    }

    // The failure is reported to BI before the error handler runs; only an Unregistered error
    // marks the number as invalid on the rows.
    fun onPreValidationError(errorType: ErrorType) {
        biReporting.reportBIPreValidation(
            "CUSTOMER_DEPOSIT",
            TransactionStatusType.Failed()
        )
        _showFullLoading.postValue(false)
        confirmActionStatus.postValue(false)
        setConfirmInfo(invalidMsisdn = errorType is ErrorType.Unregistered, validCustomerId = true)
        depositToCustomerErrorHandler.handleError(errorType, DepositToCustomerErrorHandler.DEPOSIT_TO_CUSTOMER_VERIFICATION)
    }

    // The lookup starts before the step changes, so it runs while the user is on the next step.
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        fetchCustomerKYC()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    // The entered text becomes the customer id that is sent with validation and the PIN step.
    override fun onEnterTextContinueClick() {
        customerInfo = customerInfo?.copy(customerId = text) ?: CustomerInfo(customerId = text)
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    // Continue on the number step is allowed for any non-empty number.
    override fun hasValidConditions(): Boolean = getNumber().isNotEmpty()

    // The rows are built, then confirmation opens, then pre-validation disables confirm until its
    // result arrives.
    override fun onAmountContinueClick() {
        setConfirmInfo(invalidMsisdn = false, validCustomerId = true)
        nextScreen()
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

    // The edit actions jump straight to their step with a back direction. Moving forward again
    // goes through the usual order, so changing the number passes through the id and amount steps
    // again.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER ->
                moveTo(TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_PHONE_NUMBER, numberData), ScreenDirection.BACK)
            ConfirmInfoAction.EDIT_CUSTOMER_ID ->
                moveTo(DepositToCustomerScreen.CustomerId(SCREEN_TAG_ENTER_CUSTOMER_ID, customerIdTextData()), ScreenDirection.BACK)
            ConfirmInfoAction.EDIT_AMOUNT ->
                moveTo(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData), ScreenDirection.BACK)
            else -> L.d("Action type not supported")
        }
    }

    /** The balance of the float account is the one the deposit is checked against. */
    open fun onAccountBalancesReceived(balancesList: List<AccountBalance>?) {
        // The balance becomes null when the list is null or has no float account.
        customBalance?.value = balancesList?.find {
            it.accountType.mapToAccountType() == AccountType.AGENT_FLOAT_ACCOUNT
        }?.balance
    }

    // Any code other than retry closes the transaction.
    fun onGeneralErrorActivityResult(resultCode: Int) {
        when (resultCode) {
            RESULT_RETRY -> onRetry()
            else -> moveTo(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    fun onValidateTransactionErrorActivityResult(resultCode: Int) {
        when (resultCode) {
            RESULT_RETRY -> onRetry()
            else -> moveTo(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    // RESULT_OK closes a finished deposit, retry re-enters at amount, and anything else, such as a
    // cancel, returns to confirmation.
    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> moveTo(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    // The saved step may be the PIN step; restoreInstanceState maps it back.
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        correlationDataProvider.saveCorrelationDataInstance(bundle)
        bundle.putParcelable(
            SAVED_STATE_KEY,
            SavedState(currentTransactionScreen, getNumber(), text, amount, customerInfo)
        )
    }

    /** A saved PIN screen is not restored as itself: the flow resumes at confirmation. */
    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        correlationDataProvider.restoreCorrelationDataInstance(bundle)
        // Without a saved state nothing is restored and no step is posted.
        @Suppress("DEPRECATION")
        val state = bundle.getParcelable<SavedState>(SAVED_STATE_KEY) ?: return
        setNumber(state.number)
        text = state.customerId
        amount = state.amount
        customerInfo = state.customerInfo
        val screen = when (val saved = state.screen) {
            is TransactionScreen.ValidateTransaction ->
                TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, confirmationData)
            else -> saved
        }
        // NONE is used so that the restored step appears without a transition.
        moveTo(screen, ScreenDirection.NONE)
    }
}
