/*
 * Runs as a two-argument suspend lambda over a FlowCollector<Boolean>. On label 0 it decodes a
 * string and sends it to the debug log; on any other label it decodes a second string and throws
 * it as an IllegalStateException. A call goes from the untyped invoke to the typed invoke, which
 * builds a fresh instance with create and starts it with invokeSuspend. All instances share the
 * companion counters, and each step reads and rewrites them, using their parity to pick a branch.
 * decode pairs up characters, maps most pairs through a table whose row width is the key, then
 * XORs every character with one mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.pelravik.mpesa.messaging.firebase

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import support.DecoderState
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * Arity 2 matches Function2: the first argument is the collector and the second is the
 * continuation. Each call to invoke runs a new instance, not this one.
 */
internal class UpdateTokenCollector(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point read by invokeSuspend: 0 takes the logging path and any other value takes the
     * throwing path. Nothing in this class changes it.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // invokeCounter plus 123 is stored mod 128 as invokeSeed, and an even sum throws before
        // any work. Traced from the starting values through invoke and create, the counter arrives
        // here as 82, giving 205, which is odd, so the seed becomes 77.
        val counter = invokeCounter + 123
        invokeSeed = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (label == 0) {
            // Rethrows any failure the continuation was resumed with before decoding.
            result.getOrThrow()
            val out = arrayOfNulls<Any>(1)
            // Color.green(0) and MeasureSpec.getSize(0) both yield 0, so this asks for 65
            // characters with offset 56, and decode writes its result into out[0].
            decode(charArrayOf(), (56 - Color.green(0)).toByte(), View.MeasureSpec.getSize(0) + 65, out)
            // intern returns the pooled copy of the text, so equal strings from repeated runs
            // share one instance.
            L.d((out[0] as String).intern())
            // From seed 77 this gives 94, so invokeCounter becomes 94 and the odd-sum throw is
            // skipped.
            val nextCounter = invokeSeed + 17
            invokeCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }
        // Uses the same decode contract as the first branch, but the result becomes an exception
        // message.
        val out = arrayOfNulls<Any>(1)
        // getTrimmedLength of an empty string is 0, giving offset 38. Thread priorities run from
        // -20 to 19, so adding 20 and shifting right by 6 always yields 0 and the length is 47.
        decode(
            charArrayOf(),
            (TextUtils.getTrimmedLength("") + 38).toByte(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 47,
            out
        )
        throw IllegalStateException((out[0] as String).intern())
    }

    /**
     * Typed entry point: builds a new instance around continuation and starts it at once with a
     * successful Unit result, returning whatever invokeSuspend returns.
     */
    operator fun invoke(collector: FlowCollector<Boolean>, continuation: Continuation<Unit>): Any? {
        val counter = invokeSeed + 9
        invokeCounter = counter % 128
        val result = (create(collector, continuation) as UpdateTokenCollector).invokeSuspend(Result.success(Unit))
        // With invokeCounter at 94 after the logging branch, 94 plus 121 is 215, so invokeSeed
        // becomes 87 and the even-sum throw is skipped.
        val nextCounter = invokeCounter + 121
        invokeSeed = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Untyped Function2 entry: it only casts both arguments and forwards them to the typed invoke,
     * so a wrong argument type fails here with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = invokeSeed + 23
        invokeCounter = counter % 128
        val result = invoke(p1 as FlowCollector<Boolean>, p2 as Continuation<Unit>)
        // Reads invokeSeed as updated by the nested calls. From 87 the sum is 102, which is even,
        // so no exception is thrown.
        val nextCounter = invokeSeed + 15
        invokeCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Only completion is kept, and the new instance starts with label 0, so every created
     * continuation takes the logging path.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = UpdateTokenCollector(completion as Continuation<Any?>) as Continuation<Unit>
        val counter = invokeSeed + 81
        invokeCounter = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return continuation
    }

    private companion object {
        /**
         * Each counter in a pair is rewritten as a sum mod 128 of the other. Their parity selects
         * branches in invokeSuspend and decode, and as companion fields they carry over between
         * calls and instances.
         */
        private var decoderCounter = 0
        private var decoderSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        /**
         * Raw key character. decode maps it through the reflected method on each call and uses the
         * resulting code as the table's row width.
         */
        private var tableKey = '\uc28d'
        /**
         * Raw table characters. decode maps each one into a new array on every call and leaves
         * this field unchanged.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string through a reflectively decoded character table.
        @JvmStatic
        private fun decode(encoded: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // One holder for the current pair's index, characters, rows and columns. It is reused
            // for every pair and passed by reference to the reflected helpers.
            val state = DecoderState()
            var table = charTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val counter = decoderSeed + 109
                    decoderCounter = counter % 128
                    val c = table[i]
                    decodedTable[i] = try {
                        // Looks up the method under a fixed int id and, only on a miss, loads the
                        // class through ReflectionCache and stores the method, so later characters
                        // and calls reuse it.
                        var method = ReflectionCache.methodCache.get(1818312865)
                        if (method == null) {
                            // getMirror('0') returns '0' because the digit has no mirror form, so
                            // the id is 48 + 29658 = 29706. The key lookup below builds the same
                            // id, and both lookups share cache id 1818312865.
                            val classId = AndroidCharacter.getMirror('0').code + 29658
                            val classKey = (Color.argb(0, 0, 0, 0) + 946).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // A positive zoom timeout adds 1, so the third argument is 74,
                            // matching the key lookup's 73 minus -1.
                            method = (ReflectionCache.loadClass(
                                classId, classKey,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 73
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1818312865, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the target's exception, so the cause is rethrown
                        // when present to surface the original error; otherwise the throwable
                        // itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                // Only this local points at the mapped table; charTable keeps the raw values for
                // the next call.
                table = decodedTable
            }
            // The mapped key code is the row width for every index computed below, as row * key +
            // column.
            val key: Char = try {
                var method = ReflectionCache.methodCache.get(1818312865)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        29705 - TextUtils.indexOf("", '0', 0, 0),
                        (Color.blue(0) + 946).toChar(),
                        73 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1818312865, method)
                }
                (method as Method).invoke(null, tableKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Pairs fill decoded first, and an odd length leaves the last character to be handled
            // on its own.
            val decoded = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                val counter = decoderCounter + 35
                decoderSeed = counter % 128
                if (counter % 2 == 0) {
                    pairLength = length + 113
                    decoded[pairLength] = (encoded[pairLength].code * offset).toChar()
                } else {
                    // For an odd length such as 65, the pair loop covers indices 0 to 63, and
                    // index 64 becomes encoded[64] minus offset.
                    pairLength = length - 1
                    decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
                }
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val counter = decoderSeed + 61
                    decoderCounter = counter % 128
                    if (counter % 2 != 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index shl 1]
                    } else {
                        // Each step takes encoded[index] and encoded[index + 1] as one pair.
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    // A pair of equal characters is not looked up in the table; each is only
                    // shifted down by offset, so offset 56 turns two code 100 characters into two
                    // code 44 ones.
                    if (state.first == state.second) {
                        val nextCounter = decoderCounter + 89
                        decoderSeed = nextCounter % 128
                        if (nextCounter % 2 == 0) {
                            decoded[state.index] = (state.first.code / offset).toChar()
                            decoded[state.index - 1] = (state.second.code - offset).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - offset).toChar()
                            decoded[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        // The reflected helper receives the state and the key code and returns an
                        // Int that is compared with state.secondColumn; a match selects the
                        // same-column case.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = key.code
                            args[10] = state
                            args[9] = state
                            args[8] = key.code
                            args[7] = state
                            args[6] = state
                            args[5] = key.code
                            args[4] = state
                            args[3] = state
                            args[2] = key.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-1382741494)
                            if (method == null) {
                                // complexToFloat(0) is 0.0, so the id stays 137701. With an empty
                                // trimmed length and a zero PointF length, the other two arguments
                                // are char 0 and 63.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val classId = 137701 -
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                val classKey = TextUtils.getTrimmedLength("").toChar()
                                val distance = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classId, classKey,
                                    63 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1382741494, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first character comes from a table index that the
                        // second helper computes, and the second comes from its row and column
                        // unchanged.
                        if (column == state.secondColumn) {
                            val tableIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = key.code
                                args[8] = state
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = state
                                args[4] = state
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(116750538)
                                if (method == null) {
                                    // Absolute gravity of 0 is 0 and AudioTrack's maximum volume
                                    // is 1.0, so the arguments reduce to 10929, char 0 and 44.
                                    val classId = Gravity.getAbsoluteGravity(0, 0) + 10929
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ReflectionCache.loadClass(
                                        classId,
                                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 45
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(116750538, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with a row width of 8, row 2 and column 5 give index
                            // 21.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![tableIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key - 1 before the modulus keeps the result non-negative:
                            // with width 8, column 0 becomes 7 and column 5 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each character takes the other's column
                            // in its own row. With width 8, rows 1 and 3 and columns 2 and 6 give
                            // indices 14 and 26.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair, so with an even pairLength the loop ends exactly
                    // at pairLength.
                    state.index += 2
                }
            }
            var i = 0
            while (i < length) {
                // Applies the mask to every character after pair decoding, including an odd
                // trailing one; for example, 0x3500 becomes 0x009a.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
                i++
                val counter = decoderSeed + 9
                decoderCounter = counter % 128
            }
            // The caller reads the text from out[0], the only slot written.
            out[0] = String(decoded)
        }
    }
}
