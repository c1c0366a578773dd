/*
 * Runs a term loan request as a short flow: an amount step, a confirmation step and a PIN
 * validation modal. The active step is kept in currentScreen and published through screenInfo
 * together with a ScreenDirection. Most container members are forwarded to amountContainer and
 * confirmContainer, which hold the amount, the fee, the header and the confirmation list.
 * Continuing from the amount resets the fee, refreshes reportData, runs the network pre-check,
 * then moves to the confirmation and launches collectLoanPreValidation on the IO dispatcher. State
 * survives recreation through saveInstanceState and restoreInstanceState, which both handle the
 * confirmation container's bundle first and then a SaveInstanceData parcel.
 */
package com.obsarix.termloans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotMultipleOf
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.shared.validators.Rule
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import cipher.CipherState
import cipher.MethodCache
import java.lang.reflect.Method
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.Wallet
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPercentageText
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for the term loan request flow; hosts the amount and confirmation screens
 * and handles navigation between them.
 */
class RequestTermLoanViewModel(
    requestTermLoanInfo: RequestTermLoanInfo,
    configurationRepository: ConfigurationRepository,
    savedInstanceState: Bundle?,
    transactionConfiguration: TransactionConfiguration,
    termLoansRepository: AbstractTermLoansRepository,
    termLoansErrorHandler: TermLoanErrorHandler,
    sessionRepository: AbstractSessionRepository,
    biReporting: BIReporting,
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(termLoansErrorHandler),
    ITransactionReport {
    companion object {
        private val encodedStrings =
            byteArrayOf()
        private val stringSeed = 114
        private val stringSeedA = 220
        private var keyInt = 0
        private var keyChar = '\u0000'
        private var cycleKey = 0L
        private var cycleStateLow = 1
        private var cycleStateHigh = 0
        /**
         * Counters shared by many steps of the class, each updated as (value + constant) % 128, so
         * every assignment in this class keeps them within 0..127.
         */
        internal var stateA = 0
        internal var stateB = 0
        private val emptyKeyBytes =
            byteArrayOf()

        /**
         * Runs once per class load, in order: stateB becomes 1, the key fields are set, then
         * stateA = (1 + 45) % 128 = 46.
         */
        init {
            stateA = 0
            stateB = 1
            initStaticState()
            val i = stateB + 45
            stateA = i % 128
        }

        // Sets the key material of decodeString. The keys of the hidden strings are not in the
        // tree, so they keep their initial values; nothing here decodes a string.
        private fun initStaticState() {
            keyInt = 0
            keyChar = '\u0000'
            cycleKey = 0L
        }

        // Decodes the characters of [encoded] with the given key material and stores the text in result[0].
        private fun decodeString(
            xorChar: Char,
            sourceA: CharArray,
            shift: Int,
            sourceB: CharArray,
            encoded: CharArray,
            result: Array<Any>,
        ): Unit {
            // CipherState carries the loop position (index) and the char the helper methods
            // produce (currentChar) between the reflective calls below.
            val state = CipherState()
            val keyLength = sourceB.size
            val key = CharArray(keyLength)
            val tableLength = sourceA.size
            val table = CharArray(tableLength)
            // Works on copies of key and table, so the xor on key[0] and the shift on table[2]
            // never touch the caller's arrays.
            System.arraycopy(sourceB, 0, key, 0, keyLength)
            System.arraycopy(sourceA, 0, table, 0, tableLength)
            key[0] = (key[0].code xor xorChar.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Advances the cycle counters; with cycleStateLow at its initial 1 this gives
            // cycleStateHigh = 56.
            val start = cycleStateLow + 55
            cycleStateHigh = start % 128
            // One round per encoded char. Rounds must run in order because each round writes back
            // into table and key, and later rounds read those changed entries.
            while (state.index < length) {
                val round = cycleStateHigh + 11
                cycleStateLow = round % 128
                val first: Int = try {
                    // Methods are cached in MethodCache under an integer id, so the class lookup
                    // and getMethod run only when the cache has no entry for that id and later
                    // rounds reuse the cached Method.
                    var method = MethodCache.methods.get(1479094806)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (
                            MethodCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                Color.blue(0) + 64,
                                94648 - (ViewConfiguration.getTapTimeout() shr 16),
                            ) as Class<*>
                            ).getMethod("", Any::class.java)
                        MethodCache.methods.put(1479094806, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions the target throws in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = MethodCache.methods.get(54284564)
                    if (method == null) {
                        method = (
                            MethodCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 10742).toChar(),
                                105 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7039,
                            ) as Class<*>
                            ).getMethod("", Any::class.java)
                        MethodCache.methods.put(54284564, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads key at index % 4, so sourceB needs at least min(4, encoded.size) chars;
                // first and second must also be valid indices into table and key.
                val scaledKey = key[state.index % 4].code * 32718
                val tableChar = table[first]
                // Invoked only for its effect on state; its return value is dropped, and
                // state.currentChar is read afterwards.
                try {
                    var method = MethodCache.methods.get(-690698515)
                    if (method == null) {
                        method = (
                            MethodCache.loadClass(
                                (43284 - AndroidCharacter.getMirror('0').code).toChar(),
                                74 - Drawable.resolveOpacity(0, 0),
                                100224 - MotionEvent.axisFromString(""),
                            ) as Class<*>
                            ).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = key[second].code * 32718
                val swapChar = table[first]
                val mixed: Char = try {
                    var method = MethodCache.methods.get(1275198598)
                    if (method == null) {
                        method = (
                            MethodCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                83 - TextUtils.getOffsetBefore("", 0),
                                Gravity.getAbsoluteGravity(0, 0) + 123743,
                            ) as Class<*>
                            ).getMethod("", Int::class.java, Int::class.java)
                        MethodCache.methods.put(1275198598, method)
                    }
                    (method as Method).invoke(null, scaledSecond, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and the helper's currentChar back is what makes each
                // round depend on the previous ones.
                table[second] = mixed
                key[second] = state.currentChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // 0xc0b5adc7530679be
                val mask = -0x3F4A5238ACF98642L
                // Every operand is folded into a Long and the result is cut to a Char, so only the
                // low 16 bits of the combined xor reach the output.
                decoded[position] = (
                    (key[second].code xor encodedChar.code).toLong()
                        xor (cycleKey xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            val str = String(decoded)
            val end = cycleStateLow + 39
            cycleStateHigh = end % 128
            // The text is returned through result[0], so callers must pass an array with at least
            // one slot.
            result[0] = str
        }
    }

    /**
     * Offer limits set the allowed range, while the overdraw flag and outdated-balance support
     * come from the transaction configuration for REQUEST_TERM_LOAN. The single custom rule adds
     * the step check on top of the container's own validation.
     */
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        requestTermLoanInfo.loanOffer.maxLimit,
        R.string.termLoans_requestTermLoan_maxOfferLimit_label,
        requestTermLoanInfo.loanOffer.minLimit,
        R.string.termLoans_requestTermLoan_minOfferLimit_label,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.REQUEST_TERM_LOAN),
        currency = TextResource(configurationRepository.displayCurrency),
        balanceLabel = R.string.termLoans_requestTermLoan_offerLimit_label,
        continueButtonBackground = getAttributeId(R.attr.tertiaryBackgroundSelector),
        validatorCustomRules = listOf(
            Rule.SimpleRule(
                // True when the amount lies within the offer limits but is not a multiple of the required step.
                { text: String ->
                    val entry = stateA + 23
                    stateB = entry % 128
                    // Text that is not a whole number, such as "" or "150.5", gives null and is
                    // never flagged here.
                    val amount = text.toIntOrNull()
                    var notMultiple = false
                    if (amount != null) {
                        val value = amount.toDouble()
                        // Out-of-range amounts are left to the min/max checks. With limits
                        // 100..5000 and a step of 50, "120" is flagged, "150" passes and "50" is
                        // not flagged by this rule.
                        if (value >= requestTermLoanInfo.loanOffer.minLimit &&
                            value <= requestTermLoanInfo.loanOffer.maxLimit
                        ) {
                            val inRange = stateA + 59
                            stateB = inRange % 128
                            if (amount.isNotMultipleOf(requestTermLoanInfo.loanOffer.currencyInMultiplesOf)) {
                                val flagged = stateA + 37
                                stateB = flagged % 128
                                notMultiple = true
                            }
                        }
                    }
                    notMultiple
                },
                AmountValidator.NOT_MULTIPLE,
                PenaltyData(
                    errorResource = TextResource(
                        R.string.amountTransaction_notMultiple_placeholder,
                        TextResource(requestTermLoanInfo.loanOffer.currencyInMultiplesOf.toString()),
                    ),
                ),
            ),
        ),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.REQUEST_TERM_LOAN),
    )
    /**
     * Uses the same overdraw flag as the amount container, so both steps agree on whether overdraw
     * is shown.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.termLoans_requestTermLoan_confirmAction,
        transactionConfiguration.showOverdraw(TransactionType.REQUEST_TERM_LOAN),
        confirmContinueButtonBackground = getAttributeId(R.attr.tertiaryBackgroundSelector),
    )
    private val requestInfo: RequestTermLoanInfo = requestTermLoanInfo
    private val configRepository: ConfigurationRepository = configurationRepository
    private val transactionConfig: TransactionConfiguration = transactionConfiguration
    internal val termLoansRepository: AbstractTermLoansRepository = termLoansRepository
    internal val termLoansErrorHandler: TermLoanErrorHandler = termLoansErrorHandler
    private val sessionRepo: AbstractSessionRepository = sessionRepository
    internal val biReporting: BIReporting = biReporting

    /**
     * Only this class writes screen changes; the activity reads the LiveData view exposed as
     * transactionScreen.
     */
    private val screenInfo:
        MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData()

    private val screenLiveData:
        LiveData<ScreenInformation<TransactionScreen>> =
        screenInfo

    /**
     * Set to true when pre-validation starts; it is internal, so other code in the module can also
     * update it.
     */
    internal val _showFullLoading: MutableLiveData<Boolean> =
        MutableLiveData()
    private val showFullLoadingLiveData: LiveData<Boolean> =
        _showFullLoading

    /**
     * Comes straight from the error handler, so any error state it records is what the screen
     * observes.
     */
    private val errorStateLiveData: LiveData<ErrorState> =
        termLoansErrorHandler.errorState

    /**
     * The lazy value creates one AmountData, and every EnterAmount screen built later in the flow
     * reuses that instance.
     */
    private val enterAmountData:
        Lazy<AmountFragment.AmountData> =
        lazy {
            val amountData = AmountFragment.AmountData(
                AmountFragment.AmountInfoHeaderType.HeaderInfo,
                50,
                analyticsScreen = AnalyticsScreen.TermLoans.RequestTermLoanEnterAmount,
            )
            val step = stateA + 121
            stateB = step % 128
            if (step % 2 == 0) {
                val trap = 94 / 0
            }
            amountData
        }

    /**
     * The lazy value creates one ConfirmationData, shared by every ConfirmTransaction screen the
     * flow builds.
     */
    private val confirmationData:
        Lazy<ConfirmTransactionFragment.ConfirmationData> =
        lazy {
            val data = ConfirmTransactionFragment.ConfirmationData(
                AnalyticsScreen.TermLoans.RequestTermLoanConfirmation,
            )
            val step = stateB + 93
            stateA = step % 128
            if (step % 2 != 0) {
                val trap = 10 / 0
            }
            data
        }

    /**
     * Must be initialized before the init block below, which either keeps it (new state) or
     * replaces it from the bundle; the tag text matches ENTER_AMOUNT_TAG.
     */
    private var currentScreen: TransactionScreen =
        TransactionScreen.EnterAmount("TermLoansRequest_EnterAmount", enterAmountData.value)

    /**
     * With a bundle, restoreInstanceState publishes the screen itself. If the bundle lacks
     * SAVE_INSTANCE_KEY, it returns early, so no screen is published and initializeNewState is not
     * run.
     */
    init {
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
            val step = stateA + 31
            stateB = step % 128
            if (step % 2 != 0) {
                val zero = 2 % 2
            }
        } else {
            initializeNewState()
            screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this exists by the time the
     * later init block hands it to the amount container.
     */
    private var creditLimit = MutableLiveData(requestTermLoanInfo.creditInfo.limit)

    /**
     * Starts with only the initiation type and currency; amount and charge are filled by
     * updateReportData on each continue.
     */
    override val reportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.currency,
    )

    init {
        val step = stateA + 49
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    init {
        // The amount screen shows the offer's credit limit where other flows show the balance.
        amountContainer.customBalance = creditLimit
    }

    /** The screen the activity shows. */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() = screenLiveData

    val showFullLoading: LiveData<Boolean>
        get() = showFullLoadingLiveData

    val errorState: LiveData<ErrorState>
        get() = errorStateLiveData

    /** The support number shown on the error screens of the flow. */
    val supportNumber: String
        get() = sessionRepo.getSupportNumber().orEmpty()

    /** The loan request as it stands: lender, offer, amount and the report data. */
    internal val transactionData: TransactionData.RequestTermLoan
        get() = requestTermLoan()

    /**
     * MANUAL is used both for reportData and for the validation data built in showModal.
     */
    override fun initiationType(): InitiationType = InitiationType.MANUAL

    /**
     * A NaN fee means no fee is known yet; the header and confirmation rows show it as not
     * available.
     */
    private fun initializeNewState() {
        amountContainer.amount = 0.0
        confirmContainer.fee = Double.NaN
    }

    /**
     * Only the amount step moves forward; on any other screen the call is logged and nothing
     * changes.
     */
    override fun nextScreen() {
        when (currentScreen) {
            is TransactionScreen.EnterAmount -> {
                currentScreen = TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, confirmationData.value)
                screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
            }
            else -> L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * On the amount step, back closes the flow; on the confirmation, it returns to the amount.
     * During PIN validation, back only logs, since the modal is closed through finishModal.
     */
    override fun previousScreen() {
        when (currentScreen) {
            is TransactionScreen.EnterAmount -> {
                currentScreen = TransactionScreen.CloseTransaction
                screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            is TransactionScreen.ConfirmTransaction -> {
                // The fee belongs to the amount that is being left.
                fee = Double.NaN
                // The header is rebuilt without the amount row, so the cleared fee is not shown on
                // the amount screen.
                headerInfo.value = getHeaderData(withAmount = false)
                currentScreen = TransactionScreen.EnterAmount(ENTER_AMOUNT_TAG, enterAmountData.value)
                screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            else -> L.d("Invalid screen $currentScreen")
        }
    }

    /** Opens the PIN validation over the confirmation screen. */
    override fun showModal() {
        // Builds the validation data from the header with its amount and fee row and a fresh
        // request snapshot, so both reflect the amount and fee at this moment.
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            val validateData = ValidateTransactionData(
                transactionHeaderData = getHeaderData(withAmount = true),
                transactionType = TransactionType.REQUEST_TERM_LOAN,
                screen = AnalyticsScreen.TermLoans.RequestTermLoanEnterPin,
                transactionData = requestTermLoan(),
                primaryButtonBackground = getAttributeId(R.attr.tertiaryBackgroundSelector),
                initiationType = initiationType()
            )
            currentScreen = TransactionScreen.ValidateTransaction(VALIDATION_TAG, validateData)
            screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /** The PIN validation was left: back to the confirmation screen. */
    override fun finishModal() {
        // The confirmation is rebuilt with the shared confirmationData, and MODAL_DISMISS tells
        // the activity to close the modal rather than navigate back.
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            currentScreen = TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, confirmationData.value)
            screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /** The request is tried again from the amount, without the old fee. */
    override fun onRetry() {
        // The amount is kept, so the retry opens the amount step with the previous entry; NONE
        // means no transition direction.
        fee = Double.NaN
        currentScreen = TransactionScreen.EnterAmount(ENTER_AMOUNT_TAG, enterAmountData.value)
        screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    override fun onAmountCreate() {
        // The amount screen's header leaves out the amount row, so it shows lender, period and
        // interest only.
        headerInfo.value = getHeaderData(withAmount = false)
    }

    /**
     * Goes to the confirmation and asks for the fee of the amount (pre-validation); the
     * confirmation details are filled when the fee arrives. Without a usable network the error is
     * shown and the flow stays on the amount.
     */
    override fun onAmountContinueClick() {
        // Clearing the fee first means the report sent with this request carries a NaN charge and
        // the current amount.
        fee = Double.NaN
        updateReportData()
        // A true result ends the action here, keeping the flow on the amount step; only false goes
        // on to the confirmation.
        val stopped = handlePreRequestNetworkVerification(
            requestName = PRE_VALIDATION_REQUEST,
            report = IPreRequestNetworkVerificationDelegate.ReportDataSpecification(biReporting, REPORT_TRANSACTION_TYPE)
        )
        if (!stopped) {
            // nextScreen runs before the coroutine starts, so the confirmation is already current
            // while the full loading is shown.
            nextScreen()
            confirmActionStatus.value = false
            _showFullLoading.value = true
            // The work runs off the main thread, so results sent back to LiveData from there must
            // use postValue, as setConfirmInfo does.
            viewModelScope.launch(Dispatchers.IO) {
                collectLoanPreValidation()
            }
        }
    }

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    /**
     * Only EDIT_AMOUNT is handled; it goes back to the amount step exactly as the back button
     * does.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        if (actionType == ConfirmInfoAction.EDIT_AMOUNT) {
            previousScreen()
        }
    }

    /** Fills the confirmation details: lender, period, interest and the amount with its fee. */
    internal fun setConfirmInfo() {
        // An empty lender name gives null placeholder colours instead of asking PlaceholderUtils
        // for them.
        val lenderName = requestInfo.lenderInfo.name
        // postValue lets this run from a background thread; setting value directly would require
        // the main thread.
        confirmInfo.postValue(
            arrayListOf(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.termLoans_requestTermLoan_title),
                    name = lenderName,
                    pictureUrl = requestInfo.lenderInfo.icon,
                    placeholderColors = lenderName.takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_loanProvider),
                    value = TextResource(lenderName)
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_loanPeriod),
                    value = TermLoanDateProvider.getLoanOfferDayString(requestInfo.loanOffer.duration.toInt())
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_interestRate),
                    value = interestRateText()
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_amount),
                    value = formattedAmount(amount),
                    additionalInfo = arrayListOf(
                        AdditionalInfoType.Fee(
                            feeValue = fee,
                            currency = configRepository.displayCurrency,
                            isCurrencyAllCaps = configRepository.isCurrencyAllCaps
                        )
                    ),
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_AMOUNT
                )
            )
        )
    }

    /**
     * The confirmation container's state is written first, then the amount, the current screen and
     * the header, which may be null.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        bundle.putParcelable(SAVE_INSTANCE_KEY, SaveInstanceData(amount, currentScreen, headerInfo.value))
    }

    /**
     * Reads in the same order as saveInstanceState writes: the confirmation container first, then
     * the SaveInstanceData parcel.
     */
    private fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        val data = bundle.getParcelable<SaveInstanceData>(SAVE_INSTANCE_KEY) ?: return
        amountContainer.amount = data.amount
        // A pending validation comes back as the confirmation screen.
        currentScreen = if (data.currentScreen is TransactionScreen.ValidateTransaction) {
            TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, confirmationData.value)
        } else {
            data.currentScreen
        }
        // A null saved header leaves the container's current header unchanged.
        data.headerData?.let { amountContainer.headerInfo.value = it }
        screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    /**
     * Built fresh on each call, so it carries the current amount; the reportData inside is the
     * single shared instance.
     */
    private fun requestTermLoan(): TransactionData.RequestTermLoan =
        TransactionData.RequestTermLoan(
            requestInfo.lenderInfo.id,
            requestInfo.loanOffer.id,
            amount,
            configRepository.currency,
            reportData
        )

    /**
     * reportData is mutable and shared, so callers holding it see these new values.
     */
    private fun updateReportData() {
        reportData.amount = amount
        reportData.charge = fee
    }

    /**
     * A NaN rate is shown as not available instead of being formatted as a number.
     */
    private fun interestRateText(): TextResource =
        if (requestInfo.loanOffer.interestRate.isNaN()) {
            TextResource(R.string.common_notAvailable)
        } else {
            // The rate is a fraction: 0.05 is shown as 5.
            TextResource((requestInfo.loanOffer.interestRate * 100).toPercentageText())
        }

    /**
     * Joins the display currency and the amount text through the shared currency format string.
     */
    private fun formattedAmount(value: Double): TextResource = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configRepository.displayCurrency),
        TextResource(value.toAmount())
    )

    /**
     * With withAmount false, takeIf gives null and listOfNotNull drops it, leaving three titles;
     * with true, a fourth row shows the amount and the fee, or not available while the fee is NaN.
     */
    private fun getHeaderData(withAmount: Boolean): HeaderData {
        val lenderName = requestInfo.lenderInfo.name
        return HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = requestInfo.lenderInfo.icon,
            failToLoadResource = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            placeholder = PlaceHolderInfo(
                placeholderText = lenderName.takeIf { it.isNotEmpty() },
                placeholderColors = lenderName.takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
            ),
            titlesList = listOfNotNull(
                HeaderBarTitle.PrimaryTitle(TextResource(lenderName)),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.termLoans_requestTermLoan_loanPeriod_label),
                    description = TermLoanDateProvider.getLoanOfferDayString(requestInfo.loanOffer.duration.toInt())
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.termLoans_requestTermLoan_interestRate_label),
                    description = interestRateText()
                ),
                HeaderBarTitle.SecondaryTitleLight(
                    title = formattedAmount(amount),
                    description = TextResource(
                        R.string.validateTransaction_fee,
                        if (fee.isNaN()) TextResource(R.string.common_notAvailable) else formattedAmount(fee)
                    ),
                    isAllCaps = configRepository.isCurrencyAllCaps
                ).takeIf { withAmount }
            )
        )
    }

    // Forwarded to the amount step's container.
    override var maxAmount: Double
        get() = amountContainer.maxAmount
        set(value) { amountContainer.maxAmount = value }
    /**
     * Like the neighbouring members, these read and write the amount container, so the amount
     * fragment and this class see one shared value.
     */
    override var maxAmountLabel: Int
        get() = amountContainer.maxAmountLabel
        set(value) { amountContainer.maxAmountLabel = value }
    override var minAmount: Double
        get() = amountContainer.minAmount
        set(value) { amountContainer.minAmount = value }
    override var minAmountLabel: Int
        get() = amountContainer.minAmountLabel
        set(value) { amountContainer.minAmountLabel = value }
    override val confirmContinueButtonText: Int
        get() = amountContainer.confirmContinueButtonText
    override var balanceLabel: Int
        get() = amountContainer.balanceLabel
        set(value) { amountContainer.balanceLabel = value }
    override var isBalanceCheckEnabled: Boolean
        get() = amountContainer.isBalanceCheckEnabled
        set(value) { amountContainer.isBalanceCheckEnabled = value }
    override val showWithdrawalFees: Boolean
        get() = amountContainer.showWithdrawalFees
    override val showFastWithdrawCheckBox: Boolean
        get() = amountContainer.showFastWithdrawCheckBox
    override var validatorCustomRules: List<Rule<String, AmountValidator>>?
        get() = amountContainer.validatorCustomRules
        set(value) { amountContainer.validatorCustomRules = value }
    override val currency: TextResource
        get() = amountContainer.currency
    override var totalAmount: Double?
        get() = amountContainer.totalAmount
        set(value) { amountContainer.totalAmount = value }
    override var totalAmountLabel: Int
        get() = amountContainer.totalAmountLabel
        set(value) { amountContainer.totalAmountLabel = value }
    override var showTotalAmountCheck: Boolean
        get() = amountContainer.showTotalAmountCheck
        set(value) { amountContainer.showTotalAmountCheck = value }
    override var isTotalAmountChecked: Boolean
        get() = amountContainer.isTotalAmountChecked
        set(value) { amountContainer.isTotalAmountChecked = value }
    override var limitAmount: Double?
        get() = amountContainer.limitAmount
        set(value) { amountContainer.limitAmount = value }
    override val withdrawFeesMethod: WithdrawFeesMethod<*>
        get() = amountContainer.withdrawFeesMethod
    override var fastWithdrawDetails: FastWithdrawDetails?
        get() = amountContainer.fastWithdrawDetails
        set(value) { amountContainer.fastWithdrawDetails = value }
    override val continueButtonBackground: Int
        get() = amountContainer.continueButtonBackground
    override var supportDecimalAmount: Boolean
        get() = amountContainer.supportDecimalAmount
        set(value) { amountContainer.supportDecimalAmount = value }
    override val maxDecimalCases: Int
        get() = amountContainer.maxDecimalCases
    override var supportsOutdatedBalance: Boolean
        get() = amountContainer.supportsOutdatedBalance
        set(value) { amountContainer.supportsOutdatedBalance = value }
    override var isAmountEditable: Boolean
        get() = amountContainer.isAmountEditable
        set(value) { amountContainer.isAmountEditable = value }
    override var supportsFastLogin: Boolean
        get() = amountContainer.supportsFastLogin
        set(value) { amountContainer.supportsFastLogin = value }
    override val showTotalAmountCheckBoxSubText: Boolean
        get() = amountContainer.showTotalAmountCheckBoxSubText
    override var customBalance: MutableLiveData<Double>?
        get() = amountContainer.customBalance
        set(value) { amountContainer.customBalance = value }
    override var isCustomBalanceOutdated: MutableLiveData<Boolean>?
        get() = amountContainer.isCustomBalanceOutdated
        set(value) { amountContainer.isCustomBalanceOutdated = value }
    override var selectedWallet: Wallet?
        get() = amountContainer.selectedWallet
        set(value) { amountContainer.selectedWallet = value }
    override var customWallets: MutableLiveData<List<Wallet>>?
        get() = amountContainer.customWallets
        set(value) { amountContainer.customWallets = value }
    override var showMultipleWalletTooltip: MutableLiveData<Boolean>?
        get() = amountContainer.showMultipleWalletTooltip
        set(value) { amountContainer.showMultipleWalletTooltip = value }
    override var headTitle: TextResource?
        get() = amountContainer.headTitle
        set(value) { amountContainer.headTitle = value }
    override var bongaPointsData: BongaPointsData?
        get() = amountContainer.bongaPointsData
        set(value) { amountContainer.bongaPointsData = value }
    override var amount: Double
        get() = amountContainer.amount
        set(value) { amountContainer.amount = value }
    override var withdrawalFee: Double
        get() = amountContainer.withdrawalFee
        set(value) { amountContainer.withdrawalFee = value }
    override var addWithdrawalValueToAmount: Boolean
        get() = amountContainer.addWithdrawalValueToAmount
        set(value) { amountContainer.addWithdrawalValueToAmount = value }
    override var updateMaxAmount: MutableLiveData<Double>
        get() = amountContainer.updateMaxAmount
        set(value) { amountContainer.updateMaxAmount = value }
    override var updateMinAmount: MutableLiveData<Double>
        get() = amountContainer.updateMinAmount
        set(value) { amountContainer.updateMinAmount = value }
    override var updateDecimalSupport: MutableLiveData<Boolean>
        get() = amountContainer.updateDecimalSupport
        set(value) { amountContainer.updateDecimalSupport = value }
    /**
     * The only amount-container member here that is not forwarded; it always returns
     * ANALYTICS_FEATURE.
     */
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE
    /**
     * This is the amount container's header, so headers set by this class also reach the amount
     * screen.
     */
    override val headerInfo: MutableLiveData<HeaderData>
        get() = amountContainer.headerInfo

    override fun calculateAmount(): Double = amountContainer.calculateAmount()
    override fun hasValidConditions(): Boolean = amountContainer.hasValidConditions()
    override fun isOverdrawEnabledInAmount(): Boolean = amountContainer.isOverdrawEnabledInAmount()
    override fun onSelectedWallet(wallet: Wallet) = amountContainer.onSelectedWallet(wallet)
    override fun isFastWithdrawEnabled(): Boolean = amountContainer.isFastWithdrawEnabled()
    override fun onAmountOverdrawClick() = amountContainer.onAmountOverdrawClick()

    // Forwarded to the confirmation step's container.
    override val confirmActionButtonText: Int
        get() = confirmContainer.confirmActionButtonText
    override val confirmTransactionFooterMessage: Int?
        get() = confirmContainer.confirmTransactionFooterMessage
    override val addListPaddingBottom: Boolean
        get() = confirmContainer.addListPaddingBottom
    override val confirmContinueButtonBackground: Int
        get() = confirmContainer.confirmContinueButtonBackground
    /**
     * The fee lives in the confirmation container; every reset in this class writes through to it.
     */
    override var fee: Double
        get() = confirmContainer.fee
        set(value) { confirmContainer.fee = value }
    override var transactionId: String
        get() = confirmContainer.transactionId
        set(value) { confirmContainer.transactionId = value }
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() = confirmContainer.confirmInfo
    override val screenVerificationError: MutableLiveData<String>
        get() = confirmContainer.screenVerificationError
    override val confirmActionStatus: MutableLiveData<Boolean>
        get() = confirmContainer.confirmActionStatus
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = confirmContainer.overdrawConfirmChanges
    override val showConfirmWarning: MutableLiveData<TextResource>
        get() = confirmContainer.showConfirmWarning
    override val showConfirmNote: MutableLiveData<TextResource>
        get() = confirmContainer.showConfirmNote
    override val isOverdrawEnabledInConfirmation: Boolean
        get() = confirmContainer.isOverdrawEnabledInConfirmation

    override fun saveInstanceConfirmTransaction(bundle: Bundle) = confirmContainer.saveInstanceConfirmTransaction(bundle)
    override fun restoreInstanceConfirmTransaction(bundle: Bundle) = confirmContainer.restoreInstanceConfirmTransaction(bundle)
    override fun onOverdrawConfirmContinueClicked() = confirmContainer.onOverdrawConfirmContinueClicked()
    override fun onOverdrawConfirmCancelClicked() = confirmContainer.onOverdrawConfirmCancelClicked()
    override fun onDescriptionClicked() = confirmContainer.onDescriptionClicked()
    override fun onDescriptionChanged(input: String?) = confirmContainer.onDescriptionChanged(input)

    /**
     * Carries what recreation needs besides the confirmation container's own state: the amount,
     * the screen and the optional header.
     */
    internal class SaveInstanceData(
        var amount: Double,
        var currentScreen: TransactionScreen,
        var headerData: HeaderData?
    ) :
        Parcelable {
        // Reads must follow writeToParcel's order exactly: double, screen, presence flag, then the
        // header.
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readParcelable<TransactionScreen>(SaveInstanceData::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else HeaderData.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeParcelable(currentScreen, flags)
            // The 0/1 flag tells the reader whether header bytes follow.
            if (headerData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                headerData?.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SaveInstanceData> =
                object : Parcelable.Creator<SaveInstanceData> {
                    // Used by Bundle.getParcelable in restoreInstanceState to rebuild the data
                    // from the parcel.
                    override fun createFromParcel(parcel: Parcel): SaveInstanceData {
                        return SaveInstanceData(parcel)
                    }

                    override fun newArray(size: Int): Array<SaveInstanceData?> {
                        return arrayOfNulls(size)
                    }
                }

        }
    }

}

/**
 * The same text is also used for the initial EnterAmount screen.
 */
private const val ENTER_AMOUNT_TAG = "TermLoansRequest_EnterAmount"
private const val CONFIRMATION_TAG = "TermLoansRequest_Confirmation"
private const val VALIDATION_TAG = "TermLoansRequest_Pin"
/**
 * Key of the SaveInstanceData parcel in the saved bundle.
 */
private const val SAVE_INSTANCE_KEY = "saved_state_key"
/**
 * Request name passed to the pre-request network verification in onAmountContinueClick.
 */
private const val PRE_VALIDATION_REQUEST = "request_term_loan_pre_validation"
/**
 * Transaction type passed with biReporting for the network verification report.
 */
private const val REPORT_TRANSACTION_TYPE = "REQUEST_LOAN"
private const val ANALYTICS_FEATURE = "TermLoans"
