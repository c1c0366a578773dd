/*
 * Drives a step-by-step flow for creating a payment link. The steps are amount, description,
 * confirmation and finally a PIN validation modal. Each navigation call moves the private
 * currentScreen through a fixed set of transitions and publishes the result, with a direction, on
 * transactionScreen. The amount, text and confirmInfo members it assigns are inherited rather than
 * declared here. They feed the header, the confirmation list and the final CreatePayment payload.
 * Progress survives recreation through saveInstanceState and restoreInstanceState. The companion
 * builds the amount step's settings and holds a reflective character decoder.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.os.Parcelable

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.CreatePaymentRules
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.entertext.PaymentsDescriptionFilter
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache
import kotlinx.parcelize.Parcelize

/**
 * Drives the create-payment-link flow: amount, description, confirmation and PIN. It is the
 * container of the amount, description and confirmation fragments, which it serves through the
 * three delegated containers, and exposes the screen, header and confirmation data.
 *
 * Koin builds it with the public constructor (the activity passes the saved state and the flow);
 * the private one only names the containers so that the delegation clauses can use them.
 */
class CreatePaymentLinkViewModel private constructor(
    private val configurationRepository: ConfigurationRepository,
    savedInstanceState: Bundle?,
    private val transactionConfiguration: TransactionConfiguration,
    paymentsErrorHandler: PaymentsErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val paymentLinkFlow: CreatePaymentLinkFlow,
    private val amountContainer: AmountContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl
) : ViewModel(), NavigableViewModel,
    AmountFragment.AmountFragmentContainer by amountContainer,
    EnterTextFragment.EnterTextContainer by enterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmContainer {

    /**
     * Builds the three containers from configuration read for CREATE_PAYMENT_LINK and hands them
     * to the private constructor so the delegation clauses can use them. showOverdraw is queried
     * once for each container that needs it.
     */
    constructor(
        configurationRepository: ConfigurationRepository,
        savedInstanceState: Bundle?,
        transactionConfiguration: TransactionConfiguration,
        paymentsErrorHandler: PaymentsErrorHandler,
        sessionRepository: AbstractSessionRepository,
        paymentLinkFlow: CreatePaymentLinkFlow
    ) : this(
        configurationRepository,
        savedInstanceState,
        transactionConfiguration,
        paymentsErrorHandler,
        sessionRepository,
        paymentLinkFlow,
        AmountContainerImpl(
            maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.CREATE_PAYMENT_LINK),
            minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.CREATE_PAYMENT_LINK),
            enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_LINK),
            currency = TextResource(configurationRepository.getDisplayCurrency()),
            supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.CREATE_PAYMENT_LINK)
        ),
        EnterTextContainerImpl(
            inputTextValidator = GenericValidator<String, InputState>().apply {
                // A zero-length input maps to DISABLE_SUBMISSION_NO_ERROR, so continuing is
                // blocked without showing an error message.
                addSimpleRule(
                    { isEmptyInput(it) },
                    InputState.DISABLE_SUBMISSION_NO_ERROR
                )
            }
        ),
        ConfirmTransactionContainerImpl(
            confirmActionButtonText = R.string.paymentLinks_requestPaymentLink_confirmAction,
            enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_LINK)
        )
    )

    /** One header for the amount and description steps. */
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData<HeaderData>()
    
    /**
     * Only this class writes the mutable holder. Observers get the read-only LiveData view through
     * transactionScreen.
     */
    private val screenInformationMutable = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val screenInformationData: LiveData<ScreenInformation<TransactionScreen>> = screenInformationMutable
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> get() = screenInformationData
    
    private val fullLoadingMutable = MutableLiveData<Boolean>()
    private val fullLoadingData: LiveData<Boolean> = fullLoadingMutable
    val showFullLoading: LiveData<Boolean> get() = fullLoadingData
    
    /**
     * The error state is owned by the payments error handler. This class only re-exposes it and
     * never writes to it.
     */
    private val errorStateData: LiveData<ErrorState> = paymentsErrorHandler.errorState
    val errorState: LiveData<ErrorState> get() = errorStateData
    
    /**
     * Selector arguments 1, 0 and 0 make dispatch return the amount step's AmountData. The cast
     * fails if dispatch ever yields another type for these arguments.
     */
    private val amountDataLazy = kotlin.lazy { dispatch(arrayOf(), 1, 0, 0) as AmountFragment.AmountData }
    private val enterTextDataLazy = kotlin.lazy { createEnterTextData() }
    private val confirmDataLazy = kotlin.lazy { createConfirmationData() }
    
    /**
     * Calling amountData() here forces amountDataLazy during construction. That works only because
     * amountDataLazy is declared above. Moving this property above it would touch an uninitialized
     * delegate.
     */
    private var enterAmountScreen: TransactionScreen = TransactionScreen.EnterAmount(
        "CreatePaymentLink_EnterAmount",
        amountData()
    )

    /**
     * Must be assigned before any navigation method reads it. initDefaultState assigns it, and so
     * does restoreInstanceState, but the latter only when the bundle holds the saved entry.
     */
    private lateinit var currentScreen: TransactionScreen

    /**
     * Runs after the property initializers above, so headerInfo and enterAmountScreen already
     * exist. A fresh start publishes the amount screen with direction NONE. A restore publishes
     * whatever screen the bundle recorded.
     */
    init {
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            initDefaultState()
            screenInformationMutable.value = ScreenInformation(enterAmountScreen, ScreenDirection.NONE)
        }
    }

    /**
     * Each lazy is built once per view model instance. Every screen object created later for the
     * same step reuses that one data object.
     */
    private fun amountData(): AmountFragment.AmountData = amountDataLazy.value

    private fun enterTextData(): EnterTextFragment.EnterTextData = enterTextDataLazy.value

    private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData = confirmDataLazy.value

    /**
     * maxCharsInput has no limit when the configured rules for CREATE_PAYMENT_LINK are not
     * CreatePaymentRules. The counter is shown either way.
     */
    private fun createEnterTextData(): EnterTextFragment.EnterTextData =
        EnterTextFragment.EnterTextData(
            enterTextTitle = null,
            enterTextHintText = R.string.paymentLinks_enterDescription_textInputHint,
            enterTextSubmit = R.string.paymentLinks_requestPaymentLink_continue,
            enterTextOptionalText = null,
            showProgressBar = true,
            startProgress = 50,
            endProgress = 80,
            showCloseButton = false,
            screen = AnalyticsScreen.CreatePaymentLink.EnterDescription,
            maxCharsInput = configurationRepository.getTransactionRules(TransactionType.CREATE_PAYMENT_LINK)
                .let { if (it is CreatePaymentRules) it.maxDescriptionSize else Int.MAX_VALUE },
            showCharCounter = true,
            inputFilter = PaymentsDescriptionFilter()
        )

    /**
     * Only the analytics screen is passed. The rest of the confirmation settings come from
     * ConfirmationData's own defaults.
     */
    private fun createConfirmationData(): ConfirmTransactionFragment.ConfirmationData =
        ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.CreatePaymentLink.Confirmation
        )

    /** A new flow starts on the amount, with the title-only header. */
    private fun initDefaultState() {
        // Uses the same EnterAmount instance that init publishes, so currentScreen and the emitted
        // screen start out identical.
        currentScreen = enterAmountScreen
        setReadyHeader()
    }

    /** Clears the amount and the description, and shows the title-only header again. */
    private fun resetEntries() {
        // Both entries are cleared together. Any path that calls this returns the user to the
        // amount step without a stale description.
        amount = 0.0
        text = ""
        setReadyHeader()
    }

    /** The description step shows the amount chosen in the header. */
    private fun prepareEnterText() {
        // Posts the header that includes the amount. The caller must have set amount before this
        // runs, or the header shows the old value.
        setHeaderWithAmount()
    }

    /** The description is kept by the text container; the confirmation lists it with the amount. */
    private fun saveText() {
        // Reads the current amount and text. It has to run before moving to the confirmation
        // screen so the list matches what was entered.
        setConfirmItems()
    }

    /**
     * Uses setValue, so it must run on the main thread. It takes effect immediately, unlike the
     * postValue calls used by the amount header.
     */
    private fun setReadyHeader() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderIcon = getAttributeId(R.attr.paymentLinkHeaderIcon),
                placeholderBackgroundColor = getAttributeId(R.attr.paymentLinkHeaderColor)
            ),
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.paymentLinks_requestPaymentLink_title))
            )
        )
    }

    /**
     * postValue delivers on the main thread later. A setValue made in the same main-thread task
     * before that delivery is overwritten when the posted header arrives.
     */
    private fun setHeaderWithAmount() {
        headerInfo.postValue(amountHeaderData())
    }

    /**
     * Builds the title plus an amount line formatted from the display currency and
     * amount.toAmount(). The same builder feeds both the description step's header and the PIN
     * step's header data.
     */
    private fun amountHeaderData() = HeaderData(
        headerState = HeaderState.STATE_READY,
        placeholder = PlaceHolderInfo(
            placeholderIcon = getAttributeId(R.attr.paymentLinkHeaderIcon),
            placeholderBackgroundColor = getAttributeId(R.attr.paymentLinkHeaderColor)
        ),
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(R.string.paymentLinks_requestPaymentLink_title)),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.confirmTransaction_amount),
                TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(configurationRepository.getDisplayCurrency()),
                    TextResource(amount.toAmount())
                ),
                isAllCaps = configurationRepository.isCurrencyAllCaps
            )
        )
    )

    /**
     * Produces three rows: a header, the amount and the description. The two content rows carry
     * EDIT_AMOUNT and EDIT_DESCRIPTION, which come back through onConfirmActionClick.
     */
    private fun setConfirmItems() {
        confirmInfo.postValue(
            arrayListOf(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.paymentLinks_requestPaymentLink_title),
                    icon = getAttributeId(R.attr.paymentLinkHeaderIcon),
                    backgroundColor = getAttributeId(R.attr.paymentLinkHeaderColor),
                    iconPadding = R.dimen.confirm_header_image_padding
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_amount),
                    value = TextResource(
                        R.string.common_custom_currencyFormat,
                        TextResource(configurationRepository.getDisplayCurrency()),
                        TextResource(amount.toAmount())
                    ),
                    valueColor = R.color.confirm_info_text_color,
                    valueInCaps = configurationRepository.isCurrencyAllCaps,
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_AMOUNT
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_description),
                    value = TextResource(text),
                    valueColor = R.color.confirm_info_text_color,
                    valueInCaps = false,
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_DESCRIPTION
                )
            )
        )
    }

    /**
     * Forward moves are EnterAmount to EnterDescription, and EnterDescription to
     * ConfirmTransaction. Any other current screen is logged and returns early, so nothing is
     * emitted and currentScreen stays unchanged.
     */
    override fun nextScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.EnterDescription("CreatePaymentLink_EnterDescription", enterTextData())
            is TransactionScreen.EnterDescription ->
                TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
    }

    /**
     * Going back from the amount step closes the flow. Back from the description clears both
     * amount and text. Back from the confirmation restores the amount header and keeps the entered
     * text. Other screens are logged and nothing is emitted.
     */
    override fun previousScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.CloseTransaction
            is TransactionScreen.EnterDescription -> {
                resetEntries()
                TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
            }
            is TransactionScreen.ConfirmTransaction -> {
                prepareEnterText()
                TransactionScreen.EnterDescription("CreatePaymentLink_EnterDescription", enterTextData())
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
    }

    /**
     * The PIN modal opens only from the confirmation screen. Its ValidateTransactionData is built
     * at this moment, so it captures the amount and text current at the click.
     */
    override fun showModal() {
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            currentScreen = TransactionScreen.ValidateTransaction("CreatePaymentLink_Pin", createValidateTransactionData())
            screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * Dismissing the PIN modal returns to a fresh ConfirmTransaction screen with direction
     * MODAL_DISMISS. Calls made from any other screen are only logged.
     */
    override fun finishModal() {
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            currentScreen = TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
            screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * Restarts from any screen. It clears the entries, rebuilds the amount screen and emits it
     * with direction NONE rather than BACK.
     */
    override fun onRetry() {
        resetEntries()

        currentScreen = TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
        screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    /**
     * The amount header is posted before the screen switch, so the description step appears with
     * the chosen amount in its header.
     */
    override fun onAmountContinueClick() {
        prepareEnterText()
        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    override val analyticsFeature: String
        get() = "CreatePaymentLink"

    /**
     * The confirmation rows are built from the just-entered text before the screen advances to
     * confirmation.
     */
    override fun onEnterTextContinueClick() {
        saveText()
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * Editing the amount clears both entries and jumps straight to the amount step with direction
     * BACK. Editing the description goes through previousScreen, which keeps the text. Any other
     * action is only logged.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.AMOUNT, ConfirmInfoAction.EDIT_AMOUNT -> {
                resetEntries()
                currentScreen = TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
                screenInformationMutable.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.REASON, ConfirmInfoAction.EDIT_DESCRIPTION -> previousScreen()
            else -> L.d("Confirm action not supported")
        }
    }

    /**
     * The PIN step reuses the amount header. Its initiation type is CHAT when the flow is a
     * ChatRegularFlow and MANUAL for every other flow.
     */
    private fun createValidateTransactionData(): ValidateTransactionData<TransactionData.CreatePayment> {

        val headerData = amountHeaderData()
        val initiationType = if (paymentLinkFlow is CreatePaymentLinkFlow.ChatRegularFlow) {
            InitiationType.CHAT
        } else {
            InitiationType.MANUAL
        }

        return ValidateTransactionData(
                transactionHeaderData = headerData,
                transactionType = TransactionType.CREATE_PAYMENT_LINK,
                screen = AnalyticsScreen.CreatePaymentLink.EnterPin,
                transactionData = createPaymentData(),
                initiationType = initiationType
        )
    }

    /**
     * The payload takes its currency from configurationRepository.currency, while the displayed
     * rows use getDisplayCurrency(). chatIdentifier is null for every flow that is not a
     * ChatRegularFlow.
     */
    private fun createPaymentData() =
        TransactionData.CreatePayment(
            amount = amount,
            currency = configurationRepository.currency,
            description = text,
            transactionType = "PAYMENT_LINK",
            biReportingType = "BUY_GOODS",
            chatIdentifier = (paymentLinkFlow as? CreatePaymentLinkFlow.ChatRegularFlow)?.identifier
        )

    /**
     * Falls back to an empty string when the session repository returns null.
     */
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    /**
     * The confirm container's state is written first. Then amount, current screen and header are
     * stored under saved_state_key. The description text is not part of this entry.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        val saved = SaveInstanceData(
            amount = amount,
            currentScreen = currentScreen,
            headerData = headerInfo.value
        )
        bundle.putParcelable("saved_state_key", saved)
    }

    /**
     * Mirrors saveInstanceState. When the key is absent, saved is null and nothing here is
     * assigned, including currentScreen.
     */
    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        val saved = bundle.getParcelable<SaveInstanceData>("saved_state_key")
        saved?.let {
            amount = saved.amount
            currentScreen = saved.currentScreen

            // The PIN modal is not restored; the flow resumes on the confirmation screen
            val screenToGo = when (currentScreen) {
                is TransactionScreen.ValidateTransaction -> {
                    TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
                }
                else -> currentScreen
            }

            screenInformationMutable.value = ScreenInformation(screenToGo, ScreenDirection.NONE)
            // The header comes back exactly as saved. It can be null if no header had been set
            // when the state was saved.
            headerInfo.value = saved.headerData
        }
    }

    /**
     * Parcelize generates the Parcelable code. Every field type, including TransactionScreen and
     * HeaderData, must be something it can write into a Parcel.
     */
    @Parcelize
    data class SaveInstanceData(
        val amount: Double,
        val currentScreen: TransactionScreen,
        val headerData: HeaderData?,
    ) : Parcelable

    /**
     * Companion members are shared by every instance of the view model in the process.
     */
    companion object {
        /**
         * Combined by XOR with longKey, intKey and charKey for every character that decodeString
         * produces.
         */
        private const val DECODE_MASK = -0x3f4a5238acf98642L

        private var keyChars: CharArray? = null
        private var keyChar: Char = '\u0000'
        private var longKey: Long = 0
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        private val auxBytes = byteArrayOf()
        private val auxBase = 101
        private val keyBytes = byteArrayOf()
        private val keyBase = 228

        // The selector expression reduces to first + second; only a sum of 1 builds the amount data.
        // The other selectors lead to hidden members, which this build does not have.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // For the call made by amountDataLazy, with first 1, second 0 and seed 0, invSecond
            // and invSeed are -1, invFirst is -2 and neither is -2.
            val invSecond = second.inv()
            val invSeed = seed.inv()
            val invFirst = first.inv()
            val neither = (first or second).inv()
            // Tracing first 1, second 0, seed 0: 371 + 0 + 1 × -370 + (-2) × -370 + (-2) × 370
            // gives 371 - 370 + 740 - 740, which is 1. That selects the amount data.
            return if (first * 371 + second * 371 +
                ((invSecond or invSeed).inv() or (invFirst or seed).inv()) * -370 +
                ((seed or invSecond).inv() or (invSeed or invFirst).inv() or neither) * -370 +
                neither * 370 != 1
            ) {
                // Any selector whose expression does not equal 1 throws, and the message reports
                // first plus second.
                throw UnsupportedOperationException("dispatch target ${first + second} is a hidden member")
            } else {
                AmountFragment.AmountData(
                    AmountFragment.AmountInfoHeaderType.HeaderInfo,
                    20,
                    50,
                    analyticsScreen = AnalyticsScreen.CreatePaymentLink.EnterAmount,
                    exitIcon = R.drawable.ic_icon_close
                )
            }
        }

        /**
         * Only a zero-length string counts as empty, so input made only of spaces passes this
         * rule.
         */
        private fun isEmptyInput(text: String): Boolean = text.isEmpty()

        // Decodes the encoded characters with the seed and table keys and stores the string in out[0].
        private fun decodeString(
            seed: CharArray,
            encoded: CharArray,
            seedMask: Char,
            tableShift: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of seed and table, so the caller's arrays are never modified. Only
            // the copies are mutated as decoding proceeds.
            val state = DecodeState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only the first seed char and the third table char are altered. seed must therefore
            // be non-empty, and table must hold at least three chars.
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // state.index is the loop counter and is also passed to the reflective calls, so they
            // observe the position being decoded.
            while (state.index < encoded.size) {
                val first = try {
                    // Each reflective target is looked up once per cache key. After the first
                    // successful load the Method comes from ReflectionCache and the class-loading
                    // call is skipped.
                    var method = ReflectionCache.cache.get(1479094806)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            64 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 94648
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(1479094806, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in an exception whose cause is the real error.
                    // Rethrowing the cause surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.cache.get(54284564)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (10742 - Drawable.resolveOpacity(0, 0)).toChar(),
                            TextUtils.indexOf("", '0') + 106,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7039
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(54284564, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 stays between 0 and 3, so seedCopy needs at least four chars for
                // this read.
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value of this call is discarded. Any effect it has lands on state,
                // whose current field is read a few lines below.
                try {
                    var method = ReflectionCache.cache.get(-690698515)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (43236 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            74 - View.resolveSize(0, 0),
                            100225 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first and second come from the state calls above. They must be valid indices
                // into tableCopy and seedCopy, or the reads throw ArrayIndexOutOfBoundsException.
                val mixed = seedCopy[second].code * 32718
                val mixedTableChar = tableCopy[first]
                val updated = try {
                    var method = ReflectionCache.cache.get(1275198598)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            83 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            123743 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, mixed, mixedTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies makes each later character depend on the earlier
                // ones. Characters must therefore be decoded strictly in order from index 0.
                tableCopy[second] = updated
                seedCopy[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each output char is the XOR of the updated seed char, the encoded char and the
                // three key fields, each masked with DECODE_MASK. The result is truncated to a
                // char.
                decoded[position] = (seedCopy[second].code.toLong() xor
                    encodedChar.code.toLong() xor
                    (longKey xor DECODE_MASK) xor
                    (intKey.toLong() xor DECODE_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is handed back through out[0] instead of a return value, so the caller
            // must pass an array with at least one slot.
            out[0] = String(decoded)
        }
    }
}
