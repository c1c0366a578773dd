package com.pelravik.mpesa.orgapp.repository

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.ixvoza.mpesa.settings.ConfigurationManager
import decoder.DecodeCursor
import decoder.ReflectionCache
import java.lang.reflect.Method
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class SFCOrgConfigurationRepository(
    application: Application,
    configurationManager: ConfigurationManager,
    assetsManager: AssetsManager,
    private val utilityPaymentsRulesProvider: UtilityPaymentsTransactionsRulesProvider,
) : SFCOrgBaseConfigurationRepository(
    application, configurationManager, assetsManager
), KoinComponent {

    private var currentUserSegment: EtUserSegmentType = EtUserSegmentType.UNDEFINED

    private val localeRepositoryLazy: Lazy<LocaleRepository> = inject()

    // The counter updates and parity branches below are opaque predicates; they do not affect results.
    override fun getKoin(): Koin {
        val next = opaqueState + 105
        opaqueCounter = next % 128
        val parity = next % 2
        val koin = super<KoinComponent>.getKoin()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return koin
    }

    private fun localeRepository(): LocaleRepository {
        val next = opaqueCounter + 103
        opaqueState = next % 128
        val value = localeRepositoryLazy.value
        val after = opaqueCounter + 87
        opaqueState = after % 128
        return value
    }

    override fun getPlayStoreId(): String {
        val next = opaqueCounter + 85
        opaqueState = next % 128
        val decoded: Any?
        if (next % 2 == 0) {
            val offset = 31719 shl View.MeasureSpec.getMode(1)
            val length = 97 ushr (ViewConfiguration.getScrollBarFadeDuration() + 28)
            val key = View.getDefaultSize(1, 1).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, result)
            decoded = result[0]
        } else {
            val offset = View.MeasureSpec.getMode(0) + 1056
            val length = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val key = View.getDefaultSize(0, 0).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, result)
            decoded = result[0]
        }
        val playStoreId = (decoded as String).intern()
        val after = opaqueState + 55
        opaqueCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return playStoreId
    }

    override fun getComplementaryAppId(): String {
        val next = opaqueState + 81
        opaqueCounter = next % 128
        val parity = next % 2
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val decoded: Any?
        if (parity != 0) {
            val length = 123 % MotionEvent.axisFromString("")
            val key = (ViewConfiguration.getTapTimeout() + 25).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(18760 - zoomControlsTimeout.compareTo(1L), length, key, result)
            decoded = result[0]
        } else {
            val length = 27 - MotionEvent.axisFromString("")
            val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(405 - zoomControlsTimeout.compareTo(0L), length, key, result)
            decoded = result[0]
        }
        val appId = (decoded as String).intern()
        val after = opaqueCounter + 53
        opaqueState = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return appId
    }

    override fun getSupportedLanguages(): List<String> {
        val next = opaqueCounter + 1
        opaqueState = next % 128
        val firstOffset = 769 - ((Process.getThreadPriority(0) + 20) shr 6)
        val firstLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2
        val firstKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val languages = Array(5) { "" }
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstOffset, firstLength, firstKey, firstResult)
        languages[0] = (firstResult[0] as String).intern()
        val length = PointF.length(0.0f, 0.0f)
        val secondOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 443
        val secondLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 2
        val secondKey = (Color.green(0) + 38151).toChar()
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondOffset, secondLength, secondKey, secondResult)
        languages[1] = (secondResult[0] as String).intern()
        val thirdOffset = 1217 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val thirdLength = 2 - View.combineMeasuredStates(0, 0)
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val thirdKey = (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1).toChar()
        val thirdResult = arrayOfNulls<Any>(1)
        decodeString(thirdOffset, thirdLength, thirdKey, thirdResult)
        languages[2] = (thirdResult[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val fourthOffset = 758 - elapsedRealtime.compareTo(0L)
        val fourthLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3
        val fourthKey = (2308 - Drawable.resolveOpacity(0, 0)).toChar()
        val fourthResult = arrayOfNulls<Any>(1)
        decodeString(fourthOffset, fourthLength, fourthKey, fourthResult)
        languages[3] = (fourthResult[0] as String).intern()
        val fifthOffset = View.MeasureSpec.getSize(0) + 1219
        val fifthLength = View.resolveSize(0, 0) + 2
        val fifthKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
        val fifthResult = arrayOfNulls<Any>(1)
        decodeString(fifthOffset, fifthLength, fifthKey, fifthResult)
        languages[4] = (fifthResult[0] as String).intern()
        val list = listOf(*languages)
        val after = opaqueState + 109
        opaqueCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }

    override fun getCurrency(): String {
        val next = opaqueCounter + 125
        opaqueState = next % 128
        val offset = 437 - View.resolveSizeAndState(0, 0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val length = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 59009).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, result)
        val currency = (result[0] as String).intern()
        val after = opaqueCounter + 31
        opaqueState = after % 128
        return currency
    }

    override fun getCurrencyCode(): String {
        val next = opaqueState + 69
        opaqueCounter = next % 128
        val offset = 439 - TextUtils.lastIndexOf("", '0', 0, 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 4 - zoomControlsTimeout.compareTo(0L)
        val pointLength = PointF.length(0.0f, 0.0f)
        val key = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, result)
        val currencyCode = (result[0] as String).intern()
        val after = opaqueCounter + 43
        opaqueState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return currencyCode
    }

    companion object {
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private lateinit var encodedChars: CharArray
        private lateinit var secondaryChars: CharArray
        private var decodeKey: Long = 0L
        private var secondaryKey: Char = '\u0000'
        private val primaryBytes = byteArrayOf()
        private val primarySeed: Int = 237
        private val secondaryBytes = byteArrayOf()
        private val secondarySeed: Int = 59
        private var opaqueCounter: Int = 0
        private var opaqueState: Int = 1

        init {
            initDecodeTables()
            initCipherKeys()
            ViewConfiguration.getMaximumDrawingCacheSize()
            ViewConfiguration.getScrollFriction()
            TextUtils.indexOf("", "")
            val next = opaqueCounter + 63
            opaqueState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, extra: Int, mode: Int, flags: Int): Any? {
            return dispatchEntry(args)
        }

        // Decodes `length` characters of the encoded table starting at `offset` through reflectively loaded helpers.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val first = decodeCounter + 89
            decodeState = first % 128
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val classKey = View.MeasureSpec.getSize(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54,
                            61269 - AndroidCharacter.getMirror('0').code,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentKey = decodeKey
                val transformed = try {
                    var method = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (elapsedRealtimeNanos.compareTo(0L) + 7714).toChar(),
                            54 - globalActionKeyTimeout.compareTo(0L),
                            Process.getGidForName("") + 77928,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mapped, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33201).toChar(),
                            70 - KeyEvent.getModifierMetaStateMask().toByte(),
                            61958 - (Process.myPid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            val second = decodeCounter + 5
            decodeState = second % 128
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (33201 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 71,
                            View.resolveSize(0, 0) + 61958,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
