/*
 * Gson model for a store's aggregated-transaction request, pairing an optional date filter with a
 * store short code. toString builds its text from two strings that the private decode produces at
 * run time, with filter and shortCode placed between them. decode passes each character to a
 * reflectively loaded method, XORs each result with a key and turns the values back into chars.
 * The explicit equals and hashCode compare filter and shortCode. Each override also reads and
 * overwrites the shared companion counters.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.Color
import android.os.Process
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import runtime.DecodeState
import runtime.ReflectionHelper

/**
 * JSON for aggregated transactions for a store.
 *
 * @param filter start date & end date
 * @param shortCode of the store for whose transactions are required
 */

data class AggregatedTransactionsContainer(
    @SerializedName("filter")
    val filter: AggregatedFilterContainer?,
    @SerializedName("shortCode")
    val shortCode: String
) {
    /**
     * These counters are shared by all instances. toString, hashCode and equals each read and
     * overwrite size or lower, and decode writes decodeCounter from decodeSeed.
     */
    companion object {
        // Counters updated on every call of the members below.
        private var lower : Int = 1
        private var size = 0
        private var decodeSeed : Int = 1
        private var decodeCounter = 0
        /**
         * cipherKey is XORed with a fixed constant before being applied to each value in decode,
         * so changing either number changes every decoded string.
         */
        private var cipherKey = -8790355581619332091L

        /**
         * Decodes [chars] with [key] and stores the resulting string in out[0].
         */
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the key and the running index. The reflective helpers receive it as
            // arguments.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val start = decodeSeed + 75
            decodeCounter = start % 128
            if (start % 2 != 0) {
                val one = 4 / 4
            }
            // Nothing in this method increments state.index, so the loop depends on the reflective
            // calls, which receive state, to advance it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is looked up once and cached in ReflectionHelper.methodCache
                    // under a fixed int key. Later iterations and later decode calls reuse it.
                    var method = ReflectionHelper.methodCache.get(122266030)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (29450 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 49,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 55746
                        ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and any other throwable is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the low 16 bits of this value survive the later conversion to char.
                decoded[index] = longValue xor (cipherKey xor -0x37F7F1859313FF80L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This cache key is the same one used in the second loop, so both loops share
                    // one Method once either has loaded it.
                    var method = ReflectionHelper.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            Color.alpha(0).toChar(),
                            71 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Color.blue(0) + 44431
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeSeed + 93
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val rest = 4 % 5
                }
            }
            // The second pass resets state.index and turns each decoded long into a char by
            // keeping its low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The first loop has already cached this key, so on a non-empty array this
                    // branch is skipped and these alternative loadClass arguments are not
                    // evaluated.
                    var method = ReflectionHelper.methodCache.get(-2007556291)
                    if (method == null) {
                        val classChar = (MotionEvent.axisFromString("") + 1).toChar()
                        val classNumber = 71 - Color.alpha(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionHelper.loadClass(
                            classChar,
                            classNumber,
                            44431 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeSeed + 113
                decodeCounter = step % 128
            }
            // The result comes back through out[0] instead of a return value, and callers cast it
            // to String.
            out[0] = String(result)
        }
    }
    /**
     * The output is a decoded prefix, then filter, then a decoded middle, then shortCode and a
     * closing parenthesis. A null filter is appended as the text "null".
     */
    override fun toString(): String {
        // The key is computed from a platform call on every toString instead of being stored, and
        // the decoded prefix depends on it.
        val firstKey = 22229 - (ViewConfiguration.getScrollBarSize() shr 8)
        val firstChars = charArrayOf('\u1cc4', '\u4a37', '\ub148', '\u1888', '\u47b4', '\uaecb', '\u141a', '\u4322',
            '\uaa48', '\u119c', '\u7883', '\ua7d0', '\u0d18', '\u743a', '\ua350', '\u0a9f', '\u71b6', '\ud8d4',
            '\u0616', '\u6d25', '\ud44f', '\u038f', '\u6a88', '\ud1c9', '\u3f13', '\u663c', '\ucd46', '\u349b',
            '\u63a7', '\ucac1', '\u3001', '\u9f66', '\uc643', '\u2d99', '\u94a3', '\uc3ee', '\u2914', '\u903e',
            '\uff26')
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstKey, firstChars, firstOut)
        // intern() returns the pooled instance, so repeated calls share one String object for each
        // decoded part.
        val firstPart = (firstOut[0] as String).intern()
        val builder = StringBuilder(firstPart).append(filter)
        val secondKey = 52626 - Process.getGidForName("")
        val secondChars = charArrayOf('\u1ca9', '\ud136', '\u87d0', '\u7454', '\u2aa6', '\u1f28', '\ucd83', '\u83c3',
            '\u7072', '\u26ca', '\u1b5e', '\uc9e9')
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondKey, secondChars, secondOut)
        val text = builder.append((secondOut[0] as String).intern()).append(shortCode).append(')').toString()
        // size starts at 0, and hashCode and equals only store even values in it. next is
        // therefore odd, so the throw is skipped and lower gets an odd value.
        val next = size + 35
        lower = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * A null filter counts as 0, so with shortCode "A" the result is 0 * 31 + 65 = 65.
     * AggregatedFilterContainer has no hashCode override, so a non-null filter contributes its
     * identity hash.
     */
    override fun hashCode(): Int {
        var result = if (filter == null) {
            val next = lower + 27
            size = next % 128
            0
        } else {
            filter.hashCode()
        }
        result = result * 31 + shortCode.hashCode()
        val after = lower + 19
        size = after % 128
        return result
    }

    /**
     * Two containers are equal only when filter compares equal and shortCode matches.
     * AggregatedFilterContainer does not override equals, so filters holding the same dates still
     * differ unless they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        val next = size + 113
        var counter = next % 128
        lower = counter
        // size is kept even, so next is odd and this throw is skipped. The same parity makes
        // counter even after the identity test adds 113.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            counter += 113
            size = counter % 128
            if (counter % 2 != 0) {
                val trap = 29 / 0
            }
            return true
        }
        if (other !is AggregatedTransactionsContainer) {
            counter += 3
            size = counter % 128
            var parity = counter % 2
            return false
        }

        // != is null-safe: two null filters are equal, and otherwise filter's equals is used.
        if (filter != other.filter) {
            val after = lower + 15
            size = after % 128
            var parity = after % 2
            return false
        }

        if (shortCode != other.shortCode) {
            return false
        }

        return true
    }

}
