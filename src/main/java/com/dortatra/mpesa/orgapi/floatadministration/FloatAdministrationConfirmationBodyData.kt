/*
 * Holds the six fields of a float-administration confirmation body, each mapped to a JSON key
 * through Gson's SerializedName. toString builds its text by putting the field values between
 * literal segments, each produced by decode into a one-slot array. equals and hashCode both cover
 * the same six fields, so equal objects always hash alike. decode runs two passes over its input
 * characters using methods it finds by reflection, and caches them in DecoderRegistry.methodCache
 * so later calls skip the lookup.
 */
package com.dortatra.mpesa.orgapi.floatadministration

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import decoder.DecodeState
import decoder.DecoderRegistry

data class FloatAdministrationConfirmationBodyData (@SerializedName("amount") val amount: String, @SerializedName("currency") val currency: String, @SerializedName("receiver") val receiver: String, @SerializedName("sender") val sender: String, @SerializedName("isAggregator") val isAggregator: Boolean, @SerializedName("validationId") val validationId: String) {

    override fun toString(): String {
        // Each one-element array works as an output slot: decode writes its string into index 0,
        // and the builder below reads it back.
        val prefix = arrayOfNulls<Any>(1)
        decode(439 - View.MeasureSpec.getMode(0), charArrayOf(), prefix)
        val afterAmount = arrayOfNulls<Any>(1)
        decode(64109 - KeyEvent.keyCodeFromString(""), charArrayOf(), afterAmount)
        val afterCurrency = arrayOfNulls<Any>(1)
        decode(KeyEvent.normalizeMetaState(0) + 24841, charArrayOf(), afterCurrency)
        val afterReceiver = arrayOfNulls<Any>(1)
        decode(42557 - View.MeasureSpec.getSize(0), charArrayOf(), afterReceiver)
        val afterSender = arrayOfNulls<Any>(1)
        decode(TextUtils.getCapsMode("", 0, 0) + 22109, charArrayOf(), afterSender)
        val afterAggregator = arrayOfNulls<Any>(1)
        decode(TextUtils.indexOf("", '0', 0, 0) + 62498, charArrayOf(), afterAggregator)
        // The casts assume decode stored a String in slot 0; a missing value would make the cast
        // throw. Field values follow the segments in declaration order, and a closing parenthesis
        // ends the text.
        return StringBuilder((prefix[0] as String).intern()).append(amount)
            .append((afterAmount[0] as String).intern()).append(currency)
            .append((afterCurrency[0] as String).intern()).append(receiver)
            .append((afterReceiver[0] as String).intern()).append(sender)
            .append((afterSender[0] as String).intern()).append(isAggregator)
            .append((afterAggregator[0] as String).intern()).append(validationId)
            .append(')').toString()
    }


    override fun hashCode(): Int {
        // Folds the six field hashes left to right with multiplier 31, the same order equals uses
        // to compare them.
        return ((((amount.hashCode() * 31 + currency.hashCode()) * 31 + receiver.hashCode()) * 31 + sender.hashCode()) * 31 + isAggregator.hashCode()) * 31 + validationId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FloatAdministrationConfirmationBodyData) {
            return false
        }
        // The fields are checked in declaration order and the first mismatch returns false;
        // validationId is compared last.
        if (amount != other.amount) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (receiver != other.receiver) {
            return false
        }
        if (sender != other.sender) {
            return false
        }
        if (isAggregator != other.isAggregator) {
            return false
        }
        return validationId == other.validationId
    }

    companion object {
        /**
         * Mixed by XOR with a second constant to form the mask applied to every transformed
         * character.
         */
        private const val DECODE_KEY = -4833291852473692976L

        // Decodes the encoded characters into a string stored in out[0]; the per-character
        // transform and index advance are done through reflectively loaded methods.
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The shared state carries the seed and the loop index, and both passes pass it to the
            // reflected methods.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Found once and then reused under a fixed integer key, so the reflective
                    // lookup costs only on the first call.
                    var method = DecoderRegistry.methodCache[122266030]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DecoderRegistry.loadClass((29451 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            50 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            55746 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(122266030, method)
                    }
                    // Transforms one character code using the state. The loop moves forward only
                    // through the second reflected call, which receives state and may change
                    // state.index.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target, so rethrowing the
                    // cause passes on the original exception.
                    throw e.cause ?: e
                }
                // Stores the masked value by position. The index is saved before the advancing
                // call, so the write goes to the slot that was just transformed.
                values[index] = value xor (DECODE_KEY xor 0xc8080e7a6cec0080UL.toLong())
                try {
                    // Uses the same cache key as the second pass, so whichever pass resolves the
                    // method first supplies it to both.
                    var method = DecoderRegistry.methodCache[-2007556291]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(TextUtils.getTrimmedLength("").toChar(),
                            71 - Color.alpha(0), TextUtils.lastIndexOf("", '0', 0, 0) + 44432) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the second pass walks the values from the start.
            state.index = 0
            while (state.index < chars.size) {
                // Converting the Long to Int and then to Char keeps only its low 16 bits as the
                // character code.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecoderRegistry.methodCache[-2007556291]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass((-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            71 - (ViewConfiguration.getTapTimeout() shr 16),
                            44431 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has the same length as the input; an empty input array skips both loops.
            out[0] = String(result)
        }
    }
}
