/*
 * Holds the shared step logic of the single-number utility payments. The current step lives in a
 * saved-state LiveData. The number, amount, validation id, customer and month live in saved
 * properties, so a recreated view model resumes where it stopped. Subclasses supply the type, the
 * request name, the analytics screens and any extra rows, and they may change the step order. The
 * lookup result arrives in setBusinessInfo, which fills the state, builds the confirmation rows
 * and moves to the confirmation. Confirming then builds the PIN request from that same state.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionRules
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import java.math.BigDecimal

/**
 * The utility payments whose bill is found by one number (the airline's PNR, the electricity
 * contract account, the Canal+ decoder): that number is entered (unless the flow brings it), the
 * bill is looked up with the backend, its summary is confirmed and the PIN is asked for.
 *
 * The enter-number and confirmation screens are served by the delegated containers, which are
 * constructor parameters so that the delegation clauses can name them; Koin passes only the
 * first seven arguments.
 */
abstract class OrderIdUtilityPaymentsViewModel(
    private val flow: UtilityPaymentsFlow,
    savedStateHandle: SavedStateHandle,
    protected val resources: UtilityPaymentResources,
    protected val configurationRepository: ConfigurationRepository,
    repository: UtilityPaymentsRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    protected val transactionConfiguration: TransactionConfiguration,
    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(),
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(resources.buttonText),
) : UtilityPaymentsViewModel(flow, savedStateHandle, resources, repository, errorHandler),
    EnterTextFragment.EnterTextContainer by enterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    ITransactionReport {

    /** The transaction type of the utility (its limits, rules and receipts). */
    abstract override val transactionType: TransactionType

    /** The request name the error handler knows the bill lookup by. */
    protected abstract val validationRequestName: String

    /** The analytics screens of the steps. */
    protected abstract val enterNumberScreen: AnalyticsScreen
    protected abstract val confirmationScreen: AnalyticsScreen
    protected abstract val enterPinScreen: AnalyticsScreen

    /**
     * Uses the utility description, or the business name when the description is empty.
     */
    override val analyticsFeature: String
        get() = flow.business.provider.utilityNameDescription.ifEmpty { flow.business.businessName }

    /** The number the bill is found by; the flow may bring it. */
    protected var orderId: String by MandatorySavedProperty(savedStateHandle, KEY_ORDER_ID, flow.business.orderId.orEmpty())
    /**
     * Starts from the amount the flow brings, or empty. setBusinessInfo replaces it with the
     * bill's amount.
     */
    protected var amount: String by MandatorySavedProperty(savedStateHandle, KEY_AMOUNT, flow.business.amount.orEmpty())
    /**
     * Empty until a bill is found. It then also becomes transactionId and goes into the PIN
     * request.
     */
    protected var validationId: String by MandatorySavedProperty(savedStateHandle, KEY_VALIDATION_ID, "")
    /**
     * This and billMonth stay null until a bill is found. A blank value adds no confirmation row.
     */
    protected var customerName: String? by OptionalSavedProperty(savedStateHandle, KEY_CUSTOMER_NAME)
    protected var billMonth: String? by OptionalSavedProperty(savedStateHandle, KEY_BILL_MONTH)

    /**
     * A single instance per view model. payUtilityData writes the amount and charge into it each
     * time it runs.
     */
    override val reportData: TransactionReportData =
        TransactionReportData(flow.initiationType, currency = configurationRepository.currency)

    /**
     * Backed by saved state so the current step survives recreation. The init block seeds it only
     * when it is empty.
     */
    override val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> =
        savedStateHandle.getLiveData(SAVED_STATE_SCREEN)

    /** The rules of the number (its length), as configured for the utility. */
    protected open val transactionRules: UtilityPaymentsTransactionRules?
        get() = configurationRepository.getTransactionRules(transactionType) as? UtilityPaymentsTransactionRules

    /**
     * Built again on every read, so the length limit and the prefilled number follow the current
     * state. Without rules the length is unlimited (Int.MAX_VALUE). prefixText brings back the
     * number entered earlier when the user returns to edit it.
     */
    protected val enterNumberData: EnterTextFragment.EnterTextData
        get() = EnterTextFragment.EnterTextData(
            enterTextTitle = null,
            enterTextHintText = resources.hintText,
            enterTextSubmit = resources.submitText,
            enterTextOptionalText = null,
            showProgressBar = true,
            startProgress = ENTER_NUMBER_START_PROGRESS,
            endProgress = ENTER_NUMBER_END_PROGRESS,
            showCloseButton = true,
            screen = enterNumberScreen,
            maxCharsInput = transactionRules?.orderIdLength ?: Int.MAX_VALUE,
            prefixText = orderId,
            inputType = InputType.TYPE_CLASS_TEXT
        )

    protected val confirmationData: ConfirmTransactionFragment.ConfirmationData
        get() = ConfirmTransactionFragment.ConfirmationData(screen = confirmationScreen)

    /**
     * Example: "150" is parsed to 150.0 and formatted by toAmount. A non-numeric or empty amount
     * gives an empty string.
     */
    override val transactionAmount: String
        get() = amount.toDoubleOrNull()?.toAmount().orEmpty()

    init {
        // The listener is set first, so errors from any later lookup reach this class.
        errorHandler.setUtilityPaymentsErrorHandlerListener(this)
        // The text step's header is seeded once, with headerData from the base class.
        enterTextContainer.headerInfo.value = headerData
        // Only an empty handle gets the first screen; a restored handle keeps its saved step.
        if (_transactionScreen.value == null) {
            _transactionScreen.value = ScreenInformation(firstScreen(), ScreenDirection.NONE)
        }
    }

    /** A flow that brings the number (a mini app, a deep link) goes to the bill at once. */
    override fun start() {
        // Editable flows, or flows without a number, wait for the number step instead.
        if (!flow.isEditable && orderId.isNotEmpty()) validateUtilityPayment()
    }

    /** The first step: the number, unless the flow brings it. */
    protected open fun firstScreen(): TransactionScreen =
        if (flow.isEditable || orderId.isEmpty()) enterNumberStep() else confirmationStep()

    protected fun enterNumberStep(): TransactionScreen =
        UtilityPaymentsScreen.EnterSmartCardNumber(SCREEN_TAG_ENTER_NUMBER, enterNumberData)

    protected fun confirmationStep(): TransactionScreen =
        TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, confirmationData)

    override fun initiationType(): InitiationType = flow.initiationType

    // region navigation
    override fun nextScreen() {
        // Only the number and confirmation steps move forward. Any other screen returns without
        // posting anything.
        val next = when (_transactionScreen.value?.screen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> confirmationStep()
            is TransactionScreen.ConfirmTransaction -> TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData)
            else -> return
        }
        _transactionScreen.value = ScreenInformation(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Back from the confirmation returns to the number only when it can be edited. Back from
        // any other screen closes the flow.
        val previous = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction ->
                if (flow.isEditable) enterNumberStep() else TransactionScreen.CloseTransaction
            else -> TransactionScreen.CloseTransaction
        }
        _transactionScreen.value = ScreenInformation(previous, ScreenDirection.BACK)
    }

    override fun showModal() {
        // Ignored unless the confirmation is showing. The PIN step is posted with no transition.
        if (_transactionScreen.value?.screen is TransactionScreen.ConfirmTransaction) {
            _transactionScreen.value = ScreenInformation(
                TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData),
                ScreenDirection.NONE
            )
        }
    }

    override fun finishModal() {
        // When the PIN step returns, the confirmation is shown again without a transition.
        _transactionScreen.value = ScreenInformation(confirmationStep(), ScreenDirection.NONE)
    }

    /** A retry goes back to the number (or closes when the flow fixes it). */
    override fun onRetry() {
        _transactionScreen.value = ScreenInformation(
            if (flow.isEditable) enterNumberStep() else TransactionScreen.CloseTransaction,
            ScreenDirection.NONE
        )
    }
    // endregion

    // region number and confirmation
    override fun onEnterTextContinueClick() {
        // Whitespace is removed before the lookup, so "AB 12 34" becomes "AB1234".
        orderId = text.filterNot { it.isWhitespace() }
        validateUtilityPayment()
    }

    override fun onEnterTextBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // EDIT_ACCOUNT is ignored when the number is fixed; setConfirmInfo also passes -1 as the
        // icon then. Other actions do nothing here.
        if (actionType == ConfirmInfoAction.EDIT_ACCOUNT && flow.isEditable) {
            _transactionScreen.value = ScreenInformation(enterNumberStep(), ScreenDirection.BACK)
        }
    }
    // endregion

    // region bill
    override val validateUtilityData: com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData
        get() = com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData.GenericValidationData(
            orderId = orderId,
            errorHandlerRequestName = validationRequestName
        )

    /** The bill was found: its amount, fee and customer go to the confirmation. */
    override fun setBusinessInfo(details: UtilityPaymentsDetails) {
        // A missing amount or validation id becomes an empty string, so later parsing falls back
        // to NaN or zero.
        amount = details.amount.orEmpty()
        validationId = details.validationId.orEmpty()
        customerName = details.customerName
        billMonth = details.billMonth
        // Example: "2.5" gives 2.5, while "abc" or a missing charge gives NaN.
        fee = details.chargeAmount?.toDoubleOrNull() ?: Double.NaN
        transactionId = validationId
        sufficientBalance = details.sufficientBalance
        // Written back so the flow's business carries the number and amount that were looked up.
        flow.business.orderId = orderId
        flow.business.amount = amount
        // The rows are built before the screen moves, so the confirmation has them when it
        // appears.
        setConfirmInfo()
        // When the confirmation is already showing, for example in a flow that starts on it, only
        // the rows are refreshed.
        if (_transactionScreen.value?.screen !is TransactionScreen.ConfirmTransaction) {
            _transactionScreen.value = ScreenInformation(confirmationStep(), ScreenDirection.FORWARD)
        }
    }

    /** The summary of the bill; without enough balance the payment can't be confirmed. */
    override fun setConfirmInfo() {
        // Rows in order: header, business, number, then the optional customer row, the subclass
        // rows and finally the amount.
        val items = arrayListOf<ConfirmInfoItem>(
            ConfirmInfoItem.Header(
                title = resources.titleLabelText,
                name = flow.business.businessName,
                pictureUrl = resources.iconUrl,
                placeholderColors = PlaceholderUtils.getPlaceholderColor(flow.business.businessName)
            ),
            ConfirmInfoItem.Content(
                title = resources.businessNameLabelText,
                value = TextResource(flow.business.businessName)
            ),
            ConfirmInfoItem.Content(
                title = resources.orderIdLabelText,
                value = TextResource(orderId),
                actionIcon = if (flow.isEditable) resources.editIcon else -1,
                action = ConfirmInfoAction.EDIT_ACCOUNT
            )
        )
        customerName?.takeIf { it.isNotBlank() }?.let {
            items.add(ConfirmInfoItem.Content(title = resources.customerNameLabelText, value = TextResource(it)))
        }
        items.addAll(extraConfirmInfo())
        // The amount row is coloured by sufficientBalance and always carries the fee. A warning is
        // added only when the balance is short.
        items.add(
            ConfirmInfoItem.Content(
                title = resources.amountLabelText,
                value = TextResource(
                    resources.currencyFormatter,
                    TextResource(configurationRepository.displayCurrency),
                    TextResource(transactionAmount)
                ),
                valueColor = if (sufficientBalance) {
                    resources.sufficientBalanceResources.amountTextColor
                } else {
                    resources.sufficientBalanceResources.insufficientAmountTextColor
                },
                valueInCaps = configurationRepository.isCurrencyAllCaps,
                additionalInfo = arrayListOf<AdditionalInfoType>(
                    AdditionalInfoType.Fee(fee, configurationRepository.displayCurrency, configurationRepository.isCurrencyAllCaps)
                ).apply {
                    if (!sufficientBalance) add(AdditionalInfoType.Warning(resources.sufficientBalanceResources.warningText))
                }
            )
        )
        // The whole list is posted in one value, so the fragment gets every row at once.
        confirmInfo.value = items
        // Without enough balance the payment can't be confirmed.
        confirmActionStatus.value = sufficientBalance
        // An insufficient balance also posts its own analytics screen.
        if (!sufficientBalance) {
            _applyScreenAnalytics.value = AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(
                flow.business.provider.utilityNameDescription
            )
        }
    }

    /** Rows a utility adds between the customer and the amount (the bill month, the package). */
    protected open fun extraConfirmInfo(): List<ConfirmInfoItem> = emptyList()

    /**
     * Error states pass through unchanged.
     */
    override fun interceptErrorState(state: ErrorState): ErrorState = state
    // endregion

    // region validation
    protected open fun payUtilityData(): EtTransactionData.PayUtility =
        EtTransactionData.GenericPayUtility(
            reportData = reportData.apply {
                // reportData is changed in place: "150" sets 150.0 and an unparsable amount sets
                // NaN. The charge is the fee from the lookup.
                amount = this@OrderIdUtilityPaymentsViewModel.amount.toDoubleOrNull() ?: Double.NaN
                charge = fee
            },
            provider = flow.business.provider,
            orderId = orderId,
            cardNumber = null,
            amount = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            currency = configurationRepository.currency,
            validationId = validationId,
            providerName = flow.business.businessName,
            providerNumber = flow.business.businessNumber
        )

    /**
     * Built again on every read, so the PIN step always gets the current number, amount, fee and
     * validation id. A retry is offered only when the number can be edited.
     */
    override val validateTransactionData: ValidateTransactionData<EtTransactionData.PayUtility>
        get() = ValidateTransactionData(
            transactionHeaderData = headerData,
            transactionType = transactionType,
            actionsList = transactionConfiguration.getTransactionActionList(transactionType),
            screen = enterPinScreen,
            transactionData = payUtilityData(),
            showCategoryLabel = transactionConfiguration.showCategory(),
            recipientInformation = Recipient(
                name = flow.business.businessName,
                number = flow.business.businessNumber,
                secondaryNumber = orderId,
                photo = flow.business.pictureUrl,
                countryCode = configurationRepository.countryCode
            ),
            showRetryAction = flow.isEditable,
            initiationType = flow.initiationType
        )
    // endregion

    private companion object {
        // These keys share the saved-state handle with the subclasses, whose keys must be
        // different from them.
        const val KEY_ORDER_ID = "SAVED_STATE_ORDER_ID"
        const val KEY_AMOUNT = "SAVED_STATE_AMOUNT"
        const val KEY_VALIDATION_ID = "SAVED_STATE_VALIDATION_ID"
        const val KEY_CUSTOMER_NAME = "SAVED_STATE_CUSTOMER_NAME"
        const val KEY_BILL_MONTH = "SAVED_STATE_BILL_MONTH"
    }
}
