package com.dortatra.mpesa.orgapi.chat.test

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm
import java.lang.reflect.Method
import java.util.ArrayList
import loader.ClassResolver
import loader.DecoderState

class DynamicLinkInfo(
    @SerializedName("domainUriPrefix")
    private val domainUriPrefix: String,
    @SerializedName("link")
    private val link: String,
    @SerializedName("androidInfo")
    private val androidInfo: AndroidInfo,
    @SerializedName("iosInfo")
    private val iosInfo: IOSInfo
) {
    fun getDomainUriPrefix(): String {
        val state = stateB
        val i1 = state + 27
        stateA = i1 % 128
        val domainUriPrefix = this.domainUriPrefix
        val i3 = state + 9
        stateA = i3 % 128
        return domainUriPrefix
    }

    fun getLink(): String {
        val state = stateB
        val i1 = state + 113
        stateA = i1 % 128
        val link = this.link
        val i3 = state + 113
        stateA = i3 % 128
        return link
    }

    fun getAndroidInfo(): AndroidInfo {
        val i1 = stateA + 75
        stateB = i1 % 128
        val i2 = i1 % 2
        val androidInfo = this.androidInfo
        if (i2 != 0) {
            val i3 = 22 / 0
        }
        return androidInfo
    }

    // Runs a reflective timestamp check through runtime-resolved classes before returning iosInfo.
    fun getIosInfo(): IOSInfo {
        val i1 = stateB + 47
        stateA = i1 % 128
        val i2 = i1 % 2
        val bs: ByteArray
        val timestamp: Long
        try {
            if (i2 != 0) {
                val c = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val holderClass = ClassResolver.resolveClass(
                    c,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 27,
                    View.MeasureSpec.getSize(0) + 489
                ) as Class<*>
                bs = tableA
                val b = (-bs[41]).toByte()
                val b1 = b
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(b, b1.toInt(), b1.toShort(), fieldName)
                timestamp = holderClass.getField(fieldName[0] as String).getLong(null)
            } else {
                val c = TextUtils.getOffsetBefore("", 0).toChar()
                val i3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28
                val length = PointF.length(0.0f, 0.0f)
                val holderClass = ClassResolver.resolveClass(
                    c,
                    i3,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 489
                ) as Class<*>
                val b = (-tableA[41]).toByte()
                val b1 = b
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(b, b1.toInt(), b1.toShort(), fieldName)
                holderClass.getField(fieldName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var table: Array<*>? = null
        run check@{
            if (timestamp != -1L) {
                val i3 = stateB + 59
                stateA = i3 % 128
                val adjusted: Long
                val clockValue: Long
                try {
                    adjusted = timestamp + 2030L
                    val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                    val i6 = TextUtils.lastIndexOf("", '0', 0) + 224
                    val i7 = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val cs = charArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(i5, i6, true, i7, cs, className)
                    val clockClass = Class.forName((className[0] as String).intern())
                    val i8 = View.MeasureSpec.makeMeasureSpec(0, 0) + 15
                    val i9 = 227 - TextUtils.indexOf("", "", 0)
                    val i10 = TextUtils.indexOf("", "", 0) + 6
                    val cs1 = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(i8, i9, true, i10, cs1, methodName)
                    clockValue = clockClass.getDeclaredMethod((methodName[0] as String).intern())
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (adjusted >= clockValue) {
                    val holderClass = ClassResolver.resolveClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        28 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        489 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val b = bs[32]
                    val b1 = b
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(b, b1.toInt(), b1.toShort(), fieldName)
                    val holder = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 1921620996
                        args[0] = holder
                        var method: Any? = ClassResolver.methodCache.get(58211187)
                        if (method == null) {
                            val c = (TextUtils.getOffsetBefore("", 0) + 64762).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ClassResolver.resolveClass(
                                c,
                                43 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                1985 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(58211187, method)
                        }
                        table = (method as Method).invoke(null, *args) as Array<*>?
                        return@check
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            val i3 = (ViewConfiguration.getTouchSlop() shr 8) + 16
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i4 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 221
            val i5 = 2 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val cs = charArrayOf()
            val className = arrayOfNulls<Any>(1)
            decodeChars(i3, i4, false, i5, cs, className)
            val sourceClass = Class.forName((className[0] as String).intern())
            val i6 = 16 - (KeyEvent.getMaxKeyCode() shr 16)
            val i7 = 226 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val i8 = 4 - Drawable.resolveOpacity(0, 0)
            val cs1 = charArrayOf()
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(i6, i7, true, i8, cs1, methodName)
            table = BundlePaymentInfoRealm.Companion.valueOf(
                sourceClass.getMethod((methodName[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int,
                1921620996
            )
            val tableHolder = ClassResolver.resolveClass(
                TextUtils.indexOf("", "", 0).toChar(),
                28 - Color.argb(0, 0, 0, 0),
                537 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            val b = bs[32]
            val b1 = b
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(b, b1.toInt(), b1.toShort(), fieldName)
            tableHolder.getField(fieldName[0] as String).set(null, table)
            val clockValue: Long
            try {
                val i9 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22
                val i10 = Color.red(0) + 223
                val i11 = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val cs2 = charArrayOf()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(i9, i10, true, i11, cs2, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i12 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 14
                val i13 = View.getDefaultSize(0, 0) + 227
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val i14 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 6
                val cs3 = charArrayOf()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(i12, i13, true, i14, cs3, clockMethodName)
                clockValue = clockClass.getDeclaredMethod((clockMethodName[0] as String).intern())
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val keyChar = TextUtils.getOffsetAfter("", 0).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val uptimeMillis = SystemClock.uptimeMillis()
            val timeHolder = ClassResolver.resolveClass(
                keyChar,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 28,
                490 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            ) as Class<*>
            val b2 = (-bs[41]).toByte()
            val b3 = b2
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeStringA(b2, b3.toInt(), b3.toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, clockValue)
        }
        val results = table!!
        val i3 = (results[1] as IntArray)[0]
        val i4 = (results[0] as IntArray)[0]
        if (i4 == i3) {
            val i5 = (results[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = i5
                args[0] = results
                var method: Any? = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    val c = (64762 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolveClass(
                        c,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 43,
                        1985 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            ArrayList<String?>().add(results[2] as String?)
            val mixed = (i3 xor i4).toLong() xor 0x3669d29e00000000L
            val i5 = stateB + 81
            stateA = i5 % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 912904846L
                args[0] = mixed
                val b = 0.toByte()
                val b1 = b
                val methodName = arrayOfNulls<Any>(1)
                decodeStringD(b.toShort(), b1.toShort(), b1.toShort(), methodName)
                OrgAPIRequests.TillNumberList::class.java.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i7 = (results[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = i7
                args[0] = results
                var method: Any? = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (View.combineMeasuredStates(0, 0) + 64762).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                        1985 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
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
        return iosInfo
    }

    companion object {
        private var decodeStateB: Int = 0
        private var decodeStateA: Int = 1
        private val tableD: ByteArray = byteArrayOf()
        private val tableDSeed: Int
        private val tableA: ByteArray
        private val tableASeed: Int
        private var stateB: Int
        private var stateA: Int
        private var decodeKey: Int

        init {
            tableDSeed = 177
            tableA = byteArrayOf()
            tableASeed = 157
            stateB = 0
            stateA = 1
            decodeKey = 1871919892
        }

        // Decodes an encoded char sequence into os[0]; the result is optionally rotated by i2 and reversed.
        private fun decodeChars(i: Int, i1: Int, z: Boolean, i2: Int, cs: CharArray, os: Array<Any?>) {
            val state = DecoderState()
            var chars = CharArray(i)
            state.index = 0
            while (true) {
                if (state.index >= i) {
                    if (i2 > 0) {
                        val i4 = decodeStateA + 101
                        decodeStateB = i4 % 128
                        state.shift = i2
                        val rotated = CharArray(i)
                        System.arraycopy(chars, 0, rotated, 0, i)
                        System.arraycopy(rotated, 0, chars, i - state.shift, state.shift)
                        System.arraycopy(rotated, state.shift, chars, 0, i - state.shift)
                    }
                    if (z) {
                        val reversed = CharArray(i)
                        state.index = 0
                        while (state.index < i) {
                            val i4 = decodeStateA + 75
                            decodeStateB = i4 % 128
                            reversed[state.index] = chars[i - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ClassResolver.methodCache.get(-116375402)
                                if (method == null) {
                                    method = (ClassResolver.resolveClass(
                                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50705).toChar(),
                                        76 - TextUtils.getOffsetAfter("", 0),
                                        62133 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ClassResolver.methodCache.put(-116375402, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val i6 = decodeStateB + 107
                            decodeStateA = i6 % 128
                        }
                        chars = reversed
                    }
                    os[0] = String(chars)
                    return
                }
                state.current = cs[state.index].code
                chars[state.index] = (i1 + state.current).toChar()
                val index = state.index
                val c = chars[index]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ClassResolver.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (android.os.Process.myTid() shr 22) + 81,
                            44105 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-376865785, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ClassResolver.methodCache.get(-116375402)
                    if (method == null) {
                        val c1 = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50705).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val uptimeMillis1 = SystemClock.uptimeMillis()
                        method = (ClassResolver.resolveClass(
                            c1,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 75,
                            (if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) + 62132
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-116375402, method)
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
        }

        // Decodes a string from tableA into os[0].
        private fun decodeStringA(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            var i1 = 28 - i * 24
            val bs = tableA
            val i2 = s * 5 + 20
            var i3 = b * 18 + 67
            val bs1 = ByteArray(i2)
            run decode@{
                var i4: Int
                var i5: Int
                if (bs == null) {
                    i4 = i2
                    i5 = 0
                } else {
                    i5 = 0
                    bs1[i5] = i3.toByte()
                    if (++i5 == i2) {
                        return@decode
                    }
                    i4 = bs[i1].toInt()
                }
                while (true) {
                    i1++
                    i3 = i3 + -i4 - 1
                    bs1[i5] = i3.toByte()
                    if (++i5 == i2) {
                        break
                    }
                    i4 = bs[i1].toInt()
                }
            }
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }

        // Decodes a string from tableD into os[0].
        private fun decodeStringD(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            val i = s * 2 + 3
            var i1 = s1 * 3 + 36
            val bs = tableD
            var i2 = s2 * 2 + 4
            val bs1 = ByteArray(i)
            run decode@{
                var i3: Int
                var i4: Int
                if (bs == null) {
                    i1 = i
                    i3 = i2
                    i4 = 0
                } else {
                    val i5 = 0
                    i4 = i5 + 1
                    bs1[i5] = i1.toByte()
                    if (i4 == i) {
                        return@decode
                    }
                    i3 = bs[i2].toInt()
                }
                while (true) {
                    i2++
                    i1 = i1 + i3 + 30
                    val i5 = i4
                    i4 = i5 + 1
                    bs1[i5] = i1.toByte()
                    if (i4 == i) {
                        break
                    }
                    i3 = bs[i2].toInt()
                }
            }
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }

}
