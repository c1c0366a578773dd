/*
 * Implements a no-argument function bound to a ForgotPinViewModel that runs a reflective check
 * over a shared result array before it delegates to the model's synthetic lambda. invoke reuses an
 * array held in a static field of a loaded class when a stored stamp is within 1984 of a freshly
 * read value. Otherwise it builds a new array through a reflected builder and, when a Context was
 * found, stores the array and a new stamp back. It then compares the first int of slots 0 and 1,
 * reports any mismatch through TraceEvent.HeaderEnrichment, and passes the array to a cached
 * getEntries method. Most class, field and method names are produced at runtime by the three
 * private decoders, which read the companion tables and state.
 */
package com.obsarix.forgotpin.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.metrics.TraceEvent

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0

import protection.DecoderState
import protection.ReflectionCache

/**
 * The model reference is only used in the final delegation. Every other piece of state the
 * function touches lives in the companion object or in classes loaded through ReflectionCache.
 */
class `ForgotPinViewModel$$ExternalSyntheticLambda5`(@JvmField val model: ForgotPinViewModel) : Function0<Any?> {

    companion object {
        /**
         * decoderStateA and decoderStateB are counters used only by decodeCharString. Each update
         * takes a value modulo 128, so they stay in 0..127.
         */
        private var decoderStateA: Int = 0
        private var decoderStateB: Int = 1
        private val encodedTableB: ByteArray = byteArrayOf()
        private val encodedTableLength: Int
        private val encodedTableA: ByteArray
        private val encodedTableOffset: Int
        /**
         * stateA and stateB are counters advanced at several points in invoke. Each assignment
         * reduces a sum modulo 128, keeping both in 0..127.
         */
        private var stateA: Int
        private var stateB: Int
        /**
         * hashSeed is passed as the second argument to the per-character mixing method in
         * decodeCharString. Changing it changes every string that method decodes.
         */
        private var hashSeed: Int

        init {
            encodedTableLength = 176
            encodedTableA = byteArrayOf()
            encodedTableOffset = 15
            stateA = 0
            stateB = 1
            hashSeed = 1871919932
        }
    }

    override fun invoke(): Any? {
        2 % 2
        val table = encodedTableA
        val result: Array<*>
        // Decide whether the stored result can be reused
        val reuseStored: Boolean = try {
            val holder = ReflectionCache.loadClass((View.MeasureSpec.getMode(0) + 4573).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 33,
                    1478 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
            val b = table[5]
            val stampFieldName = arrayOfNulls<Any>(1)
            // The decoders return their string through a one-element array rather than a return
            // value. Each call site allocates a fresh holder and then casts slot 0.
            decodeFieldName(b.toInt(), b.toInt(), b.toShort(), stampFieldName)
            val stamp = holder.getField(stampFieldName[0] as String).getLong(null)
            // A stamp of -1 means no result has been stored yet, so the code skips the time
            // comparison and rebuilds.
            if (stamp == -1L) {
                false
            } else {
                // Reuse holds while the fresh value is at most stamp + 1984. For example, stamp
                // 10000 allows reuse up to 11984, and 11985 forces a rebuild.
                val limit = stamp + 1984L
                val sourceClassName = arrayOfNulls<Any>(1)
                decodeCharString(22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                        183 - KeyEvent.getDeadChar(0, 0), charArrayOf(), sourceClassName)
                val stampSource = Class.forName(sourceClassName[0] as String)
                val sourceMethodName = arrayOfNulls<Any>(1)
                decodeCharString(15 - View.MeasureSpec.makeMeasureSpec(0, 0), false,
                        SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1,
                        186 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), sourceMethodName)
                // The fresh value comes from a no-arg static method called through
                // getDeclaredMethod on a class resolved by name. Its result is cast straight to
                // Long.
                !(limit < (stampSource.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long))
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        if (reuseStored) {
            val holder = ReflectionCache.loadClass(
                    (4573 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
                    32 - View.resolveSizeAndState(0, 0, 0),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1478) as Class<*>
            // The stored array lives in a field whose name is decoded from a table byte one lower
            // than the byte used for the stamp field, so the two names differ.
            val b = (table[5] - 1).toByte()
            val storedFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(b.toInt(), b.toInt(), b.toShort(), storedFieldName)
            val stored = holder.getField(storedFieldName[0] as String).get(null)
            result = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 911656215
                args[0] = stored
                // The getEntries Method is looked up once and kept in ReflectionCache.methodCache
                // under one key. All four call sites in invoke share that key, so whichever runs
                // first fills the cache.
                var method = ReflectionCache.methodCache.get(391129384)
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 24,
                            2053 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(391129384, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val providerClassName = arrayOfNulls<Any>(1)
            decodeCharString(ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 25, true,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                    183 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), providerClassName)
            val provider = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeCharString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18, false,
                    SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 12,
                    190 - View.MeasureSpec.getSize(0), charArrayOf(), providerMethodName)
            // The provider's no-arg static method may return null. In that case context stays
            // null, the builder receives null, and the store step below is skipped, so the next
            // call rebuilds again.
            var context = provider.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = stateA + 65
                stateB = step % 128
                step % 2
                // The application context is used instead of whatever the provider returned, so
                // the builder gets the process-wide context.
                context = context.applicationContext
            }
            val intClassName = arrayOfNulls<Any>(1)
            decodeCharString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16, false,
                    16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (KeyEvent.getMaxKeyCode() shr 16) + 182, charArrayOf(), intClassName)
            val intClass = Class.forName(intClassName[0] as String)
            val intMethodName = arrayOfNulls<Any>(1)
            decodeCharString(17 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, false,
                    ExpandableListView.getPackedPositionType(0L) + 15,
                    Color.argb(0, 0, 0, 0) + 186, charArrayOf(), intMethodName)
            // The int argument for the builder comes from a reflected static method that takes
            // this function object itself.
            val intValue = intClass.getMethod(intMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stateB + 121
            stateA = step % 128
            step % 2
            result = try {
                // The builder takes the context, the derived int and the constant 911656215, in
                // that order, and must return an array. Slots 0, 1 and 2 are read below as
                // IntArrays.
                val args = arrayOfNulls<Any>(3)
                args[2] = 911656215
                args[1] = intValue
                args[0] = context
                val tableB = encodedTableB
                val b = tableB[4]
                val b1 = (-tableB[67]).toByte()
                val b2 = tableB[10]
                val builderClassName = arrayOfNulls<Any>(1)
                decodeByteString(b.toInt(), b1.toInt(), b2, builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val b3 = tableB[10]
                // The method-name decode reuses table byte b3 and derives its other two arguments
                // from it. OR-ing with 0x4d sets those bits, and the third argument is that result
                // minus 4.
                val b4 = (b3.toInt() or 0x4d).toByte()
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeByteString(b3.toInt(), b4.toInt(), (b4 - 4).toByte(), builderMethodName)
                builderClass.getMethod(builderMethodName[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The array and stamp are written only when a context was available. The array is
            // stored before the stamp, so a stamp failure leaves a new array paired with the old
            // stamp.
            if (context != null) {
                val contextStep = stateA + 67
                stateB = contextStep % 128
                contextStep % 2
                val holder = ReflectionCache.loadClass((4572 - TextUtils.indexOf("", '0')).toChar(),
                        32 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        1478 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }) as Class<*>
                val b = (table[5] - 1).toByte()
                val storedFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b.toInt(), b.toInt(), b.toShort(), storedFieldName)
                // The array is published through a static field, so every instance of this class
                // and any other reader of that field share it.
                holder.getField(storedFieldName[0] as String).set(null, result)
                val longValue: Long = try {
                    val sourceClassName = arrayOfNulls<Any>(1)
                    decodeCharString(AndroidCharacter.getMirror('0').code - 26, true,
                            TextUtils.getOffsetBefore("", 0) + 3,
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 183,
                            charArrayOf(), sourceClassName)
                    val stampSource = Class.forName(sourceClassName[0] as String)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeCharString(14 - TextUtils.indexOf("", '0', 0), false,
                            3 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 187, charArrayOf(), sourceMethodName)
                    // The new stamp is read from a reflected no-arg static method at the moment of
                    // storing. The reuse check later measures against it.
                    stampSource.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass((4573 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32,
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1478) as Class<*>
                val b2 = table[5]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b2.toInt(), b2.toInt(), b2.toShort(), stampFieldName)
                // Writing the stamp turns a later call's -1 check false, which enables the 1984
                // window.
                stampHolder.getField(stampFieldName[0] as String).set(null, longValue)
            }
        }

        // Only the first element of each IntArray is compared. Equal values take the quiet path;
        // different values are reported before the same getEntries call.
        val second = (result[1] as IntArray)[0]
        val first = (result[0] as IntArray)[0]
        if (first == second) {
            val step = stateB + 33
            stateA = step % 128
            step % 2
            // Slot 2's first int becomes the flags argument to getEntries, with 0 as the third
            // argument.
            val flags = (result[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flags
                args[0] = result
                var method = ReflectionCache.methodCache.get(391129384)
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            24 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            2053 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(391129384, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The int XOR is widened with sign extension and then XORed with a constant whose low
            // 32 bits are zero, so the low half keeps second XOR first. For example, first 5 and
            // second 3 give 0xf4a7c1ca00000006.
            val mismatch = (second xor first).toLong() xor 0xf4a7c1ca00000000uL.toLong()
            val step = stateA + 43
            stateB = step % 128
            step % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -190332598L
                args[0] = mismatch
                val b: Byte = 82
                val reportMethodName = arrayOfNulls<Any>(1)
                // With all three arguments from these constants, decodeByteString allocates 79 -
                // 76 = 3 bytes and starts from 118 - 82 = 36.
                decodeByteString(b.toInt(), b.toInt(), 76.toByte(), reportMethodName)
                // The report method is looked up on TraceEvent.HeaderEnrichment with two long
                // parameters. It receives the mismatch value and the constant -190332598.
                TraceEvent.HeaderEnrichment::class.java.getMethod(reportMethodName[0] as String,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flags = (result[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flags
                args[0] = result
                var method = ReflectionCache.methodCache.get(391129384)
                if (method == null) {
                    method = (ReflectionCache.loadClass((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            23 - MotionEvent.axisFromString(""),
                            (KeyEvent.getMaxKeyCode() shr 16) + 2053) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(391129384, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The checks above act only through side effects. The returned value is whatever the
        // model's synthetic lambda returns for this model.
        return ForgotPinViewModel.`$r8$lambda$xAQyge0VcafhwTF_y7U_O0WT1gk`(model)
    }

    // Decodes a string from shifted chars: each char is mixed with the seed, then the result
    // is optionally rotated and reversed.
    private fun decodeCharString(length: Int, reverse: Boolean, rotation: Int, offset: Int, encoded: CharArray, out: Array<Any?>) {
        // Each char is built as offset plus the encoded char, then replaced by a reflected mixing
        // method given its code and hashSeed. The optional rotation and reversal run after the
        // loop.
        2 % 2
        val state = DecoderState()
        var chars = CharArray(length)
        state.index = 0
        // The loop never increments state.index itself. It ends only because the reflected call
        // that takes the state twice changes it.
        while (state.index < length) {
            state.current = encoded[state.index]
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val plain = chars[position]
            val seed = hashSeed
            val mixed = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = plain.code
                var method = ReflectionCache.methodCache.get(-376865785)
                if (method == null) {
                    method = (ReflectionCache.loadClass((-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 81,
                            44105 - TextUtils.indexOf("", "")) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-376865785, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = mixed
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(-116375402)
                if (method == null) {
                    method = (ReflectionCache.loadClass((50705 - View.MeasureSpec.getMode(0)).toChar(),
                            76 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.indexOf("", "", 0) + 62133) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-116375402, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The rotation moves chars left by rotation places. For length 5 and rotation 2, "abcde"
        // becomes "cdeab". A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            val step = decoderStateB + 87
            decoderStateA = step % 128
            step % 2
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // The first rotation places copy's first rotation chars at the end of chars. The next
            // copy fills the front from position rotation on.
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Reversal builds a new array that replaces chars when the loop ends.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decoderStateB + 23
                decoderStateA = step % 128
                if (step % 2 != 0) {
                    reversed[state.index] = chars[length / state.index + 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ImageFormat.getBitsPerPixel(0) + 50706).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 76,
                                    62132 - TextUtils.indexOf("", '0')) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch mirrors the index, so position i takes the char at length - i -
                    // 1. For length 4, index 0 reads 3 and index 3 reads 0.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((android.os.Process.getGidForName("") + 50706).toChar(),
                                    76 - Gravity.getAbsoluteGravity(0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            chars = reversed
        }
        // The output slot receives the final string; the caller casts it back to String.
        out[0] = String(chars)
    }

    // Decodes a name from [encodedTableA]; each byte is the previous one plus the table entry plus one.
    private fun decodeFieldName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
        // Starting value, position and length all come from the arguments. s * 11 + 10 bytes are
        // produced, so s = 0 yields 10 bytes with the last index at 9.
        var value = 103 - i1 * 38
        val scaled = s * 11
        val table = encodedTableA
        var position = 24 - i * 20
        // Output bytes follow a running sum: each one is the previous value plus the next table
        // entry plus 1, truncated to a byte when stored.
        val bytes = ByteArray(scaled + 10)
        val last = scaled + 9
        var index: Int
        if (table == null) {
            index = 0
            position++
            value = value + last + 1
        } else {
            index = 0
        }
        // The loop writes before it checks, so the byte at index last is written and then the
        // string is returned. The table read starts at 24 - i * 20 and advances once per byte.
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
                // with that unsigned value, so byte -1 becomes char 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            index++
            val b = table[position]
            position++
            value = value + b + 1
        }
    }

    // Decodes a name from [encodedTableB]; each byte is the previous one plus the table entry minus seven.
    private fun decodeByteString(i: Int, i1: Int, b: Byte, out: Array<Any?>) {
        // Works like decodeFieldName but over encodedTableB, with length 79 - b and a step of the
        // table entry minus 7.
        val table = encodedTableB
        var value = 118 - i
        // position is incremented before each read, so the first table entry used is at i1 + 5.
        var position = i1 + 4
        val bytes = ByteArray(79 - b)
        val last = 78 - b
        var index: Int
        if (table == null) {
            value = last + value - 7
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // Each stored byte is the running value truncated, and the next value adds
            // table[position] - 7. For example, a start of 36 with entry 10 gives 39.
            bytes[index] = value.toByte()
            val next = index + 1
            // Index last is the final slot, 78 - b. The string is emitted right after that slot is
            // written, so exactly 79 - b bytes are produced.
            if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            value = value + table[position] - 7
            index = next
        }
    }
}
