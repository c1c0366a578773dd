/*
 * Holds an airtime sale payment confirmation whose properties are mapped to JSON names through
 * Gson's SerializedName annotations, and gives it value-based equals, hashCode and toString.
 * toString builds its text by joining label strings produced by the private decode routine with
 * each property's value. decode turns a character table into a string in stages: a per-character
 * mapping through cached reflected methods, an optional flag-driven transform chained on the
 * previous output character, an optional rotation, an optional reversal and a subtraction shift.
 * decodeName builds a method name from a byte table. The rotor fields in the companion are mutable
 * state that every decode call updates and all instances share.
 */
package com.dortatra.mpesa.orgapi.login.body

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import support.IndexHolder
import support.ReflectionCache

/**
 * Airtime sell payment information
 * @property validationId validation id
 * @property confirmationStatus [Boolean] value to represent the confirmation status
 ** @property customerMsisdn msisdn
 ** @property currency currency
 ** @property amount amount
 */
data class SellAirtimePaymentConfirmation (
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("")
    val customerMsisdn: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null
){
    companion object {
        /** Decodes the string described by [keys] and stores it in out[0]. */
        private fun decode(keys: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // The cursor's index drives both loops below. In the flag loop it is also handed to a
            // reflected method that moves it forward, so the loop's progress depends on that call.
            val cursor = IndexHolder()
            // keys must hold at least four entries, read in order as table offset, output length,
            // shift and rotation.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                // Each table character goes through a static method found by reflection. The
                // method is cached in ReflectionCache.methodCache under a fixed key, so the class
                // load and lookup happen only on the first use.
                for (i in table.indices) {
                    val c = table[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache[1548644703]
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 39,
                                59891 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause passes the target's own
                        // error up, or the wrapper itself when it has no cause.
                        throw e.cause ?: e
                    }
                }
                // Only the local table is replaced, so encodedChars keeps its unmapped contents
                // for later calls.
                table = mapped
            }
            var chars = CharArray(length)
            // offset + length must not exceed the table size, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // flags needs one byte per output position. A byte equal to 1 selects the first
            // reflected transform, and any other value selects the second.
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                // Each output character is computed from its input character and the output before
                // it. The chain starts at U+0000, so the characters must be processed strictly in
                // order.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // Both rotors stay in 0..127 because of the modulo. For example, with rotorB
                    // at 1, rotorA becomes 46, and after the iteration rotorB becomes 51.
                    rotorA = (rotorB + 45) % 128
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = ReflectionCache.methodCache[-1736663975]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    4 - View.MeasureSpec.getSize(0),
                                    KeyEvent.keyCodeFromString("") + 1236
                                ) as Class<*>
                                // The name of this transform's method comes from decodeName rather
                                // than plain text. With count 0, last is 0, so exactly one byte is
                                // produced and the loop returns before reading any table data.
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero, (zero - 1).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = ReflectionCache.methodCache[-178555178]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 25607).toChar(),
                                    View.resolveSize(0, 0) + 80,
                                    TextUtils.indexOf("", "") + 32347
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The character just written becomes the input to the next position's
                    // transform.
                    previous = result[cursor.index]
                    // The cursor is passed as both arguments. If this call left the index
                    // unchanged, the while loop would run the same position again.
                    try {
                        var method = ReflectionCache.methodCache[1457873240]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 88,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, method)
                        }
                        // advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    rotorB = (rotorA + 5) % 128
                }
                chars = result
            }
            // Only a positive rotation rearranges the characters, and the parity of the freshly
            // updated rotorA picks the copy layout.
            if (rotation > 0) {
                rotorA = (rotorB + 31) % 128
                if (rotorA % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length + rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length / rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // These two copies move the first rotation characters to the end. For example,
                    // with length 5, rotation 2 and input abcde, the result is cdeab.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
            }
            // The parity of rotorB, recomputed on each pass, picks the branch.
            if (reverse) {
                rotorB = (rotorA + 17) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    rotorB = (rotorA + 121) % 128
                    if (rotorB % 2 == 0) {
                        reversed[cursor.index] = chars[length % cursor.index % 1]
                        cursor.index = cursor.index / 0
                    } else {
                        // This branch fills the output from the end of the input. For example,
                        // with length 3, positions 0, 1 and 2 take input positions 2, 1 and 0.
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index = cursor.index + 1
                    }
                    rotorB = (rotorA + 13) % 128
                }
                chars = reversed
            }
            // The shift lowers every character code by keys[2]. For example, a shift of 3 turns
            // code 100 into 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(chars)
        }

        /** Decodes a method name from [encodedBytes] and stores it in out[0]. */
        private fun decodeName(base: Int, count: Byte, start: Byte, out: Array<Any?>) {
            // Each byte after the first equals the previous byte minus the next data entry. The
            // first byte is base * 3 + 112, and later bytes read data from index start + 5 onward.
            // The method produces count * 4 + 1 bytes in total.
            val data = encodedBytes
            val last = count * 4
            var position = start + 4
            var value = base * 3 + 112
            val bytes = ByteArray(last + 1)
            var index = 0
            // Only when the table is null is the starting value lowered by position.
            if (data == null) {
                value += -position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], int) constructor with hibyte 0 turns each byte into the
                    // character with that byte as its low eight bits and a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -data!![position]
            }
        }

        private val encodedBytes: ByteArray? = byteArrayOf()

        private val seed: Int = 215

        private var encodedChars: CharArray? = charArrayOf()

        /**
         * These rotor fields live in the companion, so every decode call from any instance reads
         * and rewrites the same two values.
         */
        private var rotorA = 0
        private var rotorB = 1
    }

    /**
     * The result is five decoded labels, each interned and followed by one property value, then a
     * closing parenthesis. StringBuilder.append writes null properties as the text null. Interning
     * lets equal labels share one pooled String instance.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(validationId)
        val second = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), second)
        builder.append((second[0] as String).intern()).append(confirmationStatus)
        val third = arrayOfNulls<Any>(1)
        // Unlike the other four labels, this one is decoded with reversal on and no flags, so it
        // skips the per-character chained transform.
        decode(intArrayOf(), true, null, third)
        builder.append((third[0] as String).intern()).append(customerMsisdn)
        val fourth = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(currency)
        val fifth = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, byteArrayOf(), fifth)
        return builder.append((fifth[0] as String).intern()).append(amount).append(')').toString()
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next property's hash, and
        // a null property adds 0. For example, two objects with the same validationId and status
        // but different currency normally get different hashes.
        val result = ((((((((((validationId.hashCode() * 31) + confirmationStatus.hashCode()) * 31) + (customerMsisdn?.hashCode() ?: 0)) * 31) + (currency?.hashCode() ?: 0)) * 31) + (amount?.hashCode() ?: 0))))
        return result
    }

    /**
     * Every one of the five properties takes part, matching hashCode. Confirmations equal here
     * therefore hash alike, which keeps them usable as hash map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any non-SellAirtimePaymentConfirmation, including null, is unequal.
        if (other !is SellAirtimePaymentConfirmation) return false
        if (validationId != other.validationId) return false
        if (confirmationStatus != other.confirmationStatus) return false
        if (customerMsisdn != other.customerMsisdn) return false
        if (currency != other.currency) return false
        if (amount != other.amount) return false
        return true
    }
}
