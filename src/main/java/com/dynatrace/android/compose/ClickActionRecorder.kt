/*
 * Wraps a clickable callback so that each call is reported as a user action describing the click.
 * recordAction builds the action name, creates the action with a fresh measurement, reports role,
 * function class and interaction type, runs the callback, starts the action's timer and returns
 * the callback's result. The key for the interaction type is a string built at runtime by the
 * companion's decode routine. decode maps a character table through reflected calls, slices it,
 * chains each character with the one produced before it, optionally rotates and reverses the
 * result, and shifts the codes. The companion's counters are shared by all instances and are
 * updated on every call.
 */
package com.dynatrace.android.compose

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dynatrace.android.agent.measurement.MeasurementProvider
import com.dynatrace.android.useraction.UserActionFactory
import java.lang.reflect.Method
import decoding.DecodePosition
import decoding.ReflectionCache

/**
 * Holds the collaborators and click description for one clickable; semanticsName may be null and
 * is only handed on to generateActionName.
 */
internal class ClickActionRecorder(
    private val measurementProvider: MeasurementProvider,
    private val userActionFactory: UserActionFactory,
    private val clickableInfo: ClickableInfo,
    private val semanticsName: String?
) {

    /**
     * Returns whatever clickableFunction returns. The callback runs after the action is created
     * and filled in but before startTimer, so an exception from it means startTimer is never
     * called.
     */
    fun recordAction(clickableFunction: () -> Any?): Any? {
        // The counters wrap modulo 128; with recordSeed at 1, recordState becomes 56 here and 82
        // at the end of the call.
        val step = recordSeed + 55
        recordState = step % 128
        val action = userActionFactory.createUserAction(
            generateActionName(
                clickableInfo,
                semanticsName
            ),
            measurementProvider.measure()
        )
        action.reportValue("role", clickableInfo.role.toString())
        action.reportValue("function", clickableInfo.function.javaClass.name)
        val out = arrayOfNulls<Any>(1)
        // Arguments give start 0, length 4, shift 97 and rotation 0, with reversal on and a
        // four-entry mix mask; the decoded key is interned before being reported.
        decode(intArrayOf(0, 4, 97, 0), true, byteArrayOf(0, 1, 1, 1), out)
        action.reportValue((out[0] as String).intern(), clickableInfo.interactionType)
        val resultValue = clickableFunction()
        action.startTimer()
        val nextStep = recordSeed + 81
        recordState = nextStep % 128
        return resultValue
    }

    companion object {

        private var decodeState: Int = 0
        private var decodeSeed: Int = 1
        private var recordSeed: Int = 1
        private var recordState: Int = 0
        /**
         * Encoded four-character table; decode maps each entry into a fresh array and leaves this
         * field unchanged.
         */
        private var table: CharArray? = charArrayOf('\uB677', '\uB6DF', '\uB6C1', '\uB6C3')

        // Decodes an encoded string through the character table into out[0].
        private fun decode(ints: IntArray, reverse: Boolean, bytes: ByteArray?, out: Array<Any?>) {
            // Shared index for the mix and reverse loops; in the mix loop it is advanced by a
            // reflected call on this object.
            val position = DecodePosition()
            // ints carries start, length, shift and rotation in that order; start plus length must
            // fit inside the mapped table or arraycopy throws.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars: CharArray? = table
            if (chars != null) {
                val step = decodeSeed + 11
                decodeState = step % 128
                val size = chars.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    // The parity of this counter picks the mapping branch. On a first call
                    // decodeSeed is 1, so decodeState is 12 and the counter is 113, which is odd.
                    // decodeState does not change inside the loop, so every pass takes the index++
                    // branch.
                    val counter = decodeState + 101
                    decodeSeed = counter % 128
                    if (counter % 2 == 0) {
                        val c = chars[index]
                        val charValue: Char
                        try {
                            // Both branches fetch the same cached key, so whichever runs first
                            // performs the class load and lookup for both.
                            var method = ReflectionCache.methods.get(-1354644115)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code + 115030,
                                    (37071 - Color.argb(0, 0, 0, 0)).toChar(),
                                    41 - MotionEvent.axisFromString("")
                                ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1354644115, method)
                            }
                            charValue = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        index %= 0
                        continue
                    }
                    val c = chars[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods.get(-1354644115)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 115077,
                                (ImageFormat.getBitsPerPixel(0) + 37072).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 43
                            ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1354644115, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                chars = decoded
            }
            // Copies length characters starting at start out of the mapped table; with start 0 and
            // length 4 the whole table is taken.
            var result = CharArray(length)
            System.arraycopy(chars, start, result, 0, length)
            // With a mask present, each position is combined with the previously produced
            // character, starting from the zero char. A mask entry of 1 selects one reflected
            // two-argument routine and any other value selects the other.
            if (bytes != null) {
                val mixed = CharArray(length)
                position.index = 0
                var previous = '\u0000'
                while (position.index < length) {
                    if (bytes[position.index].toInt() == 1) {
                        val step = decodeSeed + 97
                        decodeState = step % 128
                        val target = position.index
                        val current = result[position.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods.get(1843699987)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    15645 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    Color.green(0).toChar(),
                                    51 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>).getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1843699987, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    } else {
                        val target = position.index
                        val current = result[position.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods.get(601172907)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    10728 - android.os.Process.getGidForName(""),
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777276
                                ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(601172907, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    }
                    // The chain carries forward the output just written, not the input character,
                    // so each result depends on every earlier one.
                    previous = mixed[position.index]
                    // A reflected call on the shared position object advances the loop index;
                    // nothing else in this loop increments it.
                    try {
                        var method = ReflectionCache.methods.get(-1578861207)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 9989,
                                (TextUtils.indexOf("", "") + 30564).toChar(),
                                45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>).getMethod("n", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1578861207, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // In the odd branch the first rotation characters move to the end: length 4 with
            // rotation 1 reorders positions 0,1,2,3 into 1,2,3,0. The call in recordAction passes
            // rotation 0, so neither branch runs.
            if (rotation > 0) {
                val step = decodeState + 35
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 0, result, length * rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length - rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Reversal comes after rotation and before the shift, so that order decides the final
            // arrangement.
            if (reverse) {
                val reversed = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    reversed[position.index] = result[length - position.index - 1]
                    position.index++
                }
                result = reversed
            }
            // Subtracts ints[2], which is the same value as shift, from every code; with shift 97
            // a code of 100 becomes 3.
            if (shift > 0) {
                position.index = 0
                while (position.index < length) {
                    result[position.index] = (result[position.index].code - ints[2]).toChar()
                    position.index++
                }
            }
            // The string goes into out[0] because decode returns Unit; the caller casts it back to
            // String.
            out[0] = String(result)
        }
    }
}
