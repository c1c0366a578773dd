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

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache

class CreatePaymentLinkViewModel constructor(
    private val configurationRepository: ConfigurationRepository,
    savedInstanceState: Bundle?,
    private val transactionConfiguration: TransactionConfiguration,
    paymentsErrorHandler: PaymentsErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val paymentLinkFlow: CreatePaymentLinkFlow
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {
    private val headerData = MutableLiveData<HeaderData>()
    override fun getHeaderInfo(): MutableLiveData<HeaderData> = headerData
    
    private val screenInformationMutable = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val screenInformationData: LiveData<ScreenInformation<TransactionScreen>> = screenInformationMutable
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> get() = screenInformationData
    
    private val fullLoadingMutable = MutableLiveData<Boolean>()
    private val fullLoadingData: LiveData<Boolean> = fullLoadingMutable
    val showFullLoading: LiveData<Boolean> get() = fullLoadingData
    
    private val errorStateData: LiveData<ErrorState> = paymentsErrorHandler.getErrorState()
    val errorState: LiveData<ErrorState> get() = errorStateData
    
    private val amountDataLazy = kotlin.lazy { dispatch(arrayOf(), 1, 0, 0) as AmountFragment.AmountData }
    private val enterTextDataLazy = kotlin.lazy { enterTextContainer.defaultEnterText() }
    private val confirmDataLazy = kotlin.lazy { createConfirmationData() }
    
    private var enterAmountScreen: TransactionScreen = TransactionScreen.EnterAmount(
        "CreatePaymentLink_EnterAmount",
        amountData()
    )

    private val amountContainer = AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.CREATE_PAYMENT_LINK),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.CREATE_PAYMENT_LINK),
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_LINK),
        currency = TextResource(configurationRepository.getDisplayCurrency()),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.CREATE_PAYMENT_LINK)
    )
    
    private val enterTextContainer = EnterTextContainerImpl(
        genericValidator = GenericValidator<String>().apply {
            addSimpleRule(
                rule = { isEmptyInput(it) },
                inputState = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    )
    
    private val confirmContainer = ConfirmTransactionContainerImpl(
        transactionNameRes = R.string.paymentLinks_requestPaymentLink_confirmAction,
        showOverdraw = this.transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_LINK)
    )

    init {
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            initDefaultState()
            screenInformationMutable.value = ScreenInformation(enterAmountScreen, ScreenDirection.NONE)
        }
    }

    private fun amountData(): AmountFragment.AmountData = amountDataLazy.value

    private fun enterTextData(): EnterTextFragment.EnterTextData = enterTextDataLazy.value

    companion object {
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

        init {
            initDecodeKeys()
            dispatch(arrayOf(), 627873003, -627873003, System.currentTimeMillis().toInt())
        }

        // The selector expression reduces to first + second; only a sum of 1 builds the amount data.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val invSecond = second.inv()
            val invSeed = seed.inv()
            val invFirst = first.inv()
            val neither = (first or second).inv()
            return if (first * 371 + second * 371 +
                ((invSecond or invSeed).inv() or (invFirst or seed).inv()) * -370 +
                ((seed or invSecond).inv() or (invSeed or invFirst).inv() or neither) * -370 +
                neither * 370 != 1
            ) {
                dispatchDefault(args)
            } else {
                AmountFragment.AmountData(
                    AmountFragment.AmountInfoHeaderType.HeaderInfo,
                    20,
                    50,
                    analyticsScreen = AnalyticsScreen.CreatePaymentLink.EnterAmount,
                    navigationIcon = R.drawable.ic_icon_close
                )
            }
        }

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
            val state = DecodeState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val first = try {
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
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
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
                tableCopy[second] = updated
                seedCopy[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                decoded[position] = (seedCopy[second].code.toLong() xor
                    encodedChar.code.toLong() xor
                    (longKey xor DECODE_MASK) xor
                    (intKey.toLong() xor DECODE_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }
    }
}
