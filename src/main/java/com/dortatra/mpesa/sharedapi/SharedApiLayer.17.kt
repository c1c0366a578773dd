package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionCache

abstract class SharedApiLayer {
    companion object {

        private var symbolChars: CharArray? = null
    }

    class WhenMappings {
        companion object {
            private var mappingChars: CharArray? = null
            private val decodeBytes = byteArrayOf()
            private val decodeSeed: Int

            @JvmField
            val `$EnumSwitchMapping$0`: IntArray

            init {
                decodeSeed = 2
                initMappingChars()
                val mapping = IntArray(SynchronizationType.values().size)
                try {
                    val type = SynchronizationType.FAVORITES_SETTINGS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 1
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.MINI_APPS_FREQUENTS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.ACCOUNT_SETTINGS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 3
                } catch (e: NoSuchFieldError) {
                }
                try {
                    val type = SynchronizationType.PAYMENT_GROUPS
                    val slot: Int
                    try {
                        val params = intArrayOf()
                        val flags = byteArrayOf(1, 1, 0, 1, 1, 1, 1)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(false, params, flags, out)
                        slot = Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapping[slot] = 4
                } catch (e: NoSuchFieldError) {
                }
                `$EnumSwitchMapping$0` = mapping
            }

            // Builds a string from mappingChars: params holds offset, length, shift and rotation;
            // chars are transformed through reflectively looked-up methods.
            private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                val state = DecodeState()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = mappingChars
                if (chars != null) {
                    val size = chars.size
                    val mapped = CharArray(size)
                    for (i in 0 until size) {
                        val c = chars[i]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = ReflectionCache.methods.get(1548644703)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    38 - ImageFormat.getBitsPerPixel(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 59891
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1548644703, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i] = charValue
                    }
                    chars = mapped
                }
                var result = CharArray(length)
                System.arraycopy(chars, offset, result, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        if (flags[state.index].toInt() == 1) {
                            val position = state.index
                            val current = result[state.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methods.get(-1736663975)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                        4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1236
                                    ) as Class<*>
                                    val first = (decodeSeed - 3).toByte()
                                    val second = (first + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toShort(), second.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-1736663975, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        } else {
                            val position = state.index
                            val current = result[state.index]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methods.get(-178555178)
                                if (method == null) {
                                    val keyChar = (25607 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        keyChar,
                                        81 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        KeyEvent.getDeadChar(0, 0) + 32347
                                    ) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-178555178, method)
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        }
                        previous = decoded[state.index]
                        // The looked-up method receives the state; the index is not advanced here.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methods.get(1457873240)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 88,
                                    110293 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1457873240, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        state.index++
                    }
                    result = reversed
                }
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = result[state.index] - params[2]
                        state.index++
                    }
                }
                out[0] = String(result)
            }

            @JvmStatic
            fun initMappingChars() {
                mappingChars = charArrayOf()
            }

            private fun decodeName(start: Byte, countSeed: Short, valueSeed: Int, out: Array<Any?>) {
                var value = 112 - valueSeed * 4
                val source = decodeBytes
                var position = start + 4
                val count = 1 - countSeed * 3
                val bytes = ByteArray(count)
                var index: Int
                if (source == null) {
                    value = -value + count
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (++index == count) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = -source[position] + value
                }
            }
        }
    }
}
