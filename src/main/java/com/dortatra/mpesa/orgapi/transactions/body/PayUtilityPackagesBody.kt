/*
 * Defines the request body for paying a utility package. Token, msisdn and device type go to
 * GenericBody, while shortCode, operatorId and a nested card-number object are serialized by Gson
 * under their @SerializedName names. The nested class's toString builds a prefix string at call
 * time through decryptString and then appends the card number. decryptString takes a char array
 * from CipherState.prepare and rewrites each position from index 4 onward through two methods,
 * which are looked up reflectively and cached in ReflectionCache.methodCache. It returns the text
 * after the first four positions.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

import java.lang.reflect.Method

import decoder.CipherState
import decoder.ReflectionCache

class PayUtilityPackagesBody(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String? = null,
    @SerializedName("operatorId")
    val operatorId: String? = null,
    @SerializedName("payUtilitiesPackages")
    val payUtilitiesPackages: PayUtilitiesPackages
) : GenericBody(token, msisdn, deviceType = deviceType){
    data class PayUtilitiesPackages(
        @SerializedName("cardNumber")
        val cardNumber: String
    ) {
        /**
         * Receives the prefix through the one-slot array, interns it, and appends cardNumber, so
         * the card number appears in any logged output of this object.
         */
        override fun toString(): String {
            val parts = arrayOfNulls<Any>(1)
            decryptString(1 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), parts)
            return "${(parts[0] as String).intern()}$cardNumber)"
        }

        companion object {
            /**
             * Passed to prepare after an xor with a constant, and passed unchanged to every decode
             * call.
             */
            private const val STRING_KEY = 2666083525862729070L

            // Decodes an encrypted string literal character by character through reflectively loaded helpers
            // and stores the result in out[0].
            private fun decryptString(length: Int, chars: CharArray, out: Array<Any?>) {
                val state = CipherState()
                val decoded = CipherState.prepare(STRING_KEY xor 0x42a7a0386bde6cc9L, chars, length)
                // Positions 0 to 3 serve as a repeating mask: the character at index i is xored
                // with the one at i % 4, so index 6 uses position 2.
                state.index = 4
                while (state.index < decoded.size) {
                    // keyIndex is the offset into the returned text, so index 4 gives keyIndex 0.
                    state.keyIndex = state.index - 4
                    val index = state.index
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val keyIndex = state.keyIndex.toLong()
                    val decodedChar: Char
                    try {
                        // Looked up at most once per cache key and then reused for every later
                        // character and call.
                        var decodeMethod = ReflectionCache.methodCache[-1774699156]
                        if (decodeMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            decodeMethod = (ReflectionCache.loadClass(
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                View.getDefaultSize(0, 0) + 87,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 87190
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1774699156] = decodeMethod
                        }
                        decodedChar = (decodeMethod as Method).invoke(null, mixed, keyIndex, STRING_KEY) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // so rethrowing the cause surfaces the underlying exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                    // The loop ends only if this call moves state.index forward, because nothing
                    // else inside the loop changes it.
                    try {
                        var advanceMethod = ReflectionCache.methodCache[-1064354119]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 29264).toChar(),
                                132 - AndroidCharacter.getMirror('0').code,
                                Color.alpha(0) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1064354119] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four mask positions, so a four-character array yields an empty string.
                out[0] = String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
