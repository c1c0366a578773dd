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
        internal var stateA = 0
        internal var stateB = 0
        private val emptyKeyBytes =
            byteArrayOf()

        init {
            stateA = 0
            stateB = 1
            initStaticState()
            val i = stateB + 45
            stateA = i % 128
            val parity = i % 2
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
            val zero = 2 % 2
            val state = CipherState()
            val keyLength = sourceB.size
            val key = CharArray(keyLength)
            val tableLength = sourceA.size
            val table = CharArray(tableLength)
            System.arraycopy(sourceB, 0, key, 0, keyLength)
            System.arraycopy(sourceA, 0, table, 0, tableLength)
            key[0] = (key[0].code xor xorChar.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            val start = cycleStateLow + 55
            cycleStateHigh = start % 128
            val startParity = start % 2
            while (state.index < length) {
                val round = cycleStateHigh + 11
                cycleStateLow = round % 128
                val roundParity = round % 2
                val first: Int = try {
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
                val scaledKey = key[state.index % 4].code * 32718
                val tableChar = table[first]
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
                table[second] = mixed
                key[second] = state.currentChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // 0xc0b5adc7530679be
                val mask = -0x3F4A5238ACF98642L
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
            val endParity = end % 2
            result[0] = str
        }
    }

    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        requestTermLoanInfo.loanOffer.maxLimit,
        R.string.termLoans_requestTermLoan_maxOfferLimit_label,
        requestTermLoanInfo.loanOffer.minLimit,
        R.string.termLoans_requestTermLoan_minOfferLimit_label,
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.REQUEST_TERM_LOAN),
        currency = TextResource(configurationRepository.displayCurrency),
        limitLabel = R.string.termLoans_requestTermLoan_offerLimit_label,
        backgroundAttr = getAttributeId(R.attr.tertiaryBackgroundSelector),
        rules = listOf(
            Rule.SimpleRule(
                // True when the amount lies within the offer limits but is not a multiple of the required step.
                { text: String ->
                    val zero = 2 % 2
                    val entry = stateA + 23
                    stateB = entry % 128
                    val entryParity = entry % 2
                    val amount = text.toIntOrNull()
                    var notMultiple = false
                    if (amount != null) {
                        val value = amount.toDouble()
                        if (value >= requestTermLoanInfo.loanOffer.minLimit &&
                            value <= requestTermLoanInfo.loanOffer.maxLimit
                        ) {
                            val inRange = stateA + 59
                            stateB = inRange % 128
                            val inRangeParity = inRange % 2
                            if (amount.isNotMultipleOf(requestTermLoanInfo.loanOffer.currencyInMultiplesOf)) {
                                val flagged = stateA + 37
                                stateB = flagged % 128
                                val flaggedParity = flagged % 2
                                notMultiple = true
                            }
                        }
                    }
                    notMultiple
                },
                AmountValidator.NOT_MULTIPLE,
                PenaltyData(
                    message = TextResource(
                        R.string.amountTransaction_notMultiple_placeholder,
                        TextResource(requestTermLoanInfo.loanOffer.currencyInMultiplesOf.toString()),
                    ),
                ),
            ),
        ),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.REQUEST_TERM_LOAN),
        isHomeBalanceEnabled = configurationRepository.isHomeBalanceEnabled,
    )
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.termLoans_requestTermLoan_confirmAction,
        transactionConfiguration.showOverdraw(TransactionType.REQUEST_TERM_LOAN),
        backgroundAttr = getAttributeId(R.attr.tertiaryBackgroundSelector),
    )
    private val requestInfo: RequestTermLoanInfo = requestTermLoanInfo
    private val configRepository: ConfigurationRepository = configurationRepository
    private val transactionConfig: TransactionConfiguration = transactionConfiguration
    internal val termLoansRepository: AbstractTermLoansRepository = termLoansRepository
    internal val termLoansErrorHandler: TermLoanErrorHandler = termLoansErrorHandler
    private val sessionRepo: AbstractSessionRepository = sessionRepository
    internal val biReporting: BIReporting = biReporting

    private val screenInfo:
        MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData()

    private val screenLiveData:
        LiveData<ScreenInformation<TransactionScreen>> =
        screenInfo

    internal val _showFullLoading: MutableLiveData<Boolean> =
        MutableLiveData()
    private val showFullLoadingLiveData: LiveData<Boolean> =
        _showFullLoading

    private val errorStateLiveData: LiveData<ErrorState> =
        termLoansErrorHandler.errorState

    private val enterAmountData:
        Lazy<AmountFragment.AmountData> =
        lazy {
            val zero = 2 % 2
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

    private val confirmationData:
        Lazy<ConfirmTransactionFragment.ConfirmationData> =
        lazy {
            val zero = 2 % 2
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

    private var currentScreen: TransactionScreen =
        TransactionScreen.EnterAmount("TermLoansRequest_EnterAmount", enterAmountData.value)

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

    private var creditLimit = MutableLiveData(requestTermLoanInfo.creditInfo.limit)

    private val reportData = TransactionReportData(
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
}
