/*
 * Models the JSON body of a fuel-code request: the outer class hands the token, msisdn and device
 * type to GenericBody and adds the pin, short code, operator id and a nested GenerateFuelCode.
 * Gson serializes each field under the name in its SerializedName annotation. GenerateFuelCode
 * defines value equality and a text form by hand, and it builds its default remark and toString
 * labels with decodeString. decodeString runs a per-character loop through two reflectively found
 * static methods and keeps them in ReflectionCache so each is looked up only once.
 */
package com.dortatra.mpesa.orgapi.payfuel.dto

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import runtime.CipherState
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * msisdn, shortCode and operatorId default to null and are optional when building a request; pin
 * and generateFuelCode must always be given.
 */
class PayFuelGenerateCodeBody(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @field:SerializedName("pin") val pin: Pin,
    @field:SerializedName("shortCode") val shortCode: String? = null,
    @field:SerializedName("operatorId") val operatorId: String? = null,
    @field:SerializedName("generateFuelCode") val generateFuelCode: GenerateFuelCode
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
) {
    /**
     * remarkOrReason is the only non-null field with a default, and that default comes from
     * decodeString and is interned, so equal defaults share one instance.
     */
    data class GenerateFuelCode(
        @field:SerializedName("amount") val amount: String,
        @field:SerializedName("currency") val currency: String,
        @field:SerializedName("carId") val carId: String? = null,
        @field:SerializedName("remarkOrReason") val remarkOrReason: String =
            decodeString(View.MeasureSpec.getSize(0), charArrayOf()).intern(),
        @field:SerializedName("unregisteredCarDetails") val unregisteredCarDetails: UnregisteredCarDetails? = null,
    ) {
        /**
         * Each field is prefixed by a decodeString label and the result ends with a literal ")";
         * nullable fields print as "null".
         */
        override fun toString(): String {
            return "${decodeString(View.MeasureSpec.getMode(0), charArrayOf()).intern()}$amount" +
                "${decodeString(-1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern()}$currency" +
                "${decodeString(TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf()).intern()}$carId" +
                "${decodeString(KeyEvent.normalizeMetaState(0), charArrayOf()).intern()}$remarkOrReason" +
                "${decodeString(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()).intern()}$unregisteredCarDetails)"
        }

        /**
         * Hashes the same five fields that equals compares, so equal objects get equal hashes;
         * null fields add 0, e.g. hashes 1 and 2 for the first two fields give 31*1+2 = 33 before
         * carId is folded in.
         */
        override fun hashCode(): Int {
            var result = amount.hashCode()
            result = 31 * result + currency.hashCode()
            result = 31 * result + (carId?.hashCode() ?: 0)
            result = 31 * result + remarkOrReason.hashCode()
            result = 31 * result + (unregisteredCarDetails?.hashCode() ?: 0)
            return result
        }

        /**
         * Uses an is-check, so any GenerateFuelCode instance, including a subclass, can match when
         * all five fields are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenerateFuelCode) return false

            if (amount != other.amount) return false
            if (currency != other.currency) return false
            if (carId != other.carId) return false
            if (remarkOrReason != other.remarkOrReason) return false
            if (unregisteredCarDetails != other.unregisteredCarDetails) return false

            return true
        }

        companion object {
            /**
             * Used directly as the per-character key and, XORed with a second constant, as the key
             * for CipherState.prepare.
             */
            private const val DECODE_KEY: Long = 6799193712961303135L

            // Decodes an encrypted string literal through reflectively loaded helper methods.
            private fun decodeString(seed: Int, encoded: CharArray): String {
                val state = CipherState()
                val chars = CipherState.prepare(DECODE_KEY xor 0x42a7a0386bde6cc9L, encoded, seed)
                state.index = 4
                // The loop never changes state.index itself; it moves forward only through the
                // reflective call on state below.
                while (state.index < chars.size) {
                    // offset counts the output characters, so the first output character (index 4)
                    // gets offset 0.
                    state.offset = state.index - 4
                    val position = state.index
                    // The four leading characters are XORed in turn: index 4 uses chars[0], index
                    // 7 uses chars[3], index 8 uses chars[0] again.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = DECODE_KEY
                    try {
                        // Looks up the cached method by a fixed key; on first use the class is
                        // loaded and the method found and stored, so later characters skip
                        // reflection.
                        var decodeMethod = ReflectionCache.methods.get(-1774699156)
                        if (decodeMethod == null) {
                            val first = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            decodeMethod = (ReflectionCache.loadClass(
                                first,
                                88 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                View.MeasureSpec.getSize(0) + 87190
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1774699156, decodeMethod)
                        }
                        // The reflective call returns a boxed Character, which is cast back and
                        // written over the same slot.
                        chars[position] = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char

                        var advanceMethod = ReflectionCache.methods.get(-1064354119)
                        if (advanceMethod == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            advanceMethod = (ReflectionCache.loadClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 29262).toChar(),
                                TextUtils.indexOf("", '0') + 85,
                                TextUtils.getCapsMode("", 0, 0) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1064354119, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause brings up the original
                        // error.
                        throw error.cause ?: error
                    }
                }
                // Drops the four leading mixing characters and returns only the decoded part.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
