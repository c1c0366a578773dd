/*
 * Holds the request body for confirming a withdrawal to a bank. Gson maps each property to the
 * JSON key named in its @SerializedName; confirmationStatus defaults to true, and amount and
 * currency default to null. equals and hashCode compare and combine all four properties. toString
 * writes each value after a label string that the companion's decode builds at run time. decode
 * passes characters through methods found by reflection, keeps them in ReflectionCache under fixed
 * keys, then rotates, reverses and shifts the slice, while decodeName supplies one such method
 * name.
 */
package com.dortatra.mpesa.orgapi.login.body

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import runtime.Cursor
import runtime.ReflectionCache

/**
 * Value class whose generated copy and componentN functions sit beside the hand-written toString,
 * hashCode and equals below, so those three set the class's text, hashing and equality.
 */
data class WithdrawToBankConfirmationParam(

    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null
) {

    companion object {
        /**
         * Source bytes that decodeName adds up, one per step, to form each character code of a
         * method name.
         */
        private val nameBytes = ByteArray(0)
        /**
         * Encoded characters that decode maps one by one into its lookup table before cutting out
         * a slice.
         */
        private val encodedChars = CharArray(0)

        /**
         * Decodes a slice of [encodedChars] described by [params] (start, length, shift, rotation),
         * optionally unmasked by [mask] and reversed, and stores the result in out[0].
         */
        private fun decode(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // A single Cursor whose position drives the mask, reverse and shift loops in turn, so
            // each loop resets it to 0 first.
            val cursor = Cursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The table has the same length as encodedChars, with each entry being the char
            // returned by a reflectively found static method taking one int.
            val table = CharArray(encodedChars.size)
            for (index in encodedChars.indices) {
                table[index] = try {
                    // The Method is looked up once under this key and reused from ReflectionCache
                    // on later calls, so the reflection cost is paid once.
                    var method = ReflectionCache.cache[1548644703]
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            39 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 59891
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1548644703] = method
                    }
                    (method as Method).invoke(null, encodedChars[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            // params[0] and params[1] pick the slice, and start + length must stay within the
            // table or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                // Each masked char depends on the previously produced char, starting from NUL, so
                // the output is chained and order matters.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    // A mask byte of exactly 1 selects the first two-int method, and any other
                    // value selects the second; mask must be at least length bytes long.
                    if (mask[cursor.position] == 1.toByte()) {
                        masked[index] = try {
                            var method = ReflectionCache.cache[-1736663975]
                            if (method == null) {
                                val owner = ReflectionCache.resolve(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    3 - TextUtils.indexOf("", '0', 0),
                                    1236 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // decodeName writes the method name into name[0], which getMethod
                                // then uses to find a method taking two ints.
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache[-1736663975] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[index] = try {
                            var method = ReflectionCache.cache[-178555178]
                            if (method == null) {
                                method = (ReflectionCache.resolve(
                                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 25606).toChar(),
                                    80 - TextUtils.getOffsetBefore("", 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 32348
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-178555178] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The produced char, not the input char, is fed forward into the next step.
                    previous = masked[cursor.position]
                    try {
                        var method = ReflectionCache.cache[1457873240]
                        if (method == null) {
                            method = (ReflectionCache.resolve(
                                Color.red(0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 88,
                                TextUtils.indexOf("", '0', 0, 0) + 110294
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[1457873240] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", since copy[0..2) goes to the end and copy[2..5) to the front.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping the order of these two steps would give a
            // different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Each char is lowered by the shift, so 'd' with a shift of 3 becomes 'a'. The
                    // step is skipped when the shift is 0 or negative.
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        /** Builds a method name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val source = nameBytes
            // The first byte is second * 4 + 112, and each later byte adds the next source byte to
            // the running value.
            var value = second * 4 + 112
            var sourceIndex = 3 - third * 2
            val doubled = first * 2
            // The result length is 1 - 2 * first, so first must be zero or negative. With first =
            // -1 the loop writes 3 bytes and stops at index 2.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[sourceIndex]
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), prefix)
        // The label from decode goes before each field's value, and intern() returns the canonical
        // pooled instance of that label.
        val builder = StringBuilder((prefix[0] as String).intern()).append(validationId)
        val statusLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(confirmationStatus)
        val amountLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)
        val currencyLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), currencyLabel)
        // The closing ')' is appended directly, and null amount or currency values are appended as
        // the text "null".
        return builder.append((currencyLabel[0] as String).intern()).append(currency).append(')').toString()
    }

    override fun hashCode(): Int {
        return run {
            // Null amount or currency adds 0. The four hashes are folded with the factor 31 in
            // declaration order, so equal objects get equal hashes.
            var i = if (amount != null) amount.hashCode() else 0
            ((validationId.hashCode() * 31 + confirmationStatus.hashCode()) * 31 +
                    i) * 31 +
                    if (currency != null) currency.hashCode() else 0
        }
    }

    override fun equals(other: Any?): Boolean {
        return run {
            // An identical reference is equal at once; otherwise the other object must be this
            // type and match all four properties with ==, which is null-safe for amount and
            // currency.
            if (this !== other) {
                if (other is WithdrawToBankConfirmationParam) {
                    val param = other
                    if (validationId != param.validationId) {
                        false
                    } else if (confirmationStatus != param.confirmationStatus) {
                        false
                    } else if (amount != param.amount) {
                        false
                    } else if (currency != param.currency) false else true
                } else {
                    false
                }
            } else {
                true
            }
        }
    }
}
