package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.shared.BaseActivity
import com.obsarix.transactions.ICloseButtonDefinition
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.math.sign
import org.bouncycastle.jcajce.provider.digest.Blake2s
import runtime.ClassResolver

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {

    public final override fun attachBaseContext(context: Context) {
        val zero = 2 % 2
        super.attachBaseContext(context)
        val step = flowCounter + 61
        flowState = step % 128
        val stepParity = step % 2
        val failure: Throwable = run failed@{
            val keys = memberNameKeys
            // The stored state is reused until its timestamp has expired.
            val reuseStored: Boolean = try {
                val resolverChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val timeHolder = ClassResolver.resolve(resolverChar,
                        elapsedRealtimeNanos.sign + 19,
                        639 - KeyEvent.normalizeMetaState(0)) as Class<*>
                val timeKey = keys[47]
                val timeKeyCopy = timeKey
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(timeKey, timeKeyCopy, (timeKeyCopy.toInt() or 0x35).toByte().toInt(), timeFieldName)
                val storedTime = timeHolder.getField(timeFieldName[0] as String).getLong(null)
                if (storedTime == -1L) {
                    false
                } else {
                    val clockClassLength = 22 - TextUtils.getCapsMode("", 0, 0)
                    val clockClassKey = (126 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(clockClassLength, clockClassKey, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - KeyEvent.getDeadChar(0, 0)
                    val clockMethodKey = (Color.red(0) + 81).toByte()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(clockMethodLength, clockMethodKey, charArrayOf(), clockMethodName)
                    storedTime + 4611686018427387853L >=
                            (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val state: Array<Any?>
            if (reuseStored) {
                val resolverChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22512).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val stateHolder = ClassResolver.resolve(resolverChar,
                        packedPositionForChild.sign + 21,
                        TextUtils.indexOf("", "", 0, 0) + 639) as Class<*>
                val stateKey = keys[2]
                val stateKeyEnd = keys[47]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(stateKey, (stateKey - 4).toByte(), stateKeyEnd.toInt(), stateFieldName)
                val storedState = stateHolder.getField(stateFieldName[0] as String).get(null)
                state = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 0
                    arguments[1] = 1871324348
                    arguments[0] = storedState
                    var valueOf = ClassResolver.memberCache.get(1639551539)
                    if (valueOf == null) {
                        valueOf = (ClassResolver.resolve(KeyEvent.getDeadChar(0, 0).toChar(),
                                Process.getGidForName("") + 26,
                                (Process.myPid() shr 22) + 2028) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(1639551539, valueOf)
                    }
                    (valueOf as Method).invoke(null, *arguments) as Array<Any?>
                } catch (t: Throwable) {
                    return@failed t
                }
            } else {
                val guardClassLength = 16 - KeyEvent.getDeadChar(0, 0)
                val guardClassKey = (((Process.getThreadPriority(0) + 20) shr 6) + 102).toByte()
                val guardClassName = arrayOfNulls<Any>(1)
                decodeName(guardClassLength, guardClassKey, charArrayOf(), guardClassName)
                val guardClass = Class.forName(guardClassName[0] as String)
                val guardMethodLength = TextUtils.indexOf("", '0', 0) + 17
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val guardMethodKey = (12 - packedPositionForGroup.sign).toByte()
                val guardMethodName = arrayOfNulls<Any>(1)
                decodeName(guardMethodLength, guardMethodKey, charArrayOf(), guardMethodName)
                val seed = guardClass.getMethod(guardMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                val generator: Any? = try {
                    val arguments = arrayOf<Any?>(903573596)
                    var constructor = ClassResolver.memberCache.get(-615151743)
                    if (constructor == null) {
                        constructor = (ClassResolver.resolve((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                Color.alpha(0) + 20, 619 - Color.blue(0)) as Class<*>)
                                .getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(-615151743, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*arguments)
                } catch (t: Throwable) {
                    return@failed t
                }
                state = Blake2s.Blake2s160.`valueOf$70b5cf0a`(seed, generator, 1871324348)
                val stateHolder = ClassResolver.resolve((22512 - TextUtils.indexOf("", "", 0)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 21,
                        View.combineMeasuredStates(0, 0) + 639) as Class<*>
                val stateKey = keys[2]
                val stateKeyEnd = keys[47]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(stateKey, (stateKey - 4).toByte(), stateKeyEnd.toInt(), stateFieldName)
                stateHolder.getField(stateFieldName[0] as String).set(null, state)
                val now: Long = try {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassLength = 23 - globalActionKeyTimeout.sign
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockClassKey = ((if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 126).toByte()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(clockClassLength, clockClassKey, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - Color.alpha(0)
                    val clockMethodKey = (80 - TextUtils.indexOf("", '0')).toByte()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(clockMethodLength, clockMethodKey, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ClassResolver.resolve((22511 - Process.getGidForName("")).toChar(),
                        19 - TextUtils.indexOf("", '0', 0, 0),
                        Process.getGidForName("") + 640) as Class<*>
                val timeKey = keys[47]
                val timeKeyCopy = timeKey
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeMemberName(timeKey, timeKeyCopy, (timeKeyCopy.toInt() or 0x35).toByte().toInt(), timeFieldName)
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
            }
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            val reportFailure: Throwable = run reported@{
                if (actual == expected) {
                    val entryCount = (state[2] as IntArray)[0]
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = entryCount
                        arguments[0] = state
                        var valueOf = ClassResolver.memberCache.get(1639551539)
                        if (valueOf == null) {
                            valueOf = (ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    (Process.myPid() shr 22) + 25,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2028) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ClassResolver.memberCache.put(1639551539, valueOf)
                        }
                        (valueOf as Method).invoke(null, *arguments)
                    } catch (t: Throwable) {
                        return@failed t
                    }
                } else {
                    // A mismatch is passed to the decoded reporting method.
                    val report = (expected xor actual).toLong() xor 0x21a060aa00000000L
                    val reportStep = flowCounter + 35
                    flowState = reportStep % 128
                    val reportParity = reportStep % 2
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = 564158632L
                        arguments[0] = report
                        val reportClassKey = (reportNameSeed - 4).toByte()
                        val reportKeys = reportNameKeys
                        val reportKey = reportKeys[9]
                        val reportClassName = arrayOfNulls<Any>(1)
                        decodeReportName(reportClassKey, reportKey.toInt(), reportKey.toInt(), reportClassName)
                        val reportClass = Class.forName(reportClassName[0] as String)
                        val reportMethodKey = reportKeys[9]
                        val reportMethodSalt = (-reportKeys[55]).toByte()
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeReportName(reportMethodKey, reportMethodSalt.toInt(),
                                (reportMethodSalt.toInt() or 0x3e).toByte().toInt(), reportMethodName)
                        reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType).invoke(null, *arguments)
                    } catch (t: Throwable) {
                        return@reported t
                    }
                    val entryCount = (state[2] as IntArray)[0]
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = entryCount
                        arguments[0] = state
                        var valueOf = ClassResolver.memberCache.get(1639551539)
                        if (valueOf == null) {
                            valueOf = (ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    25 - TextUtils.indexOf("", "", 0),
                                    2027 - MotionEvent.axisFromString("")) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ClassResolver.memberCache.put(1639551539, valueOf)
                        }
                        (valueOf as Method).invoke(null, *arguments)
                    } catch (t: Throwable) {
                        return@failed t
                    }
                }
                val storedTime: Long = try {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val resolverChar = (1 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                    val resolverLength = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val timeHolder = ClassResolver.resolve(resolverChar, resolverLength,
                            561 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                    val timeKey = (-keys[17]).toByte()
                    val timeKeyMiddle = keys[29]
                    val timeKeyEnd = (-keys[21]).toByte()
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(timeKey, timeKeyMiddle, timeKeyEnd.toInt(), timeFieldName)
                    timeHolder.getField(timeFieldName[0] as String).getLong(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val entries: Array<Any?> = run entriesReady@{
                    if (storedTime != -1L) {
                        val storedStep = flowCounter + 67
                        flowState = storedStep % 128
                        val storedParity = storedStep % 2
                        val expiry = storedTime + 1914L
                        val now: Long = try {
                            val clockClassLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 22
                            val clockClassKey = (TextUtils.indexOf("", "", 0, 0) + 126).toByte()
                            val clockClassName = arrayOfNulls<Any>(1)
                            decodeName(clockClassLength, clockClassKey, charArrayOf(), clockClassName)
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val clockMethodLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15
                            val clockMethodKey = (81 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decodeName(clockMethodLength, clockMethodKey, charArrayOf(), clockMethodName)
                            clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        if (expiry >= now) {
                            val entriesHolder = ClassResolver.resolve(KeyEvent.normalizeMetaState(0).toChar(),
                                    5 - View.MeasureSpec.getMode(0),
                                    (Process.myTid() shr 22) + 560) as Class<*>
                            val entriesKey = keys[2]
                            val entriesKeyEnd = keys[47]
                            val entriesFieldName = arrayOfNulls<Any>(1)
                            decodeMemberName(entriesKey, (entriesKey - 4).toByte(), entriesKeyEnd.toInt(), entriesFieldName)
                            val storedEntries = entriesHolder.getField(entriesFieldName[0] as String).get(null)
                            val reusedEntries: Array<Any?> = try {
                                val arguments = arrayOfNulls<Any>(3)
                                arguments[2] = 0
                                arguments[1] = 579347282
                                arguments[0] = storedEntries
                                var getEntries = ClassResolver.memberCache.get(-561354510)
                                if (getEntries == null) {
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    getEntries = (ClassResolver.resolve(((if (convertQuartSecToDecDegrees > 0.0) 1
                                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 56571).toChar(),
                                            View.getDefaultSize(0, 0) + 19,
                                            1966 - TextUtils.indexOf("", "", 0)) as Class<*>)
                                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType)
                                    ClassResolver.memberCache.put(-561354510, getEntries)
                                }
                                (getEntries as Method).invoke(null, *arguments) as Array<Any?>
                            } catch (t: Throwable) {
                                return@failed t
                            }
                            val reusedStep = flowCounter + 51
                            flowState = reusedStep % 128
                            val reusedParity = reusedStep % 2
                            return@entriesReady reusedEntries
                        }
                    }
                    val guardClassLength = 15 - TextUtils.lastIndexOf("", '0')
                    val minVolume = AudioTrack.getMinVolume()
                    val guardClassKey = (102 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
                    val guardClassName = arrayOfNulls<Any>(1)
                    decodeName(guardClassLength, guardClassKey, charArrayOf(), guardClassName)
                    val guardClass = Class.forName(guardClassName[0] as String)
                    val guardMethodLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val guardMethodKey = (ExpandableListView.getPackedPositionType(0L) + 12).toByte()
                    val guardMethodName = arrayOfNulls<Any>(1)
                    decodeName(guardMethodLength, guardMethodKey, charArrayOf(), guardMethodName)
                    val seed = guardClass.getMethod(guardMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                    val freshEntries: Array<Any?> = try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 579347282
                        arguments[1] = 0
                        arguments[0] = seed
                        var buildEntries = ClassResolver.memberCache.get(957622957)
                        if (buildEntries == null) {
                            val resolverChar = TextUtils.indexOf("", "").toChar()
                            val resolverLength = 5 - View.MeasureSpec.getMode(0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val entriesHolder = ClassResolver.resolve(resolverChar, resolverLength,
                                    560 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
                            val entriesKey = keys[2]
                            val entriesKeyEnd = keys[47]
                            val entriesMethodName = arrayOfNulls<Any>(1)
                            decodeMemberName(entriesKey, (entriesKey - 4).toByte(), entriesKeyEnd.toInt(), entriesMethodName)
                            buildEntries = entriesHolder.getMethod(entriesMethodName[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.memberCache.put(957622957, buildEntries)
                        }
                        (buildEntries as Method).invoke(null, *arguments) as Array<Any?>
                    } catch (t: Throwable) {
                        return@failed t
                    }
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val entriesHolder = ClassResolver.resolve((if (complexToFraction > 0.0f) 1
                            else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            4 - Process.getGidForName(""),
                            560 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                    val entriesKey = keys[2]
                    val entriesKeyEnd = keys[47]
                    val entriesFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(entriesKey, (entriesKey - 4).toByte(), entriesKeyEnd.toInt(), entriesFieldName)
                    entriesHolder.getField(entriesFieldName[0] as String).set(null, freshEntries)
                    val now: Long = try {
                        val clockClassLength = TextUtils.indexOf("", '0') + 23
                        val clockClassKey = (TextUtils.indexOf("", '0') + 127).toByte()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeName(clockClassLength, clockClassKey, charArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodLength = AndroidCharacter.getMirror('0').code - 33
                        val clockMethodKey = (81 - View.getDefaultSize(0, 0)).toByte()
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeName(clockMethodLength, clockMethodKey, charArrayOf(), clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val timeHolder = ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 5,
                            (KeyEvent.getMaxKeyCode() shr 16) + 560) as Class<*>
                    val timeKey = (-keys[17]).toByte()
                    val timeKeyMiddle = keys[29]
                    val timeKeyEnd = (-keys[21]).toByte()
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(timeKey, timeKeyMiddle, timeKeyEnd.toInt(), timeFieldName)
                    timeHolder.getField(timeFieldName[0] as String).set(null, now)
                    freshEntries
                }
                val entriesExpected = (entries[1] as IntArray)[0]
                val entriesActual = (entries[0] as IntArray)[0]
                if (entriesActual == entriesExpected) {
                    val entryIndex = (entries[9] as IntArray)[0]
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = entryIndex
                        arguments[0] = entries
                        var getEntries = ClassResolver.memberCache.get(-561354510)
                        if (getEntries == null) {
                            getEntries = (ClassResolver.resolve((TextUtils.indexOf("", "", 0, 0) + 56571).toChar(),
                                    19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    TextUtils.indexOf("", "", 0) + 1966) as Class<*>)
                                    .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ClassResolver.memberCache.put(-561354510, getEntries)
                        }
                        (getEntries as Method).invoke(null, *arguments)
                        return
                    } catch (t: Throwable) {
                        return@failed t
                    }
                }
                val details = ArrayList<String>()
                details.add(entries[2] as String)
                details.add(entries[3] as String)
                details.add(entries[4] as String)
                details.add(entries[5] as String)
                details.add(entries[6] as String)
                details.add(entries[7] as String)
                details.add(entries[8] as String)
                val entriesReport = (entriesExpected xor entriesActual).toLong() xor 0x74531e7900000000L
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = 1951604344L
                    arguments[0] = entriesReport
                    val reportKeys = reportNameKeys
                    val reportClassKey = (-reportKeys[66]).toByte()
                    val reportKey = reportKeys[9]
                    val reportSeed = reportNameSeed.toByte()
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeReportName(reportClassKey, reportKey.toInt(), reportSeed.toInt(), reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val reportMethodKey = reportKeys[9]
                    val reportMethodSalt = (-reportKeys[55]).toByte()
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeReportName(reportMethodKey, reportMethodSalt.toInt(),
                            (reportMethodSalt.toInt() or 0x3e).toByte().toInt(), reportMethodName)
                    reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType).invoke(null, *arguments)
                } catch (t: Throwable) {
                    return@reported t
                }
                val entryIndex = (entries[9] as IntArray)[0]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 0
                    arguments[1] = entryIndex
                    arguments[0] = entries
                    var getEntries = ClassResolver.memberCache.get(-561354510)
                    if (getEntries == null) {
                        getEntries = (ClassResolver.resolve((56571 - (Process.myPid() shr 22)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1966) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(-561354510, getEntries)
                    }
                    (getEntries as Method).invoke(null, *arguments)
                    return
                } catch (t: Throwable) {
                    return@failed t
                }
            }
            val reportCause = reportFailure.cause
            if (reportCause != null) {
                throw reportCause
            }
            throw reportFailure
        }
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    companion object {
        private val reportNameSeed: Int
        private val memberNameKeys: ByteArray
        private var flowState = 0
        private var flowCounter = 0
    }
}
