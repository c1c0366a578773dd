package com.dortatra.mpesa.orgcore.home.transaction

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.griver.image.photo.widget.`PhotoBrowseView$9`
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.livedata.TransformationExtensions
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import guard.ReflectionRegistry
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class OrgTransactionsInfoRepository(
    internal val sessionRepository: OrgSessionRepository,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val cashierModeApi: ICashierModeApi
) : AbstractTransactionsInfoRepository() {

    private var transactionsJob: Job? = null
    private val liveDataFlag = MutableLiveData<Boolean>()

    override fun getTransactions(
        scope: CoroutineScope,
        direction: TransactionDirection,
        searchTerm: String?,
        currency: String?
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
        val seed = 2 % 2
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        // The direction's ordinal is read reflectively through a decoded method name.
        val ordinal: Int
        try {
            val nameSeed = 288 - View.MeasureSpec.getSize(0)
            val nameChars = charArrayOf()
            val nameLength = Drawable.resolveOpacity(0, 0) + 7
            val nameOffset = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val decoded = arrayOfNulls<Any>(1)
            unscrambleString(nameSeed, nameChars, nameLength, nameOffset, false, decoded)
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(direction) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val branch = mapping[ordinal]
        if (branch == 1) {
            return loadTransactions(this, scope, true, null, 4)
        }
        val counter = primaryCounter
        val step = counter + 115
        secondaryCounter = step % 128
        val parity = step % 2
        when (branch) {
            2 -> return loadTransactions(this, scope, false, null, 4)
            3 -> return loadTransactions(this, scope, null, currency, 2)
        }
        val nextStep = counter + 1
        secondaryCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            if (branch == 2) {
                return searchTransactions(scope, searchTerm, currency)
            }
        } else {
            if (branch == 4) {
                return searchTransactions(scope, searchTerm, currency)
            }
        }
        if (branch == 5) {
            return MutableLiveData<Pair<List<TransactionInfo>, Boolean>>(ArrayList<TransactionInfo>() to false)
        }

        // Unmatched direction: a runtime integrity check runs before the call fails.
        val table: ByteArray
        val storedTime: Long
        try {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holder = ReflectionRegistry.resolveClass(
                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22511).toChar(),
                21 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                Color.alpha(0) + 639
            ) as Class<*>
            table = decodeTable
            val first = table[21]
            val second = table[14]
            val third = (-table[45]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableString(first.toInt(), second.toInt(), third.toShort(), fieldName)
            storedTime = holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?> = run resolveState@{
            if (storedTime != -1L) {
                val step1 = primaryCounter + 41
                secondaryCounter = step1 % 128
                val parity1 = step1 % 2
                val deadline = storedTime + 2002L
                val now: Long
                try {
                    val classLength = 22 - KeyEvent.getDeadChar(0, 0)
                    val classChars = charArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeCharString(classLength, classChars, className)
                    val clock = Class.forName(className[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val methodLength = 15 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val methodChars = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCharString(methodLength, methodChars, methodName)
                    now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val step2 = secondaryCounter + 119
                    primaryCounter = step2 % 128
                    val parity2 = step2 % 2
                    val maxVolume = AudioTrack.getMaxVolume()
                    val maxVolume1 = AudioTrack.getMaxVolume()
                    val holder = ReflectionRegistry.resolveClass(
                        (22513 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 19,
                        639 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val shift = (-table[6]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeTableString(53, shift.toInt(), (shift + 4).toByte().toShort(), fieldName)
                    val cached = holder.getField(fieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 262570423
                        args[0] = cached
                        var method = ReflectionRegistry.cache.get(1639551539)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                25 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2028
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache.put(1639551539, method)
                        }
                        @Suppress("UNCHECKED_CAST")
                        return@resolveState (method as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val termLength = searchTerm?.length ?: 0
            val instance: Any
            try {
                val constructorArgs = arrayOf<Any?>(-667168156)
                var constructor = ReflectionRegistry.cache.get(-615151743)
                if (constructor == null) {
                    constructor = (ReflectionRegistry.resolveClass(
                        Color.blue(0).toChar(),
                        20 - View.resolveSizeAndState(0, 0, 0),
                        619 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache.put(-615151743, constructor)
                }
                instance = (constructor as Constructor<*>).newInstance(*constructorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fresh: Array<Any?> = `PhotoBrowseView$9`.`ArtificialStackFrames$70b5cf0a`(termLength, instance, 262570423)
            val holder = ReflectionRegistry.resolveClass(
                (TextUtils.indexOf("", "", 0) + 22512).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 639
            ) as Class<*>
            val shift = (-table[6]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTableString(53, shift.toInt(), (shift + 4).toByte().toShort(), fieldName)
            holder.getField(fieldName[0] as String).set(null, fresh)
            val now: Long
            try {
                val classLength = ImageFormat.getBitsPerPixel(0) + 23
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeCharString(classLength, classChars, className)
                val clock = Class.forName(className[0] as String)
                val methodLength = ImageFormat.getBitsPerPixel(0) + 16
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharString(methodLength, methodChars, methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeKey = (22512 - TextUtils.getOffsetBefore("", 0)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val timeHolder = ReflectionRegistry.resolveClass(
                timeKey,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
                TextUtils.lastIndexOf("", '0') + 640
            ) as Class<*>
            val first = table[21]
            val second = table[14]
            val third = (-table[45]).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeTableString(first.toInt(), second.toInt(), third.toShort(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
            fresh
        }

        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val step3 = secondaryCounter + 61
            primaryCounter = step3 % 128
            val parity3 = step3 % 2
            val checksum = (state[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checksum
                args[0] = state
                var method = ReflectionRegistry.cache.get(1639551539)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionRegistry.resolveClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 25,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val mixed = (expected xor actual).toLong() xor -0x78e1957c00000000L
            val step3 = secondaryCounter + 123
            primaryCounter = step3 % 128
            val parity3 = step3 % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -2028049786L
                args[0] = mixed
                val classTable = classDecodeTable
                val first = classTable[9]
                val second = classTable[54]
                val className = arrayOfNulls<Any>(1)
                decodeIndexedString(43, first, second.toInt(), className)
                val target = Class.forName(className[0] as String)
                val methodFirst = classTable[9]
                val methodSecond = classTable[54]
                val methodName = arrayOfNulls<Any>(1)
                decodeIndexedString(methodFirst.toShort(), methodSecond, methodFirst.toInt(), methodName)
                target.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val checksum = (state[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checksum
                args[0] = state
                var method = ReflectionRegistry.cache.get(1639551539)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        Color.blue(0) + 25,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2029
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        throw NoWhenBranchMatchedException()
    }

    private fun currentShortCode(): String {
        val seed = 2 % 2
        val step = secondaryCounter + 85
        primaryCounter = step % 128
        val parity = step % 2
        val currentOperator: Operator? = sessionRepository.currentOperator
        if (currentOperator != null) {
            val shortCode = currentOperator.shortCode
            if (shortCode != null) {
                return shortCode
            }
        }
        val shortCode = ""
        val nextStep = primaryCounter + 91
        secondaryCounter = nextStep % 128
        val nextParity = nextStep % 2
        return shortCode
    }

    companion object {
        private lateinit var decodeTable: ByteArray

        @JvmField
        internal var primaryCounter = 0

        @JvmField
        internal var secondaryCounter = 0

        // Bit 2 of the mask clears isSender, bit 4 clears currency.
        @JvmStatic
        private fun loadTransactions(
            repository: OrgTransactionsInfoRepository,
            scope: CoroutineScope,
            isSender: Boolean?,
            currency: String?,
            mask: Int
        ): LiveData<Pair<List<TransactionInfo>, Boolean>> {
            val seed = 2 % 2
            var sender = isSender
            var localCurrency = currency
            if ((mask and 2) != 0) {
                val step = secondaryCounter + 15
                primaryCounter = step % 128
                val parity = step % 2
                sender = null
            }
            if ((mask and 4) != 0) {
                val step = secondaryCounter + 107
                primaryCounter = step % 128
                val parity = step % 2
                localCurrency = null
            }
            @Suppress("UNCHECKED_CAST")
            return dispatch(
                arrayOf(repository, scope, sender, localCurrency),
                1029777835,
                -1029777835,
                System.identityHashCode(repository)
            ) as LiveData<Pair<List<TransactionInfo>, Boolean>>
        }

        @JvmStatic
        private fun createTransactionsLiveData(args: Array<Any?>): Any {
            val repository = args[0] as OrgTransactionsInfoRepository
            val scope = args[1] as CoroutineScope
            val isSender = args[2] as Boolean?
            val currency = args[3] as String?
            val seed = 2 % 2
            val data = TransformationExtensions.mapAsync(scope, SharedStorage.observeTransactionChanges()) {
                buildTransactionsPair(repository, isSender, currency)
            }
            repository.currentLiveData = data
            val step = secondaryCounter + 51
            primaryCounter = step % 128
            if (step % 2 != 0) {
                val trap = 26 / 0
            }
            return data
        }
    }
}
