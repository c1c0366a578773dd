package com.obsarix.favorites.viewModel

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.metrics.TraceEvent
import protection.DecodeState
import protection.reflection
import java.lang.reflect.Method
import kotlin.math.sign

class `AddFavoriteViewModel$$ExternalSyntheticLambda10`(@JvmField val `f$0`: AddFavoriteViewModel) : Function0<Any?> {

    override fun invoke(): Any? {
        val parity = 2 % 2
        var offset = fieldNameOffset
        val table = fieldNameTable
        var isFresh = false
        // Stored entries are reused until 1998 ms after the stored timestamp; an unset timestamp is -1
        try {
            val holderChar = ((Process.myTid() shr 22) + 4573).toChar()
            val holderIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 32
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holder = reflection.classFor(holderChar, holderIndex, 1479 - zoomControlsTimeout.sign) as Class<*>
            val b = table[5]
            val names = arrayOfNulls<Any>(1)
            decodeFieldName((offset - 4).toByte(), b, (-b).toByte(), names)
            val storedAt = holder.getField(names[0] as String).getLong(null)
            if (storedAt != -1L) {
                val expiresAt = storedAt + 1998L
                val clockNames = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getSize(0) + 22, true, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 169, charArrayOf(), clockNames)
                val clock = Class.forName(clockNames[0] as String)
                val clockMethodNames = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L) + 15, false, 13 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (Process.myPid() shr 22) + 173, charArrayOf(), clockMethodNames)
                isFresh = expiresAt >= clock.getDeclaredMethod(clockMethodNames[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (isFresh) {
            val holder = reflection.classFor((Color.argb(0, 0, 0, 0) + 4573).toChar(), ExpandableListView.getPackedPositionType(0L) + 32,
                    TextUtils.indexOf("", "", 0) + 1478) as Class<*>
            val b = (-table[5]).toByte()
            offset -= 4
            val names = arrayOfNulls<Any>(1)
            decodeFieldName(b, (b.toInt() or 0x12).toByte(), offset.toByte(), names)
            val stored = holder.getField(names[0] as String).get(null)
            entries = try {
                val args = arrayOf<Any?>(stored, -926089898, 0)
                var method: Any? = reflection.cache.get(391129384)
                if (method == null) {
                    method = (reflection.classFor((-1 - Process.getGidForName("")).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 25,
                            2053 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    reflection.cache.put(391129384, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val contextClassNames = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26, true, Color.blue(0) + 15,
                    169 - KeyEvent.keyCodeFromString(""), charArrayOf(), contextClassNames)
            val contextSource = Class.forName(contextClassNames[0] as String)
            val length = PointF.length(0.0f, 0.0f)
            val contextMethodNames = arrayOfNulls<Any>(1)
            decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 18, true, 11 - View.combineMeasuredStates(0, 0),
                    175 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), contextMethodNames)
            var context = contextSource.getMethod(contextMethodNames[0] as String).invoke(null) as Context?
            if (context != null) {
                val round = invokeSeed + 45
                invokeRound = round % 128
                if (round % 2 != 0) {
                    context = context.applicationContext
                    val never = 31 / 0
                } else {
                    context = context.applicationContext
                }
                val next = invokeRound + 45
                invokeSeed = next % 128
                val nextParity = next % 2
            }
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val keyClassNames = arrayOfNulls<Any>(1)
            decodeString(16 - (ViewConfiguration.getEdgeSlop() shr 16), false, currentThreadTimeMillis.compareTo(-1L).sign + 11,
                    168 - Color.green(0), charArrayOf(), keyClassNames)
            val keySource = Class.forName(keyClassNames[0] as String)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val keyLength = 17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val keyRotation = 2 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val keyMethodNames = arrayOfNulls<Any>(1)
            decodeString(keyLength, false, keyRotation, zoomControlsTimeout.sign + 171, charArrayOf(), keyMethodNames)
            val key = keySource.getMethod(keyMethodNames[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                val args = arrayOf<Any?>(context, key, -926089898)
                val methodTable = methodNameTable
                val b = methodTable[130]
                val b1 = methodTable[30]
                val providerNames = arrayOfNulls<Any>(1)
                decodeMethodName(b.toShort(), b1.toInt(), b.toInt(), providerNames)
                val provider = Class.forName(providerNames[0] as String)
                val seed = (methodNameSeed or 0x64).toShort()
                val b2 = methodTable[130]
                val providerMethodNames = arrayOfNulls<Any>(1)
                decodeMethodName(seed, b2.toInt(), (b2.toInt() or 0x6e).toByte().toInt(), providerMethodNames)
                @Suppress("UNCHECKED_CAST")
                provider.getMethod(providerMethodNames[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Store the fresh entries together with the time they were created
            if (context != null) {
                val round = invokeRound + 79
                invokeSeed = round % 128
                val roundParity = round % 2
                val holder = reflection.classFor((4573 - TextUtils.indexOf("", "", 0)).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 32, Color.alpha(0) + 1478) as Class<*>
                val b = (-table[5]).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeFieldName(b, (b.toInt() or 0x12).toByte(), (offset - 4).toByte(), names)
                holder.getField(names[0] as String).set(null, entries)
                val now: Long = try {
                    val clockNames = arrayOfNulls<Any>(1)
                    decodeString(21 - Process.getGidForName(""), true, 5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            View.getDefaultSize(0, 0) + 169, charArrayOf(), clockNames)
                    val clock = Class.forName(clockNames[0] as String)
                    val clockMethodNames = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.indexOf("", "", 0, 0) + 15, false, (KeyEvent.getMaxKeyCode() shr 16) + 13,
                            TextUtils.getCapsMode("", 0, 0) + 173, charArrayOf(), clockMethodNames)
                    clock.getDeclaredMethod(clockMethodNames[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeChar = (KeyEvent.getModifierMetaStateMask().toByte() + 4574).toChar()
                val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                val timeHolder = reflection.classFor(timeChar, currentThreadTimeMillis1.compareTo(-1L).sign + 31,
                        View.combineMeasuredStates(0, 0) + 1478) as Class<*>
                offset -= 4
                val b1 = table[5]
                val timeNames = arrayOfNulls<Any>(1)
                decodeFieldName(offset.toByte(), b1, (-b1).toByte(), timeNames)
                timeHolder.getField(timeNames[0] as String).set(null, now)
            }
        }

        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val value = (entries[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, value, 0)
                var method: Any? = reflection.cache.get(391129384)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (reflection.classFor(Color.alpha(0).toChar(), 24 - Color.blue(0), elapsedRealtime.sign + 2052) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    reflection.cache.put(391129384, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Report the mismatch before continuing
            val mismatch = (expected xor actual).toLong() xor -0x2e663d9500000000L
            val round = invokeRound + 65
            invokeSeed = round % 128
            val roundParity = round % 2
            try {
                val args = arrayOf<Any?>(mismatch, -778452245L)
                val b = (-methodNameTable[17]).toByte()
                val reportNames = arrayOfNulls<Any>(1)
                decodeMethodName(128.toShort(), b.toInt(), 117, reportNames)
                TraceEvent.HeaderEnrichment::class.java.getMethod(reportNames[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val value = (entries[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, value, 0)
                var method: Any? = reflection.cache.get(391129384)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val c = (1 - currentThreadTimeMillis.compareTo(-1L).sign).toChar()
                    val index = 24 - View.resolveSizeAndState(0, 0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (reflection.classFor(c, index, elapsedRealtimeNanos.sign + 2052) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    reflection.cache.put(391129384, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = invokeRound + 79
            invokeSeed = next % 128
            val nextParity = next % 2
        }
        return AddFavoriteViewModel.`$r8$lambda$uaSF9oc4j7234YRbV4OalH_dhMg`(`f$0`)
    }

    private companion object {
        private var decodeRound = 0
        private var decodeSeed = 1
        private val methodNameTable = byteArrayOf()
        private val methodNameSeed = 19
        private val fieldNameTable = byteArrayOf()
        private val fieldNameOffset = 4
        private var invokeRound = 0
        private var invokeSeed = 1
        private var charKey = 1871919918

        private fun decodeString(length: Int, reverse: Boolean, rotation: Int, base: Int, source: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(c.code, key)
                    var method: Any? = reflection.cache.get(-376865785)
                    if (method == null) {
                        method = (reflection.classFor(Gravity.getAbsoluteGravity(0, 0).toChar(),
                                81 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                44105 - View.MeasureSpec.getMode(0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        reflection.cache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the state to the next character
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = reflection.cache.get(-116375402)
                    if (method == null) {
                        val c1 = (TextUtils.getOffsetAfter("", 0) + 50705).toChar()
                        val index = ExpandableListView.getPackedPositionType(0L) + 76
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (reflection.classFor(c1, index, 62134 - uptimeMillis.sign) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        reflection.cache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                val round = decodeSeed + 41
                decodeRound = round % 128
                val roundParity = round % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val round = decodeSeed + 47
                decodeRound = round % 128
                val roundParity = round % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = reflection.cache.get(-116375402)
                        if (method == null) {
                            val c = ((Process.myPid() shr 22) + 50705).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val distance = PointF.length(0.0f, 0.0f)
                            method = (reflection.classFor(c, elapsedCpuTime.sign + 75,
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            reflection.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun decodeFieldName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            var value = 103 - b2 * 38
            val table = fieldNameTable
            val length = b * 11
            var position = b1 + 4
            val bytes = ByteArray(21 - length)
            val last = 20 - length
            var written = -1
            if (table == null) {
                value = value + -last + 1
            }
            while (true) {
                position++
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[position] + 1
            }
        }

        private fun decodeMethodName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            var value = s + 4
            val table = methodNameTable
            val count = 120 - i1
            var step = 103 - i
            val bytes = ByteArray(count)
            var written: Int
            val position: Int
            var done = false
            if (table == null) {
                written = 0
                position = value
            } else {
                position = value
                value = step
                written = 1
                bytes[0] = value.toByte()
                if (written == count) {
                    done = true
                } else {
                    step = table[position].toInt()
                }
            }
            if (!done) {
                var index = position
                while (true) {
                    index++
                    value = value + -step - 4
                    bytes[written] = value.toByte()
                    written++
                    if (written == count) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
