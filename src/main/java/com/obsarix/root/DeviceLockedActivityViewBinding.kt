package com.obsarix.root

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityDeviceLockedBinding
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import protection.DecodeState
import protection.ReflectionCache

class DeviceLockedActivityViewBinding(private val activity: AppCompatActivity) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    fun invokeBinding(): ViewBinding {
        val entry = stepIndex + 81
        stepBase = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val activity: Activity = this.activity
        val keyBytes = cipherBytesA
        val entries: Array<Any?>

        // The stored entries are reused unless the stored value is unset or more than 2003 behind the current reading.
        val needsRefresh: Boolean = try {
            val holder = ReflectionCache.loadClass(434 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (58962 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    66 - TextUtils.indexOf("", '0')) as Class<*>
            val b = keyBytes[27]
            val b1 = keyBytes[58]
            val name = arrayOfNulls<Any>(1)
            decodeBytesWithKey(b.toInt(), (b.toInt() or 0x23).toByte().toInt(), b1.toInt(), name)
            val stamp = holder.getField(name[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val limit = stamp + 2003L
                val className = arrayOfNulls<Any>(1)
                decodeCharSequence((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150, true,
                        23 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 11, charArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeCharSequence(154 - KeyEvent.getDeadChar(0, 0), false, android.os.Process.getGidForName("") + 16,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 15, charArrayOf(), methodName)
                limit < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        if (!needsRefresh) {
            val holder = ReflectionCache.loadClass(435 - SystemClock.uptimeMillis().compareTo(0L),
                    (58961 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67) as Class<*>
            val b = keyBytes[26]
            val b1 = (-keyBytes[31]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytesWithKey(b.toInt(), b1.toInt(), b.toInt(), name)
            val stored = holder.getField(name[0] as String).get(null)
            entries = try {
                val args = arrayOf<Any?>(-1716450199, 0, 17)
                var method = ReflectionCache.methodCache.get(1450862974)
                if (method == null) {
                    val methodHolder = ReflectionCache.loadClass(Color.alpha(0) + 434,
                            (58961 - View.getDefaultSize(0, 0)).toChar(),
                            View.combineMeasuredStates(0, 0) + 67) as Class<*>
                    val b2 = keyBytes[26]
                    val b3 = keyBytes[27]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytesWithKey(b2.toInt(), b3.toInt(), b3.toInt(), methodName)
                    method = methodHolder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1450862974, method)
                }
                val intValue = (method as Method).invoke(null, *args) as Int
                val args1 = arrayOf<Any?>(stored, intValue)
                var method1 = ReflectionCache.methodCache.get(1075593541)
                if (method1 == null) {
                    method1 = (ReflectionCache.loadClass(2716 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            (AndroidCharacter.getMirror('0').code + 59059).toChar(), Color.alpha(0) + 25) as Class<*>)
                            .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1075593541, method1)
                }
                @Suppress("UNCHECKED_CAST")
                (method1 as Method).invoke(null, *args1) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val providerName = arrayOfNulls<Any>(1)
            decodeCharSequence(150 - (android.os.Process.myPid() shr 22), false, 25 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, charArrayOf(), providerName)
            val provider = Class.forName(providerName[0] as String)
            val contextGetter = arrayOfNulls<Any>(1)
            decodeCharSequence(AudioTrack.getMinVolume().compareTo(0.0f) + 157, true,
                    18 - (ViewConfiguration.getWindowTouchSlop() shr 8), 8 - SystemClock.uptimeMillis().compareTo(0L),
                    charArrayOf(), contextGetter)
            var context = provider.getMethod(contextGetter[0] as String).invoke(null) as Context?
            if (context != null) {
                stepIndex = (stepBase + 47) % 128
                context = context.applicationContext
            }
            val hasherName = arrayOfNulls<Any>(1)
            decodeCharSequence(AudioTrack.getMinVolume().compareTo(0.0f) + 149, false,
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 15, View.MeasureSpec.getMode(0) + 4,
                    charArrayOf(), hasherName)
            val hasher = Class.forName(hasherName[0] as String)
            val hashMethod = arrayOfNulls<Any>(1)
            decodeCharSequence(153 - ExpandableListView.getPackedPositionType(0L), false,
                    15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    7 - ViewConfiguration.getScrollFriction().compareTo(0.0f), charArrayOf(), hashMethod)
            val intValue = hasher.getMethod(hashMethod[0] as String, Any::class.java).invoke(null, this) as Int
            stepIndex = (stepBase + 35) % 128
            entries = try {
                val args = arrayOf<Any?>(context, intValue, 0, -1716450199)
                val shiftedBytes = cipherBytesB
                val b = shiftedBytes[31]
                val b1 = b
                val className = arrayOfNulls<Any>(1)
                decodeBytesShifted(b1, (b1.toInt() or 0x35).toByte().toShort(), b, className)
                val builder = Class.forName(className[0] as String)
                val b2 = (-shiftedBytes[7]).toByte()
                val b3 = shiftedBytes[47]
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesShifted(35.toByte(), b2.toShort(), b3, methodName)
                @Suppress("UNCHECKED_CAST")
                builder.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ReflectionCache.loadClass(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 433,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58961).toChar(),
                    66 - TextUtils.indexOf("", '0', 0)) as Class<*>
            val b = keyBytes[26]
            val b1 = (-keyBytes[31]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytesWithKey(b.toInt(), b1.toInt(), b.toInt(), fieldName)
            holder.getField(fieldName[0] as String).set(null, entries)
            val longValue: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeCharSequence(150 - View.combineMeasuredStates(0, 0), true,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22, 12 - TextUtils.getOffsetAfter("", 0),
                        charArrayOf(), clockName)
                val clock = Class.forName(clockName[0] as String)
                val readerName = arrayOfNulls<Any>(1)
                decodeCharSequence((ViewConfiguration.getDoubleTapTimeout() shr 16) + 154, false,
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 15, 15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        charArrayOf(), readerName)
                clock.getDeclaredMethod(readerName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 434,
                    (TextUtils.indexOf("", '0', 0) + 58962).toChar(), 67 - TextUtils.getOffsetBefore("", 0)) as Class<*>
            val b2 = keyBytes[27]
            val b3 = keyBytes[58]
            val stampName = arrayOfNulls<Any>(1)
            decodeBytesWithKey(b2.toInt(), (b2.toInt() or 0x23).toByte().toInt(), b3.toInt(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, longValue)
        }

        val second = (entries[1] as IntArray)[0]
        val first = (entries[0] as IntArray)[0]
        if (first == second) {
            val selector = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(selector, 0, 17)
                var method = ReflectionCache.methodCache.get(1450862974)
                if (method == null) {
                    val methodHolder = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 434,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58961).toChar(),
                            View.resolveSize(0, 0) + 67) as Class<*>
                    val b = keyBytes[26]
                    val b1 = keyBytes[27]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytesWithKey(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                    method = methodHolder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1450862974, method)
                }
                val intValue = (method as Method).invoke(null, *args) as Int
                val args1 = arrayOf<Any?>(entries, intValue)
                var method1 = ReflectionCache.methodCache.get(1075593541)
                if (method1 == null) {
                    method1 = (ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2716,
                            (59106 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
                            .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1075593541, method1)
                }
                (method1 as Method).invoke(null, *args1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val collected = ArrayList<Any?>()
            val firstPart: Any? = try {
                val args = arrayOf<Any?>(entries)
                var method = ReflectionCache.methodCache.get(-1220561224)
                if (method == null) {
                    val x = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2716
                    val ch = (TextUtils.indexOf("", '0', 0, 0) + 59108).toChar()
                    method = (ReflectionCache.loadClass(x, ch,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 25) as Class<*>)
                            .getMethod("getAuthRequestContext", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-1220561224, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(firstPart)
            val secondPart: Any? = try {
                val args = arrayOf<Any?>(entries)
                var method = ReflectionCache.methodCache.get(-597609545)
                if (method == null) {
                    method = (ReflectionCache.loadClass(2716 - (KeyEvent.getMaxKeyCode() shr 16),
                            (TextUtils.lastIndexOf("", '0') + 59108).toChar(), Color.rgb(0, 0, 0) + 16777241) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(-597609545, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(secondPart)
            val mismatch = (second xor first).toLong() xor -0x305355AC00000000L
            try {
                val args = arrayOf<Any?>(mismatch, -810767780L)
                val shiftedBytes = cipherBytesB
                val b = shiftedBytes[8]
                val b1 = shiftedBytes[103]
                val className = arrayOfNulls<Any>(1)
                decodeBytesShifted(25.toByte(), b.toShort(), b1, className)
                val reporter = Class.forName(className[0] as String)
                val b2 = (cipherKeyE and 0xaf).toByte()
                val b3 = shiftedBytes[31]
                val b4 = (-shiftedBytes[36]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeBytesShifted(b2, b3.toShort(), b4, methodName)
                reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val selector = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(selector, 0, 17)
                var method = ReflectionCache.methodCache.get(1450862974)
                if (method == null) {
                    val methodHolder = ReflectionCache.loadClass(434 - TextUtils.indexOf("", "", 0),
                            (58961 - Drawable.resolveOpacity(0, 0)).toChar(),
                            66 - TextUtils.lastIndexOf("", '0')) as Class<*>
                    val b = keyBytes[26]
                    val b1 = keyBytes[27]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytesWithKey(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                    method = methodHolder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1450862974, method)
                }
                val intValue = (method as Method).invoke(null, *args) as Int
                val args1 = arrayOf<Any?>(entries, intValue)
                var method1 = ReflectionCache.methodCache.get(1075593541)
                if (method1 == null) {
                    method1 = (ReflectionCache.loadClass(2716 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (59107 - Color.green(0)).toChar(), 25 - Color.alpha(0)) as Class<*>)
                            .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1075593541, method1)
                }
                (method1 as Method).invoke(null, *args1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val inflater: LayoutInflater = activity.layoutInflater
        val binding: ViewBinding = ActivityDeviceLockedBinding.inflate(inflater) as ViewBinding
        val exit = stepIndex + 119
        stepBase = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }

    override fun invoke(): ViewBinding {
        val step = stepBase + 125
        stepIndex = step % 128
        if (step % 2 != 0) {
            invokeBinding()
            throw NullPointerException()
        }
        return invokeBinding()
    }

    private companion object {
        private var shiftDrift: Int = 0
        private var shiftSeed: Int = 1
        private val cipherBytesB: ByteArray = byteArrayOf()
        private val cipherKeyE: Int = 116
        private val cipherBytesA: ByteArray = byteArrayOf()
        private val cipherKeyB: Int = 11
        private var stepIndex: Int = 0
        private var stepBase: Int = 1
        private var seedValue: Int = 2140376291

        // Builds a string from a running value that is lowered by each following key byte.
        private fun decodeBytesWithKey(offset: Int, shiftA: Int, length: Int, out: Array<Any?>) {
            var keyIndex = 105 - offset * 2
            var srcIndex = 38 - shiftA
            val size = 21 - length
            val key = cipherBytesA
            val buf = ByteArray(size)
            var idx = 0
            if (key == null) {
                keyIndex += -size
            }
            while (true) {
                buf[idx] = keyIndex.toByte()
                idx++
                srcIndex++
                if (idx == size) {
                    out[0] = String(buf, StandardCharsets.ISO_8859_1)
                    return
                }
                keyIndex += -key[srcIndex]
            }
        }

        // Builds a string of seedOffset + 3 bytes from a running value that is lowered by each key byte and by 3.
        private fun decodeBytesShifted(seedSkew: Byte, seedOffset: Short, seedIdx: Byte, out: Array<Any?>) {
            var keyIndex = 76 - seedSkew * 2
            val key = cipherBytesB
            var v = 105 - seedIdx
            val buf = ByteArray(seedOffset + 3)
            val last = seedOffset + 2
            var idx = 0
            if (key == null) {
                keyIndex++
                v = last + -v - 3
            }
            while (true) {
                buf[idx] = v.toByte()
                if (idx == last) {
                    out[0] = String(buf, StandardCharsets.ISO_8859_1)
                    return
                }
                idx++
                val b = key[keyIndex]
                keyIndex++
                v = v + -b - 3
            }
        }

        // Transforms each char through reflectively loaded helpers, then optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeCharSequence(keyHash: Int, decrypt: Boolean, shifts: Int, xorKey: Int, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            var buf = CharArray(shifts)
            state.index = 0
            while (state.index < shifts) {
                state.current = input[state.index]
                buf[state.index] = (keyHash + state.current.code).toChar()
                val position = state.index
                val ch = buf[position]
                val seed = seedValue
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = ch.code
                    var method = ReflectionCache.methodCache.get(-1968850504)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(35998 - TextUtils.indexOf("", "", 0, 0),
                                (9962 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 88) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1968850504, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buf[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-687749598)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 96343,
                                (31772 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                52 - View.getDefaultSize(0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-687749598, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shiftDrift = (shiftSeed + 63) % 128
            }
            if (xorKey > 0) {
                shiftDrift = (shiftSeed + 121) % 128
                state.rotation = xorKey
                val other = CharArray(shifts)
                System.arraycopy(buf, 0, other, 0, shifts)
                System.arraycopy(other, 0, buf, shifts - state.rotation, state.rotation)
                System.arraycopy(other, state.rotation, buf, 0, shifts - state.rotation)
            }
            if (decrypt) {
                val step = shiftSeed + 47
                shiftDrift = step % 128
                val other = CharArray(shifts)
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < shifts) {
                    other[state.index] = buf[shifts - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-687749598)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(96343 - SystemClock.elapsedRealtime().compareTo(0L),
                                    (31773 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                    51 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-687749598, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buf = other
            }
            out[0] = String(buf)
        }
    }
}
