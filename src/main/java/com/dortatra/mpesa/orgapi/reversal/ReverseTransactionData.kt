/*
 * Holds the identifier, type and amount of a transaction to reverse. Its toString joins these
 * values with three labels, and each label comes from decodeString. decodeString works through its
 * input two chars at a time over sixteen rounds, each round calling a method looked up by
 * reflection and kept in ReflectionCache. The companion's counters and key chars are shared by
 * every instance, and each decodeString call rewrites the counters.
 */
package com.dortatra.mpesa.orgapi.reversal

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import protection.CharCursor
import protection.ReflectionCache
import java.lang.reflect.Method

data class ReverseTransactionData(
    @field:SerializedName("transactionId")
    val transactionId: String,
    @field:SerializedName("transactionType")
    val transactionType: String? = null,
    @field:SerializedName("amount")
    val amount: String? = null
) {
    /**
     * Each label comes back through a one-element array, and intern() returns the pooled copy of
     * it. A null transactionType or amount is appended as the text "null".
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(36 - TextUtils.lastIndexOf("", '0'), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(transactionId)
        val typeLabel = arrayOfNulls<Any>(1)
        decodeString(18 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), typeLabel)
        val builder1 = builder.append((typeLabel[0] as String).intern()).append(transactionType)
        val amountLabel = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 9, charArrayOf(), amountLabel)
        // The closing parenthesis finishes the text after the amount.
        return builder1.append((amountLabel[0] as String).intern()).append(amount).append(')').toString()
    }

    companion object {
        // Same bits as 0xb19a12dd06432ff9
        private const val KEY_MASK = -0x4e65ed22f9bcd007L

        /**
         * These counters stay in 0..127 because every update takes the result modulo 128.
         */
        private var counterA: Int = 0
        private var counterB: Int
        private var firstOffsetChar: Char
        private var maskChar: Char
        private var keyChar: Char
        private var saltChar: Char

        /**
         * The key chars are set only here, so they keep these values for all decodes.
         */
        init {
            counterA = 0
            counterB = 1
            firstOffsetChar = '\ufe72'
            maskChar = '\uec55'
            keyChar = '\uc553'
            saltChar = '\u09fe'
        }

        // Decrypts cs two chars at a time over 16 reflectively resolved rounds and stores the first i chars in os[0].
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The loop reads each char at position and position+1, so the input is expected to
            // have even length. cs2 receives the decoded chars at the same indexes.
            val cursor = CharCursor()
            val cs2 = CharArray(cs.size)
            cursor.position = 0
            val cs3 = CharArray(2)
            while (cursor.position < cs.size) {
                cs3[0] = cs[cursor.position]
                cs3[1] = cs[cursor.position + 1]
                // Starting from the initial counterB of 1, this gives 1 + 43 = 44.
                counterA = (counterB + 43) % 128
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
                // first round. After all sixteen rounds it is -589824, which stays within Int
                // range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val c3 = cs3[1]
                    val c22 = cs3[0]
                    // The key term is saltChar XORed with KEY_MASK, cut to Int and then to Char,
                    // so only its low 16 bits count.
                    val mixed = (c22.code + sum) xor ((c22.code shl 4) +
                            (saltChar.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = c22.code ushr 5
                    val charValue: Char
                    try {
                        // Both lookups in a round use the same cache key. Whichever runs first
                        // resolves the method, and every later round and call reuses it.
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (9624 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                46 - (android.os.Process.myTid() shr 22),
                                ImageFormat.getBitsPerPixel(0) + 53858
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        charValue = (method as Method).invoke(null, c3.code, mixed, shifted, keyChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions, so the cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    // Each half of the pair is rebuilt from the newly computed other half, so
                    // every round depends on the one before it.
                    cs3[1] = charValue
                    val c4 = cs3[0]
                    val mixed2 = (charValue.code + sum) xor ((charValue.code shl 4) +
                            (maskChar.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted2 = charValue.code ushr 5
                    val c5 = firstOffsetChar
                    val charValue1: Char
                    try {
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 9624).toChar(),
                                46 - TextUtils.getTrimmedLength(""),
                                53857 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        // This call passes firstOffsetChar as its fourth argument, where the first
                        // call passed keyChar.
                        charValue1 = (method as Method).invoke(null, c4.code, mixed2, shifted2, c5.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs3[0] = charValue1
                    sum -= 40503
                    round++
                }
                // After sixteen rounds the pair is written back to the same indexes in the output.
                cs2[cursor.position] = cs3[0]
                cs2[cursor.position + 1] = cs3[1]
                try {
                    // No other code in this loop changes cursor.position, so the loop depends on
                    // this call to move it forward.
                    var method = ReflectionCache.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            72 - TextUtils.getOffsetBefore("", 0),
                            92719 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // With counterA at 44 this gives (44 + 125) % 128 = 41, and that value feeds the
                // next pair's counterA.
                counterB = (counterA + 125) % 128
            }
            // Only the first i chars are kept. i must not exceed cs.size, or the String
            // constructor throws.
            val str = String(cs2, 0, i)
            counterA = (counterB + 83) % 128
            // The function returns nothing, so the text goes back to the caller through os[0].
            os[0] = str
        }
    }
}
