/*
 * Models the JSON response of a business-registration call as nested Gson-mapped classes: a
 * top-level wrapper holds an optional response, which holds optional data with transaction id,
 * result message and result code strings. The companion object builds the SUCCESS constant once,
 * when the class initializes, by passing a fixed char array through decodeString. decodeString
 * first maps each entry of the substitution table and the key through a reflectively loaded
 * method. It then decodes the input two characters at a time using row and column positions in
 * that table, and finally XOR-masks the result.
 */
package com.dortatra.mpesa.orgapi.registerbusiness.models

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import support.CipherState
import support.ReflectionCache

/**
 * The response is nullable with a null default, so callers must null-check it before reaching
 * data.
 */
data class RegisterBusinessPayloadDto(
        @SerializedName("registerBusinessResponse")
        val registerBusinessResponse: RegisterBusinessResponse?=null
) : GlobalResponseDTO() {
    data class RegisterBusinessResponse(
            @SerializedName("data")
            val data: RegisterBusinessResponseData?=null
    ) : BaseResponseDTO()

    /**
     * All three strings default to empty rather than null; the JSON key "resultMsg" maps to the
     * property resultMessage.
     */
    class RegisterBusinessResponseData(
            @SerializedName("transactionId")
            val transactionId: String = "",

            @SerializedName("resultMsg")
            val resultMessage: String = "",

            @SerializedName("resultCode")
            val resultCode: String = ""
    )

    companion object{
        // Substitution table and row width used by decodeString
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * After conversion by the reflected method, this key's char code is used as the row width
         * in every index computed as row * width + column.
         */
        private var cipherKey = '\u67da'
        /**
         * Only the final masking loop reads this seed: with seed 1, (1 + 81) % 2 is 0, so that
         * loop takes its per-character branch.
         */
        private var decodeSeed = 1

        /**
         * Length evaluates to 1, because complexToFloat(0) is 0.0, the sign expression gives 0,
         * and adding 1 gives 1; decodeString then takes its odd-length path and skips the pair
         * loop.
         */
        @JvmField
        val SUCCESS: String = decodeString(charArrayOf('\u361a'),
                (TextUtils.indexOf("", '0') + 113).toByte(),
                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1).intern()

        // Decodes text stored as character pairs over the substitution table, then unmasks every character
        private fun decodeString(encoded: CharArray, shift: Byte, length: Int): String {
            // The reflected helpers below receive this object as their arguments; the row and
            // column fields read later come from it after those calls.
            val state = CipherState()
            // Only this local copy is replaced by the converted table; the cipherTable field keeps
            // its original entries.
            var table = cipherTable
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    decodedTable[index] = try {
                        // Methods are cached under an integer id. On the first miss, a class is
                        // loaded from computed arguments and its int-taking method is looked up
                        // and stored, so later iterations reuse it.
                        var method = ReflectionCache.methodCache.get(-1045268735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 96,
                                    91472 - (Process.myTid() shr 22)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper so callers see the exception the
                        // invoked method threw, or the original one if it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The key is converted with the same cache id as the table entries, so whichever
            // lookup runs first fills the cache for both.
            val key = try {
                var method = ReflectionCache.methodCache.get(-1045268735)
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 97,
                            TextUtils.getOffsetAfter("", 0) + 91472) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last character without a partner; it is decoded alone by
            // subtracting shift and kept out of the pair loop. For example, length 5 gives pairEnd
            // 4, pairs (0,1) and (2,3), and index 4 on its own.
            val output = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = encoded[pairEnd] - shift.toInt()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Identical characters bypass the table and are only shifted.
                    if (state.first == state.second) {
                        output[state.position] = state.first - shift.toInt()
                        output[state.position + 1] = state.second - shift.toInt()
                    } else {
                        // The returned int is compared with state.secondColumn to choose among the
                        // three table branches.
                        val columnResult = try {
                            var method = ReflectionCache.methodCache.get(-1449363889)
                            if (method == null) {
                                method = (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                        103 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        TextUtils.getTrimmedLength("") + 90301) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, state, state, key.code, state, state, key.code,
                                    state, state, key.code, state, state, key.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnResult == state.secondColumn) {
                            // In this branch the first index comes from another reflected call,
                            // while the second is computed directly from the second character's
                            // row and column.
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(-2055468986)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((54147 - (Process.myPid() shr 22)).toChar(),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 103,
                                            TextUtils.indexOf("", "", 0, 0) + 125898) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, state, state, key.code, key.code, state, state,
                                        key.code, key.code, state, key.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3, the index is 2 *
                            // 5 + 3 = 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // The position advances by a whole pair, so every iteration reads the indices
                    // position and position + 1, both below pairEnd.
                    state.position += 2
                }
            }
            var index = 0
            while (index < length) {
                // When the seed makes this test true, only every 17th character is masked, with
                // 0x6e3c; otherwise each character is masked with 0x359a.
                if ((decodeSeed + 81) % 2 != 0) {
                    output[index] = (output[index].code xor 0x6e3c).toChar()
                    index += 17
                    continue
                }
                output[index] = (output[index].code xor 0x359a).toChar()
                index++
            }
            // A new String is built from the output buffer; SUCCESS interns the result.
            return String(output)
        }
    }
}
