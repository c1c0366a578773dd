/*
 * Defines the JSON request body that checks a send-to-bank payment before it is made. The outer
 * class adds shortcode, operator, name-resolution, requester and optional analytics fields to the
 * token, msisdn and device type held by GenericBody. A nested data class carries the payment
 * details. Its toString builds its text labels at run time through a private decode routine, which
 * rebuilds each character through methods found by reflection and cached after the first lookup.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import java.lang.reflect.Method
import decoder.CharCipher
import decoder.ReflectionCache

/**
 * Gson writes each property under its SerializedName key, so the payment details go under
 * "sendToBank". analyticsTags defaults to null when the caller leaves it out.
 */
class SendToBankVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("sendToBank")
    val sendToBankValidation: com.dortatra.mpesa.orgapi.transactions.body.SendToBankVerificationBody.SendToBankPaymentValidation,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("nameResolution")
    val nameResolution: RequestNameResolution,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
) {
    /**
     * Holds the payment details; currency and remarkOrReason may be null, while the other three
     * strings are required.
     */
    data class SendToBankPaymentValidation(
        @SerializedName("receiver")
        val receiver: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("bankAccountNumber")
        val bankAccountNumber: String,
        @SerializedName("remarkOrReason")
        val remarkOrReason: String?
    ) {
        /**
         * Each label is decoded into slot 0 of its own one-element array before the text is
         * assembled, and the length passed to decode is computed from platform calls, not written
         * as a literal.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decode(TextUtils.indexOf("", "", 0) + 1, charArrayOf(), prefix)
            val uptimeMillis = SystemClock.uptimeMillis()
            val amountLabel = arrayOfNulls<Any>(1)
            decode(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1, charArrayOf(), amountLabel)
            val currencyLabel = arrayOfNulls<Any>(1)
            decode(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), currencyLabel)
            val bankAccountLabel = arrayOfNulls<Any>(1)
            decode(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), bankAccountLabel)
            val remarkLabel = arrayOfNulls<Any>(1)
            decode(View.resolveSize(0, 0) + 1, charArrayOf(), remarkLabel)
            // Puts the decoded labels between the field values and ends with ')'. A null currency
            // or remarkOrReason is appended by StringBuilder as the text "null". The bank account
            // number is part of the result.
            return StringBuilder((prefix[0] as String).intern()).append(receiver)
                .append((amountLabel[0] as String).intern()).append(amount)
                .append((currencyLabel[0] as String).intern()).append(currency)
                .append((bankAccountLabel[0] as String).intern()).append(bankAccountNumber)
                .append((remarkLabel[0] as String).intern()).append(remarkOrReason)
                .append(')')
                .toString()
        }

        private companion object {
            /**
             * This key is passed whole to every per-character call, and XORed with a mask before
             * it reaches CharCipher.prepare.
             */
            private const val STRING_KEY = 8522492386439885378L

            // Decodes an encrypted string into out[0]; the first four chars of the buffer are the key block.
            private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
                val state = CharCipher()
                val buffer = CharCipher.prepare(STRING_KEY xor 0x42a7a0386bde6cc9L, chars, length)
                // Starting at 4 skips the key block, so only later slots are rewritten.
                state.index = 4
                while (state.index < buffer.size) {
                    // offset is the character's position in the output string, for example 0 for
                    // buffer index 4.
                    state.offset = state.index - 4
                    val position = state.index
                    // The key-block character is picked by index % 4, so indices 4 to 7 pair with
                    // slots 0 to 3 and index 8 wraps back to slot 0.
                    val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    try {
                        val decodeArgs = arrayOf<Any?>(mixed, offset, STRING_KEY)
                        var decodeMethod = ReflectionCache.methods[-1774699156]
                        if (decodeMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            decodeMethod = (ReflectionCache.resolveClass(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                87 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (Process.myPid() shr 22) + 87190
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1774699156] = decodeMethod
                        }
                        // The reflected call gets the mixed value, the offset and STRING_KEY, and
                        // its Char result overwrites the slot in place.
                        buffer[position] = (decodeMethod as Method).invoke(null, *decodeArgs) as Char

                        // The loop body never changes state.index itself, so the loop can only
                        // move forward through this call on state.
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advanceMethod = ReflectionCache.methods[-1064354119]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 29263).toChar(),
                                83 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1064354119] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause hands the caller the
                        // original error.
                        throw e.cause ?: e
                    }
                }
                // If the buffer holds only the key block, the result is an empty string.
                out[0] = String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
