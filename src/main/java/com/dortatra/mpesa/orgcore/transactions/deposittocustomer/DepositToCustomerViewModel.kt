package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.obsarix.account.AccountInfo
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.model.DepositToCustomerRules
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.lang.reflect.Method

import decoding.DecodeState
import decoding.ReflectionCache

open class DepositToCustomerViewModel :
    ViewModel,
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    companion object {
        const val SCREEN_TAG_CONFIRMATION = "DepositToCustomer_Confirmation"
        const val SCREEN_TAG_ENTER_AMOUNT = "DepositToCustomer_EnterAmount"
        const val SCREEN_TAG_ENTER_CUSTOMER_ID = "DepositToCustomer_EnterCustomerId"
        const val SCREEN_TAG_ENTER_PHONE_NUMBER = "DepositToCustomer_EnterPhoneNumber"
        const val SCREEN_TAG_PIN = "DepositToCustomer_Pin"

        private var intTable: IntArray? = null
        private var decodeKey: Long = 0L
        private val primaryBytes = byteArrayOf()
        private val primaryShift = 216
        private var decodeMixCounter = 0
        private var decodeMixState = 1
        private val secondaryBytes = byteArrayOf()
        private val secondaryShift = 197
        private val tertiaryBytes = byteArrayOf()
        private val tertiaryShift = 39
        private var mixCounter = 0
        private var mixState = 1

        init {
            initPrimaryState()
            initSecondaryState()
            val step = mixState + 3
            mixCounter = step % 128
            val parity = step % 2
        }

        // Picks one of the synthetic entry points from the three selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notFirst = first.inv()
            val masked = (notFirst or third).inv()
            val notSecond = second.inv()
            val notThird = third.inv()
            val selector = first * 141 + second * -139 + ((notFirst or second).inv() or masked) * -280 +
                    (masked or (notSecond or third).inv()) * 140 +
                    ((first or (notThird or notSecond)).inv() or
                            ((second or (notFirst or notThird)).inv() or (notFirst or notSecond or third).inv())) * 140
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    val model = args[0] as DepositToCustomerViewModel
                    val state = args[1] as ErrorState
                    val modulo = 2 % 2
                    val step = mixCounter + 51
                    mixState = step % 128
                    val parity = step % 2
                    result = model.resolveErrorState(state)
                    val nextStep = mixState + 51
                    mixCounter = nextStep % 128
                    val nextParity = nextStep % 2
                } else {
                    result = dispatchFallback(args)
                }
            } else {
                val model = args[0] as DepositToCustomerViewModel
                val modulo = 2 % 2
                val step = mixState + 39
                mixCounter = step % 128
                val parity = step % 2
                val hint = R.string.depositToCustomer_enterCustomerId_hint
                val continueLabel = R.string.common_continue
                val rules = model.configRepository.getTransactionRules(TransactionType.CUSTOMER_DEPOSIT) as? DepositToCustomerRules
                val maxCustomerIdSize: Int
                if (rules != null) {
                    maxCustomerIdSize = rules.maxCustomerIdSize
                } else {
                    val nextStep = mixCounter + 5
                    mixState = nextStep % 128
                    val nextParity = nextStep % 2
                    maxCustomerIdSize = -1
                }
                val screen = AnalyticsScreen.DepositToCustomer.EnterCustomerId
                val amountEditable = model.depositFlow.isAmountEditable
                result = EnterTextFragment.EnterTextData(
                    hint = hint,
                    buttonText = continueLabel,
                    topPadding = 40,
                    bottomPadding = 60,
                    isLastInput = !amountEditable,
                    analyticsScreen = screen,
                    maxLength = maxCustomerIdSize
                )
            }
            return result
        }

        // Decodes the given characters and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val modulo = 2 % 2
            val state = DecodeState()
            val chars = DecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, encoded, seed)
            state.position = 4
            val step = decodeMixState + 31
            decodeMixCounter = step % 128
            val parity = step % 2
            while (state.position < chars.size) {
                val loopStep = decodeMixState + 89
                decodeMixCounter = loopStep % 128
                val loopParity = loopStep % 2
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    var method: Any? = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            87 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            87190 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    decoded = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classKey = (29264 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        val classIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 84
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classIndex,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 121179
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

    private var customerInfo: CustomerInfo? = null
    private var customerRegistered: Boolean? = null
    private var verified: Boolean = false
    private var customerKycLiveData: LiveData<Resource<AccountInfo>>? = null
    private val enterNumberContainer: EnterNumberContainerImpl
    private val enterTextContainer: EnterTextContainerImpl
    private val amountContainer: AmountContainerImpl
    private val confirmContainer: ConfirmTransactionContainerImpl
    private val networkDelegate: PreRequestNetworkVerificationDelegate
    private val depositFlow: DepositToCustomerFlow
    private val validateRepository: OrgValidateTransactionRepository
    private val configRepository: ConfigurationRepository
    private val errorHandler: DepositToCustomerErrorHandler
    private val transactionConfiguration: TransactionConfiguration
    private val biReporting: BIReporting
    private val sessionRepository: AbstractSessionRepository
    private val correlationProvider: CorrelationDataProvider
    private val headerLiveData: MutableLiveData<HeaderData>
    private val numberDataLazy: Lazy<*>
    private val customerIdDataLazy: Lazy<*>
    private val accountDataLazy: Lazy<*>
    private val confirmationDataLazy: Lazy<*>
    private var currentScreen: TransactionScreen? = null
    private val _screenInfoLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>
    private val screenInfoLiveData: LiveData<ScreenInformation<TransactionScreen>>
    private val _loadingLiveData: MutableLiveData<Boolean>
    private val loadingLiveData: LiveData<Boolean>
    private val progressLiveData: LiveData<Int>
    private val errorLiveData: LiveData<ErrorState>
    private var amountLiveData: MutableLiveData<Double>? = null
    private val featureEnabled: Boolean
    private val accountInfoObserver: Observer<Resource<AccountInfo>>
    private val reportData: TransactionReportData
}
