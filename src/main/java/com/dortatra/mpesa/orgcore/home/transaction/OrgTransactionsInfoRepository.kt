package com.dortatra.mpesa.orgcore.home.transaction

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import decoder.DecoderState
import decoder.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

open class OrgTransactionsInfoRepository(
    private val sharedStorage: SharedStorage,
    private val orgApi: IOrgApiLayer,
    internal val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val errorHandler: TransactionInfoErrorHandler,
    private val filteredErrorHandler: TransactionInfoErrorHandler,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val cashierModeApi: ICashierModeApi
) : AbstractTransactionsInfoRepository(configurationRepository as ConfigurationRepository) {

    private var loadTransactionsJob: Job? = null
    private var loadFilteredTransactionsJob: Job? = null
    private var loadStoreTransactionsJob: Job? = null


    private val errorLoadingTransactions: LiveData<ErrorState> =
        errorHandler.errorState

    private val errorLoadingFilteredTransactions: LiveData<ErrorState> =
        filteredErrorHandler.errorState

    private var storeTransactionsCache = mutableListOf<TransactionInfo>()

    private val storeRequestStatementsManager = RequestStatementsManager()
    private var hasMoreTransactionsByAccountType = mutableMapOf<String, Boolean>()
    private var currentAccountType: String = "Merchant Account"
    private val requestStatementsManager = RequestStatementsManager()
    private var hasMoreStoreTransactions = mutableMapOf<String, Boolean>()

    private val requestLock = Mutex()
    private val _loadingInBackground = MutableLiveData<Boolean>()
    private val loadingInBackground: LiveData<Boolean> = _loadingInBackground

    init {
        setHasMoreItems(true)
    }

    companion object {
        private var decoderCounter = 0
        private var decoderCounterSeed = 1
        private var decoderKeyInt = 0
        private var decodeKey: Long = 0L
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCharFourth: Char = '\u0000'
        private val lookupBytes = byteArrayOf()
        private val lookupShift = 105
        private val nameBytes = byteArrayOf()
        private val nameShift = 76

        @JvmField
        internal var controlFlowCounter = 0

        @JvmField
        internal var controlFlowSeed = 1

        init {
            initDecoderState()
            invokeDispatched(arrayOfNulls(0), -498319104, 498319105, System.currentTimeMillis().toInt())
            initDispatchState()
            val i = controlFlowSeed + 11
            controlFlowCounter = i % 128
            val parity = i % 2
        }

        // The mixed boolean arithmetic reduces to first + second and selects the target.
        @JvmStatic
        fun invokeDispatched(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val notSecond = second.inv()
            val notSalt = salt.inv()
            val selector = first * 46 + second * 46 +
                ((notSecond or notSalt).inv() or first) * -90 +
                ((second or first).inv() or (notSecond or salt).inv()) * -45 +
                ((first or notSalt).inv() or ((first.inv() or salt).inv() or notSecond)) * 45
            return if (selector != 1) {
                if (selector != 2) dispatchFallback(args) else dispatchSetHasMoreTransactions(args)
            } else {
                dispatchStaticInit(args)
            }
        }

        // Decodes the given characters through reflectively loaded helpers and stores the text in out[0].
        private fun decodeString(count: Int, chars: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            val state = DecoderState()
            val buffer = DecoderState.prepareBuffer(decodeKey xor 0x42a7a0386bde6cc9L, chars, count)
            state.index = 4
            val i2 = decoderCounterSeed + 25
            decoderCounter = i2 % 128
            val i3 = i2 % 2
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    val charArgs = arrayOfNulls<Any>(3)
                    charArgs[2] = key
                    charArgs[1] = offset
                    charArgs[0] = mixed
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1774699156)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            86 - TextUtils.indexOf("", '0'),
                            87190 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1774699156, charMethod)
                    }
                    buffer[position] = (charMethod as Method).invoke(null, *charArgs) as Char
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-1064354119)
                    if (stepMethod == null) {
                        val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29263).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        stepMethod = (ReflectionCache.loadClass(
                            c,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 83,
                            121179 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1064354119, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(buffer, 4, buffer.size - 4)
            val i4 = decoderCounterSeed + 29
            decoderCounter = i4 % 128
            val i5 = i4 % 2
            out[0] = text
        }
    }

}
