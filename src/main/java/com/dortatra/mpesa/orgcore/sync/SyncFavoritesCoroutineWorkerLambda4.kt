package com.dortatra.mpesa.orgcore.sync

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.shared.FavoriteRealm
import guard.CipherState
import guard.ClassResolver
import java.lang.reflect.Method

class SyncFavoritesCoroutineWorkerLambda4(
    @JvmField val worker: SyncFavoritesCoroutineWorker
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val seeded = invokeSeed + 61
        invokeCounter = seeded % 128
        val bs = nameBytes
        // The stored table is rebuilt when the stored value is -1 or more than 1871 behind the current reading
        val refresh: Boolean = try {
            val c = TextUtils.getTrimmedLength("").toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = ClassResolver.loadClass(
                c,
                compareToZero(elapsedRealtime) + 4,
                560 - compareToZero(complexToFraction)
            ) as Class<*>
            val b = bs[29]
            val b1 = (-b).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeMemberName(b.toShort(), b1, b1.toShort(), os1)
            val l = holder.getField(os1[0] as String).getLong(null)
            if (l == -1L) {
                true
            } else {
                val os2 = arrayOfNulls<Any>(1)
                decryptString(Color.red(0) + 22, intArrayOf(), os2)
                val clockClass = Class.forName(os2[0] as String)
                val os3 = arrayOfNulls<Any>(1)
                decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 16, intArrayOf(), os3)
                l + 1871L < (clockClass.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val os: Array<Any?> = if (!refresh) {
            val counter = invokeCounter + 1
            invokeSeed = counter % 128
            val c = (-1 - Process.getGidForName("")).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val holder = ClassResolver.loadClass(
                c,
                compareToZero(scrollFriction) + 4,
                Color.rgb(0, 0, 0) + 16777776
            ) as Class<*>
            val b = (-bs[12]).toByte()
            val b1 = bs[21]
            val os1 = arrayOfNulls<Any>(1)
            decodeMemberName(b.toShort(), b1, b1.toShort(), os1)
            val stored = holder.getField(os1[0] as String).get(null)
            try {
                val os2 = arrayOfNulls<Any>(3)
                os2[2] = 0
                os2[1] = 901988613
                os2[0] = stored
                var method = ClassResolver.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        (Color.alpha(0) + 56571).toChar(),
                        19 - KeyEvent.getDeadChar(0, 0),
                        ImageFormat.getBitsPerPixel(0) + 1967
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *os2) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val nameLength = 17 - compareToZero(scrollFriction)
            val os1 = arrayOfNulls<Any>(1)
            decryptString(nameLength, intArrayOf(), os1)
            val c = Class.forName(os1[0] as String)
            val os2 = arrayOfNulls<Any>(1)
            decryptString(View.resolveSize(0, 0) + 16, intArrayOf(), os2)
            val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            val fresh: Array<Any?> = try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = 901988613
                os3[1] = 0
                os3[0] = intValue
                var method = ClassResolver.methodCache.get(957622957)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                    val holder = ClassResolver.loadClass(
                        (compareToZero(elapsedRealtimeNanos) - 1).toChar(),
                        compareToZero(elapsedRealtimeNanos1) + 4,
                        560 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val b = (-bs[12]).toByte()
                    val b1 = bs[21]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toShort(), b1, b1.toShort(), os4)
                    method = holder.getMethod(
                        os4[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(957622957, method)
                }
                (method as Method).invoke(null, *os3) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val holder = ClassResolver.loadClass(
                View.resolveSize(0, 0).toChar(),
                5 - (ViewConfiguration.getScrollBarSize() shr 8),
                560 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val b = (-bs[12]).toByte()
            val b1 = bs[21]
            val os3 = arrayOfNulls<Any>(1)
            decodeMemberName(b.toShort(), b1, b1.toShort(), os3)
            holder.getField(os3[0] as String).set(null, fresh)
            val longValue: Long = try {
                val os4 = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getFadingEdgeLength() shr 16) + 22, intArrayOf(), os4)
                val clockClass = Class.forName(os4[0] as String)
                val os5 = arrayOfNulls<Any>(1)
                decryptString(15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), intArrayOf(), os5)
                clockClass.getDeclaredMethod(os5[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ClassResolver.loadClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                560 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ) as Class<*>
            val b2 = bs[29]
            val b3 = (-b2).toByte()
            val os4 = arrayOfNulls<Any>(1)
            decodeMemberName(b2.toShort(), b3, b3.toShort(), os4)
            timeHolder.getField(os4[0] as String).set(null, longValue)
            fresh
        }

        val expected = (os[1] as IntArray)[0]
        val actual = (os[0] as IntArray)[0]
        if (actual == expected) {
            val branch = invokeSeed + 25
            invokeCounter = branch % 128
            if (branch % 2 != 0) {
                val index = (os[66] as IntArray)[1]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = 0
                    os1[1] = index
                    os1[0] = os
                    var method = ClassResolver.methodCache.get(-561354510)
                    if (method == null) {
                        val c = (View.getDefaultSize(0, 0) + 56571).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ClassResolver.loadClass(
                            c,
                            compareToZero(packedPositionForChild) + 20,
                            compareToZero(complexToFraction) + 1966
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val index = (os[9] as IntArray)[0]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = 0
                    os1[1] = index
                    os1[0] = os
                    var method = ClassResolver.methodCache.get(-561354510)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 56572).toChar(),
                            19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            1966 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(os[2] as String)
            list.add(os[3] as String)
            list.add(os[4] as String)
            list.add(os[5] as String)
            list.add(os[6] as String)
            list.add(os[7] as String)
            list.add(os[8] as String)
            val report = (expected xor actual).toLong() xor 0x1412ea600000000L
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 21048999L
                os1[0] = report
                val callBytes = callNameBytes
                val b = callBytes[38]
                val b1 = b
                val os2 = arrayOfNulls<Any>(1)
                decodeCallName(b, b1.toInt(), (-b1).toByte().toInt(), os2)
                val reportClass = Class.forName(os2[0] as String)
                val b2 = (callBytes[38] - 1).toByte()
                val b3 = b2
                val os3 = arrayOfNulls<Any>(1)
                decodeCallName(b2, b3.toInt(), (b3.toInt() or 0x23).toByte().toInt(), os3)
                reportClass.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *os1)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val index = (os[9] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = 0
                os1[1] = index
                os1[0] = os
                var method = ClassResolver.methodCache.get(-561354510)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ClassResolver.loadClass(
                        (56571 - compareToZero(complexToFloat)).toChar(),
                        MotionEvent.axisFromString("") + 20,
                        TextUtils.getCapsMode("", 0, 0) + 1966
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *os1)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        return SyncFavoritesCoroutineWorker.processRealm(worker, arg as FavoriteRealm)
    }

    companion object {
        private val lookupNameBytes = byteArrayOf()
        private const val lookupNameSeed = 108
        private var decryptCounter = 0
        private var decryptSeed = 1
        private val callNameBytes = byteArrayOf()
        private const val callNameSeed = 78
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 67
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var cipherKey: IntArray? = intArrayOf()

        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Block cipher over pairs of ints, with the round keys mapped through a resolved method first
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var key: IntArray? = cipherKey
            if (key != null) {
                val size = key.size
                val mapped = IntArray(size)
                var position = 0
                while (position < size) {
                    val step = decryptSeed + 13
                    decryptCounter = step % 128
                    if (step % 2 != 0) {
                        val entry = key[position]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(entry)
                            var method = ClassResolver.methodCache.get(1475278742)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val holder = ClassResolver.loadClass(
                                    (1 - compareToZero(scrollFriction)).toChar(),
                                    compareToZero(elapsedRealtime) + 27,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 820
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLookupName(b, b1.toShort(), b1, os2)
                                method = holder.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mapped[position] = intValue
                        position = 0
                        continue
                    }
                    val entry = key[position]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(entry)
                        var method = ClassResolver.methodCache.get(1475278742)
                        if (method == null) {
                            val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val holder = ClassResolver.loadClass(
                                c,
                                29 - compareToZero(uptimeMillis),
                                820 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeLookupName(b, b1.toShort(), b1, os2)
                            method = holder.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *os1) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    mapped[position] = intValue
                    position++
                }
                key = mapped
            }
            val length1 = key!!.size
            val subKeys = IntArray(length1)
            var key2: IntArray? = cipherKey
            if (key2 != null) {
                val size2 = key2.size
                val mapped2 = IntArray(size2)
                var position = 0
                while (position < size2) {
                    val step = decryptCounter + 89
                    decryptSeed = step % 128
                    if (step % 2 == 0) {
                        val entry = key2[position]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(entry)
                            var method = ClassResolver.methodCache.get(1475278742)
                            if (method == null) {
                                val holder = ClassResolver.loadClass(
                                    (-1 - Process.getGidForName("")).toChar(),
                                    KeyEvent.keyCodeFromString("") + 28,
                                    ExpandableListView.getPackedPositionType(0L) + 820
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLookupName(b, b1.toShort(), b1, os2)
                                method = holder.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mapped2[position] = intValue
                        position /= 0
                    } else {
                        val entry = key2[position]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(entry)
                            var method = ClassResolver.methodCache.get(1475278742)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val c = (compareToZero(globalActionKeyTimeout) - 1).toChar()
                                val classLength = 28 - ExpandableListView.getPackedPositionGroup(0L)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val holder = ClassResolver.loadClass(
                                    c,
                                    classLength,
                                    819 - compareToZero(packedPositionForChild)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLookupName(b, b1.toShort(), b1, os2)
                                method = holder.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *os1) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mapped2[position] = intValue
                        position++
                    }
                }
                key2 = mapped2
            }
            System.arraycopy(key2, 0, subKeys, 0, length1)
            state.index = 0
            val start = decryptCounter + 57
            decryptSeed = start % 128
            while (state.index < data.size) {
                val step = decryptCounter + 49
                decryptSeed = step % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKey(subKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subKeys[round]
                    val roundValue = CipherState.roundValue(state.left)
                    val intValue = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = state
                        os1[2] = state
                        os1[1] = roundValue
                        os1[0] = state
                        var method = ClassResolver.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ClassResolver.loadClass(
                                (46264 - View.MeasureSpec.getSize(0)).toChar(),
                                68 - TextUtils.getOffsetBefore("", 0),
                                81858 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *os1) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = intValue
                }
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(subKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var method = ClassResolver.methodCache.get(952260705)
                    if (method == null) {
                        val c = (TextUtils.getCapsMode("", 0, 0) + 30923).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.loadClass(
                            c,
                            52 - compareToZero(complexToFloat),
                            compareToZero(uptimeMillis) + 58769
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(result, 0, length)
        }

        private fun decodeMemberName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            val length = b * 4 + 21
            var index = s + 4
            val bs = nameBytes
            var value = s1 * 20 + 65
            val result = ByteArray(length)
            var position: Int
            if (bs == null) {
                position = 0
                value = length + -index + 1
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bs[index]
                position = next
                value = value + -delta + 1
            }
        }

        private fun decodeCallName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            var value = b * 63 + 36
            val bs = callNameBytes
            var index = i1 + 4
            val length = i * 34 + 3
            val result = ByteArray(length)
            var position: Int
            if (bs == null) {
                position = 0
                value = value + length - 6
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + bs[index] - 6
            }
        }

        private fun decodeLookupName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            var index = b + 4
            var value = 99 - s * 2
            val length = b1 * 3 + 1
            val bs = lookupNameBytes
            val result = ByteArray(length)
            var position: Int
            if (bs == null) {
                value += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bs[index]
                position = next
            }
        }
    }
}
