/*
 * Maps a withdraw-to-owner confirmation response body onto Kotlin objects through Gson's
 * SerializedName keys and can turn its inner data into a Transaction. The outer payload holds a
 * nested DTO whose optional data object carries the transaction id, result message, result code
 * and category. All text in the toString methods, the result-code comparison and the SUCCESS and
 * FAIL constants is built at run time by a private decrypt routine in the matching companion. Many
 * steps inside those routines go through invokeCached, which resolves static methods reflectively
 * and shares one cache in ReflectionRegistry. Each decrypt call builds a fresh state object, so
 * calls share only that method cache.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.lang.reflect.Method

import guard.BlockCipherState
import guard.LongCipherState
import guard.PairCipherState
import guard.ReflectionRegistry

/**
 * Outer response type; the nested payload is nullable, so a body without the
 * orgWithdrawToOwnerConfirmationResponse key leaves it null.
 */
class WithdrawToOwnerConfirmationPayloadDTO(
    @SerializedName("orgWithdrawToOwnerConfirmationResponse") val withdrawToOwnerConfirmationPayload: WithdrawToOwnerConfirmationDTO? = null
) : GlobalResponseDTO() {

    override fun toString(): String {
        val superText = super.toString()
        // Wraps the superclass text and the nested payload between decoded fragments; intern()
        // makes repeated calls reuse one String instance per fragment.
        return decrypt(1, charArrayOf('\u6b9f', '\u8584')).intern() + superText +
            decrypt(44, charArrayOf()).intern() + withdrawToOwnerConfirmationPayload +
            decrypt(1, charArrayOf('\uf449', '\ueb2c')).intern()
    }

    class WithdrawToOwnerConfirmationDTO(
        @SerializedName("data") val data: WithdrawToOwnerConfirmationData? = null
    ) : BaseResponseDTO() {

        /**
         * Returns null when data is absent; otherwise the Boolean flag is true only when
         * resultCode equals a decoded one-character literal.
         */
        fun from(): Transaction? {
            return data?.let {
                Transaction(
                    it.transactionId,
                    it.resultCode == decrypt(charArrayOf('\u35de'), 52, 1).intern(),
                    it.category
                )
            }
        }

        /**
         * Places the data object's own toString text between two decoded one-character fragments.
         */
        override fun toString(): String =
            decrypt(charArrayOf('\u3625'), 68, 1).intern() + data +
                decrypt(charArrayOf('\u35fb'), 20, 1).intern()

        companion object {
            // Each entry is passed through a reflective call to build the lookup table used by
            // decrypt.
            private val CIPHER_TABLE = charArrayOf()
            // Its reflective conversion yields the table's side length, used as the divisor for
            // row and column arithmetic.
            private const val TABLE_SEED = '\uc289'

            // Decodes an obfuscated string literal by substituting character pairs through a square table.
            private fun decrypt(data: CharArray, shift: Byte, length: Int): String {
                val state = PairCipherState()
                val table = CharArray(CIPHER_TABLE.size)
                for (i in CIPHER_TABLE.indices) {
                    table[i] = invokeCached(
                        1818312865, 29706, 946.toChar(), 74, arrayOf(Int::class.java),
                        CIPHER_TABLE[i].code
                    ) as Char
                }
                val size = invokeCached(
                    1818312865, 29706, 946.toChar(), 74, arrayOf(Int::class.java),
                    TABLE_SEED.code
                ) as Char
                // With odd length the last character is decoded alone by subtracting shift, and
                // pairs run up to pairEnd. For example, length 3 gives pairEnd 2, so index 2 is
                // handled here and the loop covers indices 0 and 1. Length 1 gives pairEnd 0, and
                // the pair loop is skipped entirely.
                val result = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = (data[pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    state.index = 0
                    while (state.index < pairEnd) {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                        // Two equal characters are not looked up in the table; both are decoded by
                        // subtracting shift.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            val column = invokeCached(
                                -1382741494, 137701, 0.toChar(), 63,
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                ),
                                state, state, size.code, state, state, size.code, state, state, size.code,
                                state, state, size.code, state
                            ) as Int
                            // Positions are row-major: index = row * size + column. For example,
                            // with size 5, row 2 and column 4 give 14.
                            if (column == state.column2) {
                                // Both characters share a column.
                                val firstPosition = invokeCached(
                                    116750538, 10929, 0.toChar(), 44,
                                    arrayOf(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    ),
                                    state, state, size.code, size.code, state, state, size.code, size.code,
                                    state, size.code, state
                                ) as Int
                                // The second character keeps its own row and column, so only the
                                // first position comes from the reflective call.
                                val secondPosition = state.row2 * size.code + state.column2
                                result[state.index] = table[firstPosition]
                                result[state.index + 1] = table[secondPosition]
                            } else if (state.row1 == state.row2) {
                                // Both characters share a row.
                                state.column1 = (state.column1 + size.code - 1) % size.code
                                state.column2 = (state.column2 + size.code - 1) % size.code
                                val firstPosition = state.row1 * size.code + state.column1
                                val secondPosition = state.row2 * size.code + state.column2
                                result[state.index] = table[firstPosition]
                                result[state.index + 1] = table[secondPosition]
                            } else {
                                // Each character keeps its own row and takes the other's column,
                                // swapping the two corners of the rectangle.
                                val firstPosition = state.row1 * size.code + state.column2
                                val secondPosition = state.row2 * size.code + state.column1
                                result[state.index] = table[firstPosition]
                                result[state.index + 1] = table[secondPosition]
                            }
                        }
                        state.index += 2
                    }
                }
                for (i in 0 until length) {
                    // Every character, including an unpaired last one, is XORed with the same
                    // constant after the table step.
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                return String(result)
            }
        }
    }

    /**
     * String fields default to empty and category to null, so toString and from() never get a null
     * string.
     */
    class WithdrawToOwnerConfirmationData(
        @SerializedName("transactionId") val transactionId: String = "",
        @SerializedName("resultMsg") val resultMsg: String = "",
        @SerializedName("resultCode") val resultCode: String = "",
        @SerializedName("category") val category: Category? = null
    ) {

        /**
         * Builds the text from five decoded fragments. Each call reads its own slice of
         * CIPHER_TABLE, with offsets 0, 14, 31, 49 and 63; each offset is the previous one plus
         * its length.
         */
        override fun toString(): String =
            decrypt(0, 14, 53221.toChar()).intern() + resultMsg +
                decrypt(14, 17, 11451.toChar()).intern() + resultCode +
                decrypt(31, 18, 35292.toChar()).intern() + transactionId +
                decrypt(49, 14, 48249.toChar()).intern() + category +
                decrypt(63, 2, 0.toChar()).intern()

        companion object {
            // Passed to every per-character reflective call together with the position and the
            // caller's key.
            private const val CIPHER_KEY = -4309406071567385475L
            private val CIPHER_TABLE = charArrayOf()

            // Decodes an obfuscated string literal stored in the shared table at the given offset.
            private fun decrypt(offset: Int, length: Int, key: Char): String {
                // The first loop turns each table character into a Long by two reflective calls.
                // The loop ends only through the reflective call that moves state.index forward.
                val state = LongCipherState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val expanded = invokeCached(
                        -895880361, 33624, 33331.toChar(), 104, arrayOf(Int::class.java),
                        CIPHER_TABLE[offset + state.index].code
                    ) as Long
                    values[position] = invokeCached(
                        -327741906, 197690, 60549.toChar(), 67,
                        arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        expanded, state.index.toLong(), CIPHER_KEY, key.code
                    ) as Long
                    // Advances the position.
                    invokeCached(
                        -1416424415, 54455, 0.toChar(), 74, arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                // toInt().toChar() keeps only the low 16 bits of each computed Long.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    invokeCached(
                        -1416424415, 54455, 0.toChar(), 74, arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                return String(chars)
            }
        }
    }

    companion object {
        private const val FIRST_MIX_KEY = '\u3d62'
        private const val FIRST_ROUND_KEY = '\ub0c3'
        private const val SECOND_ROUND_KEY = '\ub2d0'
        private const val SECOND_MIX_KEY = '\u14bd'
        /**
         * The unsigned literal is reinterpreted as the same 64 bits in a signed Long.
         */
        private val MIX_MASK = 0x9f5bb1bca934cf9cUL.toLong()

        /**
         * Computed once when the class initialises; JvmField exposes it as a plain static field.
         * Length 1 keeps only the first of the two decoded characters.
         */
        @JvmField
        val SUCCESS: String = decrypt(1, charArrayOf('\u414f', '\uc16d')).intern()

        @JvmField
        val FAIL: String = decrypt(1, charArrayOf('\u2b2d', '\uf3f1')).intern()

        /**
         * toInt() then toChar() drop the high bits, so only the mask's low 16 bits change the
         * result, which stays in 0..65535.
         */
        private fun mix(key: Char): Int = (key.code.toLong() xor MIX_MASK).toInt().toChar().code

        // Decodes an obfuscated string literal, two characters per block over 16 rounds.
        private fun decrypt(length: Int, data: CharArray): String {
            // data must have an even size, because every block reads data[index + 1]. Each
            // two-character block goes through 16 rounds. The output is cut to length, so a caller
            // can decode more characters than it keeps.
            val state = BlockCipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // The sum falls by 40503 each round and may go negative as an Int: 58224, then
                // 17721, then -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    block[1] = invokeCached(
                        -1492297990, 146184, 0.toChar(), 72,
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        right.code, (left.code + sum) xor ((left.code shl 4) + mix(FIRST_MIX_KEY)),
                        left.code ushr 5, FIRST_ROUND_KEY.code
                    ) as Char
                    // The second half is updated first, and its new value feeds the update of the
                    // first half; swapping the two steps would give a different result.
                    val updated = block[1]
                    block[0] = invokeCached(
                        -1492297990, 146184, 0.toChar(), 72,
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        block[0].code, (updated.code + sum) xor ((updated.code shl 4) + mix(SECOND_MIX_KEY)),
                        updated.code ushr 5, SECOND_ROUND_KEY.code
                    ) as Char
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // Advances to the next block.
                invokeCached(
                    1983183829, 65169, 61376.toChar(), 57, arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Drops any decoded characters beyond length.
            return String(result, 0, length)
        }
    }
}

// Looks up a cached static method of a dynamically loaded class and invokes it, unwrapping invocation failures.
private fun invokeCached(
    cacheKey: Int,
    classId: Int,
    classSalt: Char,
    classLength: Int,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        // Keyed by cacheKey, so the class load and method lookup happen only on the first call for
        // each key.
        var method = ReflectionRegistry.methodCache[cacheKey]
        if (method == null) {
            method = (ReflectionRegistry.loadClass(classId, classSalt, classLength) as Class<*>)
                .getMethod("", *parameterTypes)
            ReflectionRegistry.methodCache[cacheKey] = method
        }
        // The null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
        // rethrown to show callers the original failure. A throwable with no cause is rethrown
        // unchanged.
        throw e.cause ?: e
    }
}
