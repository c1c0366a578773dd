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
import javax.inject.Inject
import guard.CipherState
import guard.ReflectionCache

class CreatePaymentRequestViewModel @Inject constructor(
        private val sessionRepository: AbstractSessionRepository,
        private val transactionConfiguration: TransactionConfiguration,
        private val configurationRepository: ConfigurationRepository,
        private val savedStateHandle: SavedStateHandle,
        private val flow: CreatePaymentRequestFlow
):  ViewModel(), NavigableViewModel,
        EnterNumberFragment.EnterNumberContainer,
        AmountFragment.AmountFragmentContainer,
        EnterTextFragment.EnterTextContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val enterNumberContainer =
            EnterNumberContainerImpl(configurationRepository, transactionConfiguration , flow)
    private val amountContainer =
            AmountContainerImpl(transactionConfiguration, configurationRepository, flow)
    private val enterTextContainer =
            EnterTextContainerImpl(transactionConfiguration, configurationRepository, flow)
    private val confirmTransactionContainer =
            ConfirmTransactionContainerImpl(flow)

    private val headerData: MutableLiveData<HeaderData> = MutableLiveData()
    private val mutableScreenInformation: MutableLiveData<ScreenInformation<TransactionScreen>> =
            MutableLiveData()
    val screenInformation: LiveData<ScreenInformation<TransactionScreen>> =
            mutableScreenInformation


    override val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>
        get() = mutableScreenInformation

    override fun getAmountContainer(): EnterAmountContainer = amountContainer

    override fun getConfirmationContainer(): ConfirmTransactionContainer =
            confirmTransactionContainer

    override fun getConfirmInfoItems(): LiveData<ArrayList<ConfirmInfoItem>> = confirmInfoItems

    override fun getEnterNumberContainer(): EnterNumberContainer = enterNumberContainer

    override fun getHeaderData(): LiveData<HeaderData> = headerData

    override fun getErrorState(): LiveData<ErrorState> = flow.errorState

    private var firstInitialization: Boolean by
    MandatorySavedProperty(savedStateHandle, "firstInitialization", initialValue = true)

    private val confirmInfoItems: MutableLiveData<ArrayList<ConfirmInfoItem>> = MutableLiveData()

    private val mutableLoading= MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = mutableLoading

    private val errorState:LiveData<ErrorState> = flow.errorState

    private var currentTransactionScreen: TransactionScreen? by
    MandatorySavedProperty(savedStateHandle, SAVED_STATE_SCREEN, initialValue = null)

    companion object {
        const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        const val SAVED_STATE_NUMBER = "SAVED_STATE_NUMBER"

        const val PROGRESS_BAR_NUMBER_START_PROGRESS = 20
        const val PROGRESS_BAR_NUMBER_END_PROGRESS = 40
        const val PROGRESS_BAR_AMOUNT_END_PROGRESS = 60
        const val SCREEN_TAG_CONFIRMATION = "CreatePaymentRequest_Confirmation"
        const val SCREEN_TAG_ENTER_AMOUNT = "CreatePaymentRequest_EnterAmount"
        const val SCREEN_TAG_ENTER_DESCRIPTION = "CreatePaymentRequest_EnterDescription"
        const val SCREEN_TAG_ENTER_PHONE_NUMBER = "CreatePaymentRequest_EnterNumber"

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

        init {
            initDecodeKey()
            initDecodeTables()
            val step = opaqueCounter + 17
            opaqueCounterResult = step % 128
            if (step % 2 == 0) {
                val unused = 30 / 0
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return resolveAndInvoke(args)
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
