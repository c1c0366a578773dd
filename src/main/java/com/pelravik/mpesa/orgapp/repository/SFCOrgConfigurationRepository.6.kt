package com.pelravik.mpesa.orgapp.repository

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.ui.amount.withdrawfees.percentage.PercentageWithdrawFee
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.FeatureType
import org.koin.core.component.KoinComponent
import runtime.ClassResolver
import java.lang.reflect.Method

/**
 * Organisation-App configuration repository.
 */
open class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {

    private var userSegmentType: EtUserSegmentType? = null

    /**
     * Returns `true` when the local pay-fuel flag AND the
     * [FeatureType.PAY_FUEL] feature flag are both active.
     */
    override fun isPayFuelEnabled(): Boolean {
        val pad = 2 % 2
        var step = flowStep + 19
        flowState = step % 128
        var parity = step % 2
        val payFuelLocalFeatureEnabled = isPayFuelLocalFeatureEnabled()
        var enabled = false
        if (payFuelLocalFeatureEnabled) {
            step = flowStep + 3
            flowState = step % 128
            parity = step % 2
            if (isFeatureEnabled(FeatureType.PAY_FUEL)) {
                step = flowState + 83
                flowStep = step % 128
                parity = step % 2
                enabled = true
            }
        }
        return enabled
    }

    /**
     * Returns `true` when the [FeatureType.MANAGE_CARS] feature flag is active.
     */
    override fun isManageVehicleEnabled(): Boolean {
        val pad = 2 % 2
        var step = flowState + 47
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val bytes = stringBytes
        // A missing cached result, or one older than the allowed interval, is fetched again.
        val needsRefresh: Boolean = try {
            val holderClass = ClassResolver.resolveClass(
                (48266 - KeyEvent.getDeadChar(0, 0)).toChar(),
                22 - View.MeasureSpec.getMode(0),
                948 - Color.green(0)
            ) as Class<*>
            val timeKey = bytes[7]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeStringD(timeKey.toShort(), timeKey, timeKey.toInt(), timeFieldName)
            val cachedAt = holderClass.getField(timeFieldName[0] as String).getLong(null)
            if (cachedAt == -1L) {
                true
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    1352 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getTapTimeout() shr 16) + 22,
                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    clockClassName
                )
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    1374 - ExpandableListView.getPackedPositionGroup(0L),
                    15 - View.getDefaultSize(0, 0),
                    (48955 - View.resolveSize(0, 0)).toChar(),
                    clockMethodName
                )
                cachedAt + 1907L <
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val result: Array<Any?>
        if (!needsRefresh) {
            val holderClass = ClassResolver.resolveClass(
                (48266 - KeyEvent.getDeadChar(0, 0)).toChar(),
                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 948
            ) as Class<*>
            val valueKey = bytes[19]
            val valueFieldName = arrayOfNulls<Any>(1)
            decodeStringD(valueKey.toShort(), valueKey, valueKey.toInt(), valueFieldName)
            val cachedValue = holderClass.getField(valueFieldName[0] as String).get(null)
            result = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1412856028
                args[0] = cachedValue
                var valueOf = ClassResolver.methodCache.get(-835165593)
                if (valueOf == null) {
                    valueOf = (ClassResolver.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2077
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, valueOf)
                }
                (valueOf as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            step = flowState + 15
            flowStep = step % 128
            val parity = step % 2
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(
                Gravity.getAbsoluteGravity(0, 0) + 1389,
                26 - View.combineMeasuredStates(0, 0),
                (23752 - (android.os.Process.myTid() shr 22)).toChar(),
                contextClassName
            )
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1415,
                19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (TextUtils.getTrimmedLength("") + 29121).toChar(),
                contextMethodName
            )
            var context = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decodeChars(
                1432 - TextUtils.indexOf("", '0', 0, 0),
                15 - TextUtils.indexOf("", '0', 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                keyClassName
            )
            val keyClass = Class.forName((keyClassName[0] as String).intern())
            val keyMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                ExpandableListView.getPackedPositionGroup(0L) + 1449,
                16 - (ViewConfiguration.getTapTimeout() shr 16),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                keyMethodName
            )
            val key = keyClass.getMethod((keyMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1412856028
                args[2] = 0
                args[1] = key
                args[0] = context
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    TextUtils.indexOf("", "", 0, 0) + 1465,
                    77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 10090).toChar(),
                    loaderClassName
                )
                val loaderClass = Class.forName((loaderClassName[0] as String).intern())
                val nameBytes = emptyBytes
                val firstKey = nameBytes[46]
                val secondKey = nameBytes[5]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeStringG(firstKey, secondKey, firstKey.toShort(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                step = flowStep + 87
                flowState = step % 128
                val parity = step % 2
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val valueHolderClass = ClassResolver.resolveClass(
                    (48266 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(),
                    22 - Color.alpha(0),
                    (android.os.Process.myPid() shr 22) + 948
                ) as Class<*>
                val valueKey = bytes[19]
                val valueFieldName = arrayOfNulls<Any>(1)
                decodeStringD(valueKey.toShort(), valueKey, valueKey.toInt(), valueFieldName)
                valueHolderClass.getField(valueFieldName[0] as String).set(null, result)
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", "") + 1352,
                        22 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1374,
                        14 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (48955 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val timeHolderClass = ClassResolver.resolveClass(
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 48265).toChar(),
                    22 - (android.os.Process.myTid() shr 22),
                    948 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                val timeKey = bytes[7]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeStringD(timeKey.toShort(), timeKey, timeKey.toInt(), timeFieldName)
                timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            }
        }
        val secondCode = (result[1] as IntArray)[0]
        val firstCode = (result[0] as IntArray)[0]
        if (firstCode == secondCode) {
            step = flowStep + 55
            flowState = step % 128
            if (step % 2 != 0) {
                val flag = (result[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = result
                    var valueOf = ClassResolver.methodCache.get(-835165593)
                    if (valueOf == null) {
                        valueOf = (ClassResolver.resolveClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30,
                            2077 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-835165593, valueOf)
                    }
                    (valueOf as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val flag = (result[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = result
                    var valueOf = ClassResolver.methodCache.get(-835165593)
                    if (valueOf == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        valueOf = (ClassResolver.resolveClass(
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                            30 - (ViewConfiguration.getTapTimeout() shr 16),
                            2077 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-835165593, valueOf)
                    }
                    (valueOf as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            val values: MutableList<String?> = ArrayList()
            values.add(result[2] as String?)
            values.add(result[3] as String?)
            val mixed = (secondCode xor firstCode).toLong() xor 0xDAA4597600000000UL.toLong()
            step = flowStep + 111
            flowState = step % 128
            val parity = step % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -626763434L
                args[0] = mixed
                val nameBytes = emptyBytes
                val firstKey = nameBytes[5]
                val secondKey = nameBytes[46]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeStringG(firstKey, secondKey, firstKey.toShort(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    1590 - AndroidCharacter.getMirror('0').code,
                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 3,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    reportMethodName
                )
                reportClass.getMethod(
                    (reportMethodName[0] as String).intern(),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (result[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flag
                args[0] = result
                var valueOf = ClassResolver.methodCache.get(-835165593)
                if (valueOf == null) {
                    valueOf = (ClassResolver.resolveClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        View.combineMeasuredStates(0, 0) + 30,
                        2077 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, valueOf)
                }
                (valueOf as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return isFeatureEnabled(FeatureType.MANAGE_CARS)
    }

    /**
     * Returns the result of [isFrameActive].
     */
    override fun shouldAllowQRCodeDecimalAmount(): Boolean {
        val pad = 2 % 2
        var step = flowState + 77
        flowStep = step % 128
        val parity = step % 2
        val frameActive = isFrameActive()
        step = flowStep + 71
        flowState = step % 128
        if (step % 2 != 0) {
            val unreachable = 28 / 0
        }
        return frameActive
    }

    /**
     * Returns `true` when the caller is the primary agent, or when the user segment type
     * maps to one of the eligible switch cases.
     */
    override fun canMoveMoneyBetweenPrimaryAccount(): Boolean {
        val pad = 2 % 2
        var step = flowState + 53
        flowStep = step % 128
        val parity = step % 2
        val primaryAgent = isPrimaryAgent()
        var allowed = true
        if (!primaryAgent) {
            val segmentType = this.userSegmentType
            val switchMapping = WhenMappings.enumSwitchMapping0
            step = flowStep + 39
            flowState = step % 128
            val branch = step % 2
            val index = try {
                val indexMethodName = arrayOfNulls<Any>(1)
                if (branch != 0) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(1)
                    decodeString(
                        charArrayOf(),
                        50 - KeyEvent.getDeadChar(1, 0),
                        ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 43).toByte(),
                        indexMethodName
                    )
                } else {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    decodeString(
                        charArrayOf(),
                        7 - KeyEvent.getDeadChar(0, 0),
                        ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 37).toByte(),
                        indexMethodName
                    )
                }
                Enum::class.java.getMethod(indexMethodName[0] as String).invoke(segmentType) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            when (switchMapping[index]) {
                22, 23, 24, 25, 26 -> return allowed
            }
            allowed = false
        }
        return allowed
    }

    override fun getAppDocumentDefaultVersion(appDocumentType: AppDocumentType): String {
        val pad = 2 % 2
        var step = flowStep + 87
        flowState = step % 128
        val parity = step % 2
        val version: String
        if (appDocumentType is AppDocumentType.TermsAndConditions) {
            step = flowState + 125
            flowStep = step % 128
            val decoded = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decodeChars(
                    0 / TextUtils.lastIndexOf("", ',', 1),
                    4 - View.getDefaultSize(0, 1),
                    (Color.alpha(0) * 52107).toChar(),
                    decoded
                )
            } else {
                decodeChars(
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    View.getDefaultSize(0, 0) + 3,
                    (Color.alpha(0) + 52107).toChar(),
                    decoded
                )
            }
            version = (decoded[0] as String).intern()
        } else {
            version = appDocumentType.defaultVersion
        }
        return version
    }

    /**
     * Returns a [PercentageWithdrawFee] built from 0.7 and 25.0.
     */
    override fun getWithdrawFeeMethod(): PercentageWithdrawFee {
        val pad = 2 % 2
        val fee = PercentageWithdrawFee(0.7, 25.0)
        val step = flowState + 93
        flowStep = step % 128
        val parity = step % 2
        return fee
    }

    companion object {
        private var charTable: CharArray? = null
        private var keyChars: CharArray? = null
        private var keyChar = '\u0000'
        private val stringBytes: ByteArray
        private var flowState = 0
        private var flowStep = 0

        /**
         * Initializes [keyChars] and [keyChar].
         */
        @JvmStatic
        internal fun initKeyChars() {
            keyChars = charArrayOf()
            keyChar = '\u67df'
        }
    }
}
