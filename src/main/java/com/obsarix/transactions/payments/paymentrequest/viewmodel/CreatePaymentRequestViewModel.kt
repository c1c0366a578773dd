/*
 * Runs a payment-request form with four steps (customer number, amount, description, confirmation)
 * and then a PIN validation modal. One ViewModel implements every step fragment's container
 * interface by handing it to a separate container object per step. Navigation is a single
 * TransactionScreen value: each move replaces currentTransactionScreen, then emits a
 * ScreenInformation with a direction (NONE, FORWARD, BACK, MODAL or MODAL_DISMISS) through
 * transactionScreen for the host to show. A shared headerInfo LiveData is refreshed around the
 * moves, so the steps show the entered number, and later the amount. State outlives recreation
 * through SavedStateHandle keys read in init and through a Parcelable SaveInstanceData written by
 * saveInstanceState and read by restoreInstanceState.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.CreatePaymentRequestFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.lang.reflect.Method
import android.os.Bundle
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.MsisdnRule
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payments.CreatePaymentRules
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.entertext.PaymentsDescriptionFilter
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize
import guard.CipherState
import guard.ReflectionCache

/**
 * Drives the create-payment-request flow: the customer's phone number, the amount, a description,
 * the confirmation and the PIN. It is the container of the four step fragments, which it serves
 * through the delegated containers.
 *
 * Koin builds it with the public constructor (the screen's SavedStateHandle and the flow come from
 * the activity); the private one only names the containers so that the delegation clauses can use
 * them.
 */
open class CreatePaymentRequestViewModel private constructor(
    private val configurationRepository: ConfigurationRepository,
    private val savedStateHandle: SavedStateHandle,
    private val transactionConfiguration: TransactionConfiguration,
    paymentsErrorHandler: PaymentsErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val flow: CreatePaymentRequestFlow,
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
    AmountFragment.AmountFragmentContainer by amountContainer,
    EnterTextFragment.EnterTextContainer by enterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer {

    /**
     * Builds the four step containers from configuration and passes them to the private
     * constructor. Each fragment's container interface is then served by its own object, while
     * this class keeps only the navigation, header and transaction assembly. The amount limits and
     * the overdraw flag are all read for CREATE_PAYMENT_REQUEST. The same showOverdraw value goes
     * to both the amount and the confirmation containers, so the two steps agree.
     */
    constructor(
        configurationRepository: ConfigurationRepository,
        savedStateHandle: SavedStateHandle,
        transactionConfiguration: TransactionConfiguration,
        paymentsErrorHandler: PaymentsErrorHandler,
        sessionRepository: AbstractSessionRepository,
        createPaymentRequestFlow: CreatePaymentRequestFlow
    ) : this(
        configurationRepository,
        savedStateHandle,
        transactionConfiguration,
        paymentsErrorHandler,
        sessionRepository,
        createPaymentRequestFlow,
        // Both arguments of the rule come from the configured country code, so only numbers valid
        // for that single configured country pass.
        EnterNumberContainerImpl(
            TextResource(R.string.paymentLinks_dashboard_createRequestPayment_label),
            TextResource(R.string.paymentLinks_requestPayment_enterCustomerPhoneNumber_hint),
            TextResource(R.string.common_continue),
            GenericValidator<String, InputState>().apply {
                addRule(MsisdnRule(configurationRepository.countryCode, configurationRepository.countryCode))
            }
        ),
        // Limits come from configuration for CREATE_PAYMENT_REQUEST.
        AmountContainerImpl(
            maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.CREATE_PAYMENT_REQUEST),
            minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.CREATE_PAYMENT_REQUEST),
            enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_REQUEST),
            currency = TextResource(configurationRepository.displayCurrency),
            supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.CREATE_PAYMENT_REQUEST)
        ),
        // Blank text disables submission without showing an error.
        EnterTextContainerImpl(
            GenericValidator<String, InputState>().apply {
                addSimpleRule(
                    { input -> input.isBlank() },
                    InputState.DISABLE_SUBMISSION_NO_ERROR
                )
            }
        ),
        ConfirmTransactionContainerImpl(
            R.string.common_continue,
            transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_REQUEST)
        )
    )

    /** One header for every step. */
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()

    /**
     * The number step reads the same LiveData as every other step. A header set by
     * updateHeaderData therefore shows on whichever step is current, with no separate value to
     * keep in step.
     */
    override val enterNumberHeaderInfo: LiveData<HeaderData>
        get() = headerInfo

    override val analyticsFeature: String
        get() = "CreatePaymentRequest"

    /**
     * Every write in this class uses value rather than postValue. Each write carries the
     * currentTransactionScreen just assigned and the direction of the move.
     */
    private val mutableScreenInformation: MutableLiveData<ScreenInformation<TransactionScreen>> =
            MutableLiveData()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = mutableScreenInformation

    private val mutableLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = mutableLoading

    /**
     * Passed straight through from the error handler. The handler itself is not stored, so this
     * property is the only link to it.
     */
    val errorState: LiveData<ErrorState> = paymentsErrorHandler.errorState

    /**
     * Delegated to savedStateHandle under SAVED_STATE_FIRST_INITIALIZATION, with true as the start
     * value. init reads it to choose between starting fresh and showing the saved screen, and
     * start() writes false through the same delegate.
     */
    private var firstInitialization: Boolean by
    MandatorySavedProperty(savedStateHandle, SAVED_STATE_FIRST_INITIALIZATION, true)

    /**
     * A getter, so every access builds a new NumberData. The number step's progress bar runs
     * between the two number constants.
     */
    private val phoneNumberData: EnterNumberFragment.NumberData
        get() = EnterNumberFragment.NumberData(
            progress = PROGRESS_BAR_NUMBER_START_PROGRESS,
            endProgress = PROGRESS_BAR_NUMBER_END_PROGRESS,
            exitIcon = R.drawable.ic_icon_close,
            analyticsScreen = AnalyticsScreen.Undefined
        )

    /**
     * The amount bar begins where the number bar ends, so the two steps join without a jump. The
     * balance is hidden on this step.
     */
    private val amountData: AmountFragment.AmountData
        get() = AmountFragment.AmountData(
            AmountFragment.AmountInfoHeaderType.HeaderInfo,
            PROGRESS_BAR_NUMBER_END_PROGRESS,
            PROGRESS_BAR_AMOUNT_END_PROGRESS,
            showBalance = false,
            analyticsScreen = AnalyticsScreen.Undefined
        )

    private val confirmationData: ConfirmTransactionFragment.ConfirmationData
        get() = ConfirmTransactionFragment.ConfirmationData(AnalyticsScreen.Undefined)

    // Its JVM getter takes another name: getValidateTransactionData() is the open function below.
    @get:JvmName("currentValidateTransactionData")
    private val validateTransactionData: ValidateTransactionData<TransactionData.CreatePayment>
        get() = getValidateTransactionData()

    /**
     * Delegated to savedStateHandle under SAVED_STATE_SCREEN, with the number step as its start
     * value. It is declared above init, which reads it. Kotlin runs property initializers and init
     * blocks in declaration order, so moving init above this declaration would read it before it
     * is set up.
     */
    private var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_SCREEN, TransactionScreen.EnterNumber(SCREEN_ENTER_PHONE_NUMBER, phoneNumberData)
    )

    init {
        // The number is put back before the branch below, so that updateHeaderData in the restore
        // path shows it through getNumber(). With no saved number, this step is skipped.
        savedStateHandle.get<String>(SAVED_STATE_NUMBER)?.let { number ->
            setNumber(number, EnterNumberFragment.NumberType.GENERIC)
        }
        // A first start shows the number step. Otherwise the saved screen is emitted again with
        // NONE, so the host shows it with no transition, and the number-only header is rebuilt.
        if (firstInitialization) {
            start()
        } else {
            updateHeaderData()
            mutableScreenInformation.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.NONE
            )
        }
    }

    /** A new flow starts on the number; later recreations restore instead. */
    private fun start() {
        firstInitialization = false
        startNumberEntry()
    }

    /**
     * maxCharsInput has no limit when the configured rules for CREATE_PAYMENT_REQUEST are not
     * CreatePaymentRules.
     */
    private fun buildEnterTextData(): EnterTextFragment.EnterTextData =
        EnterTextFragment.EnterTextData(
            enterTextTitle = null,
            enterTextHintText = R.string.paymentLinks_enterDescription_textInputHint,
            enterTextSubmit = R.string.common_continue,
            enterTextOptionalText = null,
            showProgressBar = true,
            startProgress = PROGRESS_BAR_AMOUNT_END_PROGRESS,
            endProgress = PROGRESS_BAR_AMOUNT_END_PROGRESS,
            showCloseButton = false,
            screen = AnalyticsScreen.Undefined,
            maxCharsInput = configurationRepository.getTransactionRules(TransactionType.CREATE_PAYMENT_REQUEST)
                .let { if (it is CreatePaymentRules) it.maxDescriptionSize else Int.MAX_VALUE },
            showCharCounter = true,
            inputFilter = PaymentsDescriptionFilter()
        )

    /**
     * Open, so a subclass can change the amount step's data. Every move to the amount step in this
     * class, whether forward, back, on retry or from a confirmation edit, goes through here.
     */
    protected open fun getAmountScreenData(): AmountFragment.AmountData {
        return amountData
    }

    /**
     * Also stores the number step as the saved screen. It emits with NONE, because a first start
     * has no earlier screen to move from.
     */
    private fun startNumberEntry() {
        currentTransactionScreen = TransactionScreen.EnterNumber(
            SCREEN_ENTER_PHONE_NUMBER,
            phoneNumberData
        )

        mutableScreenInformation.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.NONE
        )
    }

    /**
     * Icon and background are theme attribute ids resolved through getAttributeId. Both header
     * variants and the confirmation header row use the same two attributes.
     */
    private fun headerPlaceholder() = PlaceHolderInfo(
        placeholderIcon = getAttributeId(R.attr.paymentRequestListIcon),
        placeholderBackgroundColor = getAttributeId(R.attr.paymentLinksAcceptedColor)
    )

    /**
     * Header without an amount: the request title plus the customer's number. It is used when
     * landing on the number or amount step, so an amount entered before going back is not shown
     * there. Open, so a subclass can change it.
     */
    protected open fun updateHeaderData() {
        headerInfo.value = HeaderData(
            HeaderState.STATE_READY,
            placeholder = headerPlaceholder(),
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(title = TextResource(R.string.paymentLinks_requestPayment_title)),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.confirmTransaction_phoneNumber),
                    description = TextResource(getNumber())
                )
            )
        )
    }

    /**
     * Adds the amount line, formatted by common_custom_currencyFormat from the display currency
     * and amount.toAmount(); all caps follows configuration. ValidateTransactionData reuses this
     * header as the PIN step's header.
     */
    private fun headerDataWithAmount() = HeaderData(
        HeaderState.STATE_READY,
        placeholder = headerPlaceholder(),
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(title = TextResource(R.string.paymentLinks_requestPayment_title)),
            HeaderBarTitle.SecondaryTitleBlack(
                title = TextResource(R.string.confirmTransaction_phoneNumber),
                description = TextResource(getNumber())
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                title = TextResource(R.string.confirmTransaction_amount),
                description = TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        TextResource(getDisplayCurrency()),
                        TextResource(amount.toAmount())
                    )
                ),
                isAllCaps = configurationRepository.isCurrencyAllCaps()
            )
        )
    )

    /**
     * Uses postValue rather than value, so the header change reaches observers only after a later
     * main-thread pass. That can be after the screen has already emitted.
     */
    private fun updateHeaderDataWithAmount() {
        headerInfo.postValue(headerDataWithAmount())
    }

    /**
     * Three rows: a header row, then the number and the amount. Each of the last two carries an
     * edit action that comes back through onConfirmActionClick. Protected, so subclasses can add
     * their own rows after these.
     */
    protected fun getCoreConfirmInfo(): ArrayList<ConfirmInfoItem> {
        return arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.paymentLinks_requestPayment_title),
                icon = getAttributeId(R.attr.paymentRequestListIcon),
                iconPadding = R.dimen.confirm_header_image_padding,
                backgroundColor = getAttributeId(R.attr.paymentLinksAcceptedColor)
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_customerPhoneNumber),
                value = TextResource(getNumber()),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_NUMBER
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        TextResource(getDisplayCurrency()),
                        TextResource(amount.toAmount())
                    )
                ),
                valueColor = R.color.confirm_info_text_color,
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_AMOUNT,
                valueInCaps = configurationRepository.isCurrencyAllCaps()
            )
        )
    }

    /**
     * Adds the description row to the core rows, four items in all, and its edit action returns to
     * the description step. It is called on leaving the description step, so the confirmation
     * shows the text just entered.
     */
    protected open fun setConfirmInfo() {
        confirmInfo.value = getCoreConfirmInfo().apply {
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_description),
                    value = TextResource(text),
                    valueColor = R.color.confirm_info_text_color,
                    valueInCaps = false,
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_DESCRIPTION
                )
            )
        }
    }

    override fun nextScreen() {
        // Forward order: number, then amount, then description, then confirmation. The PIN step is
        // reached only through showModal, never through this method.
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> {
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountScreenData())
            }

            is TransactionScreen.EnterAmount -> {
                // The description step's bar starts and ends at the same value, so it does not
                // move. Its data, including the character limit, is rebuilt from configuration on
                // every entry.
                TransactionScreen.EnterDescription(
                    SCREEN_TAG_ENTER_DESCRIPTION,
                    buildEnterTextData()
                )
            }

            is TransactionScreen.EnterDescription -> {
                TransactionScreen.ConfirmTransaction(
                    SCREEN_TAG_CONFIRMATION,
                    confirmationData
                )
            }

            else -> {
                // From the confirmation, PIN or close screens a forward move is only logged. The
                // early return skips the emit below, so observers see no change.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }

        // Reached only when the when above produced a new screen.
        mutableScreenInformation.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.FORWARD
        )
    }

    override fun previousScreen() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> {
                // Going back from the first step emits CloseTransaction with direction BACK, and
                // the stored screen becomes CloseTransaction too.
                TransactionScreen.CloseTransaction
            }

            is TransactionScreen.EnterAmount -> {
                // Landing on the number or amount step resets the header to the number only. An
                // amount entered earlier is then hidden until the amount step is continued again.
                updateHeaderData()
                TransactionScreen.EnterNumber(SCREEN_ENTER_PHONE_NUMBER, phoneNumberData)
            }

            is TransactionScreen.EnterDescription -> {
                updateHeaderData()
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountScreenData())
            }

            is TransactionScreen.ConfirmTransaction -> {
                // Landing on the description step puts the amount back into the header. It is
                // posted rather than set, so it may reach observers after this move's emit.
                updateHeaderDataWithAmount()
                TransactionScreen.EnterDescription(
                    SCREEN_TAG_ENTER_DESCRIPTION,
                    buildEnterTextData()
                )
            }

            else -> {
                // A back move on the PIN or close screen is only logged; finishModal is the way
                // out of the PIN step.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }

        mutableScreenInformation.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.BACK
        )
    }

    override fun showModal() {
        // The PIN step opens only over the confirmation and is emitted with MODAL. From any other
        // screen the call is logged and nothing changes.
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            currentTransactionScreen = TransactionScreen.ValidateTransaction(
                SCREEN_PIN_VALIDATION,
                validateTransactionData
            )
            mutableScreenInformation.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.MODAL
            )
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    override fun finishModal() {
        // Only from the PIN step: it returns to the confirmation with MODAL_DISMISS. Any other
        // current screen is logged and left as it was.
        if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
            currentTransactionScreen = TransactionScreen.ConfirmTransaction(
                SCREEN_TAG_CONFIRMATION,
                confirmationData
            )
            mutableScreenInformation.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.MODAL_DISMISS
            )
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    override fun onRetry() {
        // Lands on the amount step with NONE from whatever screen is current, with the number-only
        // header. The number stays; the amount and later steps are entered again from there.
        updateHeaderData()
        currentTransactionScreen = TransactionScreen.EnterAmount(
            SCREEN_TAG_ENTER_AMOUNT,
            getAmountScreenData()
        )
        mutableScreenInformation.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.NONE
        )
    }

    /**
     * Enter number screen container
     */

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The header is set before nextScreen, so the amount screen already shows the entered
        // number. The number is saved under the key init reads it back from.
        updateHeaderData()
        // The number is read and stored as GENERIC, whatever numberType the fragment passed.
        savedStateHandle[SAVED_STATE_NUMBER] = getNumber(EnterNumberFragment.NumberType.GENERIC)
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Amount screen container
     */

    override fun onAmountContinueClick() {
        // From here on the header carries the amount line as well. The description and
        // confirmation steps keep it until a move back to the amount or number step.
        updateHeaderDataWithAmount()
        savedStateHandle[SAVED_STATE_AMOUNT] = getAmountScreenData()
        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }


    /**
     * Enter text screen container
     */

    override fun onEnterTextContinueClick() {
        // The confirmation rows are filled before the move, so the confirmation screen already has
        // all four rows when it is emitted.
        setConfirmInfo()
        savedStateHandle[SAVED_STATE_DESCRIPTION] = buildEnterTextData()
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    /**
     * Confirm Transaction screen container
     */
    override fun onConfirmButtonClick() {
        // showModal checks that the confirmation is current, so this only opens the PIN step from
        // there.
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            // Editing the number jumps straight back to the number step with BACK, past the amount
            // and description. Those steps are then passed through again with nextScreen, which
            // rebuilds the header and confirmation rows on the way.
            ConfirmInfoAction.NUMBER, ConfirmInfoAction.EDIT_NUMBER -> {
                updateHeaderData()
                currentTransactionScreen =
                    TransactionScreen.EnterNumber(
                        SCREEN_ENTER_PHONE_NUMBER,
                        phoneNumberData,
                    )
                mutableScreenInformation.value =
                    ScreenInformation(
                        currentTransactionScreen,
                        ScreenDirection.BACK,
                    )
            }

            // Editing the amount jumps back to the amount step with the number-only header. The
            // description entered earlier is not shown again until the user continues past the
            // amount step.
            ConfirmInfoAction.AMOUNT, ConfirmInfoAction.EDIT_AMOUNT -> {
                updateHeaderData()
                currentTransactionScreen =
                    TransactionScreen.EnterAmount(
                        SCREEN_TAG_ENTER_AMOUNT,
                        getAmountScreenData(),
                    )
                mutableScreenInformation.value =
                    ScreenInformation(
                        currentTransactionScreen,
                        ScreenDirection.BACK,
                    )
            }

            // From the confirmation, previousScreen lands on the description step and posts the
            // header with the amount again. Actions other than those listed are only logged.
            ConfirmInfoAction.STATEMENT, ConfirmInfoAction.EDIT_DESCRIPTION -> previousScreen()
            else -> L.d("Confirm action not supported")
        }
    }

    /**
     * Built from the current values every time it is read, so it reflects the latest edits. A
     * ChatRegularFlow is reported as CHAT initiation, and any other flow as MANUAL.
     */
    protected open fun getValidateTransactionData(): ValidateTransactionData<TransactionData.CreatePayment> =
        ValidateTransactionData(
            transactionHeaderData = headerDataWithAmount(),
            transactionType = TransactionType.CREATE_PAYMENT_REQUEST,
            screen = AnalyticsScreen.CreatePaymentRequest.EnterPin,
            transactionData = getTransactionData(),
            initiationType =
                if (flow is CreatePaymentRequestFlow.ChatRegularFlow) {
                    InitiationType.CHAT
                } else {
                    InitiationType.MANUAL
                },
        )

    /**
     * Sends the configured currency from getConfiguredCurrency, not the display currency used on
     * screen. chatIdentifier is flow.identifier only for ChatRegularFlow and null otherwise; the
     * smart cast works because flow is a private val.
     */
    protected open fun getTransactionData() =
        TransactionData.CreatePayment(
            amount = amount,
            currency = getConfiguredCurrency(),
            description = text,
            transactionType = "PAYMENT_REQUEST",
            chatIdentifier =
                if (flow is CreatePaymentRequestFlow.ChatRegularFlow) {
                    flow.identifier
                } else {
                    null
                },
            biReportingType = "BUY_GOODS",
            customerPhoneNumber = getNumber(),
        )

    /**
     * A support number missing from the session becomes an empty string, so callers never receive
     * null.
     */
    val supportNumber: String
        get() = sessionRepository.supportNumber.orEmpty()

    fun saveInstanceState(bundle: Bundle) {
        // The confirmation container writes its state into the same bundle first. This class's own
        // state goes under STATE_KEY as one SaveInstanceData.
        saveInstanceConfirmTransaction(bundle)
        bundle.putParcelable(
            STATE_KEY,
            SaveInstanceData(
                customerNumber = getNumber(EnterNumberFragment.NumberType.GENERIC),
                amount = amount,
                currentScreen = currentTransactionScreen,
                headerData = headerInfo.value,
            ),
        )
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        // If the bundle has no entry under STATE_KEY, only the confirmation container's state is
        // restored, nothing is emitted and the header is left as it is.
        bundle.getParcelable<SaveInstanceData>(STATE_KEY)?.let {
            setNumber(it.customerNumber, EnterNumberFragment.NumberType.GENERIC)
            amount = it.amount
            currentTransactionScreen = it.currentScreen
            // A restored validation step reopens the confirmation screen
            mutableScreenInformation.value =
                ScreenInformation(
                    if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
                        TransactionScreen.ConfirmTransaction(
                            SCREEN_TAG_CONFIRMATION,
                            confirmationData,
                        )
                    } else {
                        currentTransactionScreen
                    },
                    ScreenDirection.NONE,
                )
            // Can be null when no header had been set before the state was saved, and that null is
            // set as it is.
            headerInfo.value = it.headerData
        }
    }

    /**
     * The display currency is for screens and headers. getConfiguredCurrency is the one that
     * getTransactionData sends. Both are open, so a subclass can change either.
     */
    protected open fun getDisplayCurrency(): String = configurationRepository.getDisplayCurrency()

    protected open fun getConfiguredCurrency(): String = configurationRepository.getCurrency()

    /**
     * Holds the flow state kept across recreation: the customer's number, the amount, the current
     * screen and the header.
     */
    @Parcelize
    data class SaveInstanceData(
        val customerNumber: String,
        val amount: Double,
        val currentScreen: TransactionScreen,
        val headerData: HeaderData?,
    ) : Parcelable

    /**
     * Keys for SavedStateHandle and the Bundle, screen tags and progress values. The public ones
     * can be read from outside this class.
     */
    companion object {
        const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        const val SAVED_STATE_NUMBER = "SAVED_STATE_NUMBER"

        /**
         * Progress runs on one scale: the number step goes from 20 to 40, the amount step from 40
         * to 60, and the description step stays at 60.
         */
        const val PROGRESS_BAR_NUMBER_START_PROGRESS = 20
        const val PROGRESS_BAR_NUMBER_END_PROGRESS = 40
        const val PROGRESS_BAR_AMOUNT_END_PROGRESS = 60
        const val SCREEN_TAG_CONFIRMATION = "CreatePaymentRequest_Confirmation"
        const val SCREEN_TAG_ENTER_AMOUNT = "CreatePaymentRequest_EnterAmount"
        const val SCREEN_TAG_ENTER_DESCRIPTION = "CreatePaymentRequest_EnterDescription"
        const val SCREEN_TAG_ENTER_PHONE_NUMBER = "CreatePaymentRequest_EnterNumber"
        /**
         * Same value as the public tag; the number step is always created under this name.
         */
        private const val SCREEN_ENTER_PHONE_NUMBER = SCREEN_TAG_ENTER_PHONE_NUMBER
        private const val SCREEN_PIN_VALIDATION = "CreatePaymentRequest_Pin"
        private const val SAVED_STATE_DESCRIPTION = "SAVED_STATE_DESCRIPTION"
        private const val SAVED_STATE_AMOUNT = "SAVED_STATE_AMOUNT"
        private const val SAVED_STATE_FIRST_INITIALIZATION = "SAVED_STATE_FIRST_INITIALIZATION"
        private const val STATE_KEY = "saved_state_key"

        private var decodeCounter = 0
        private var decodeCounterResult = 1
        private var decodeKeyMask: Long = 0
        private var cipherSeed = 0
        private val primaryTable = byteArrayOf()
        private val primaryTableSeed = 138
        private val secondaryTable = byteArrayOf()
        private val secondaryTableSeed = 146
        private var opaqueCounter = 0
        private var opaqueCounterResult = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The target is a hidden member, which this build does not have.
            throw UnsupportedOperationException("dispatch target is a hidden member")
        }

        // Decodes the given characters through reflectively resolved helpers and stores the text in out[0].
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                decodeCounterResult = (decodeCounter + 89) % 128
                val position = state.index
                val current = encoded[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methodCache.get(25259728)
                    if (method == null) {
                        val classId = 163884 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(classId,
                                (6027 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 49) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(25259728, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = value xor (decodeKeyMask xor 0xd2247f816e6624a2uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(112826473)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(184277
                                - (ViewConfiguration.getTouchSlop() shr 8),
                                (((Process.getThreadPriority(0) + 20) shr 6) + 26035).toChar(),
                                (Process.myPid() shr 22) + 103) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(112826473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodeCounterResult = (decodeCounter + 65) % 128
            }
            val chars = CharArray(length)
            state.index = 0
            decodeCounterResult = (decodeCounter + 97) % 128
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(112826473)
                    if (method == null) {
                        val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 184278
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26034).toChar(),
                                104 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(112826473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(chars)
            decodeCounter = (decodeCounterResult + 87) % 128
            out[0] = text
        }
    }

}
