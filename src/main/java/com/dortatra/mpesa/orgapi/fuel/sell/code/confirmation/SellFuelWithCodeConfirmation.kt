/*
 * Holds one fuel-sale code confirmation as a Gson-mapped data class whose toString builds its text
 * from fragments made by the companion's decode routine. Each fragment comes from passing a seed,
 * taken from an Android platform call, into decode, which writes the resulting String into a
 * one-element array. toString then interns that String and appends the matching property. decode
 * prepares a buffer with CipherState and the shared cipherKey, then transforms characters one at a
 * time through two methods loaded by reflection and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation

import android.graphics.Color
import android.media.AudioTrack
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

data class SellFuelWithCodeConfirmation(
    @SerializedName("fuelCapacity") val fuelCapacity: String?,
    @SerializedName("fuelCode") val fuelCode: String,
    @SerializedName("mileage") val mileage: String?,
    @SerializedName("confirmationStatus") val confirmationStatus: Boolean,
    @SerializedName("validationId") val validationId: String
) {
    /**
     * The labels between fields come from decode rather than literals. Fields are appended in
     * declaration order, a null field appears as "null" through StringBuilder.append, and a
     * closing parenthesis ends the text.
     */
    override fun toString(): String {
        val complexToFloat = TypedValue.complexToFloat(0)
        val decoded0 = arrayOfNulls<Any>(1)
        // The sign of the float is folded into -1, 0 or 1 to form the seed.
        decode(
            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
            charArrayOf(),
            decoded0
        )
        val builder = StringBuilder((decoded0[0] as String).intern()).append(fuelCapacity)
        val decoded1 = arrayOfNulls<Any>(1)
        decode(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), decoded1)
        builder.append((decoded1[0] as String).intern()).append(fuelCode)
        val decoded2 = arrayOfNulls<Any>(1)
        decode(View.MeasureSpec.getSize(0), charArrayOf(), decoded2)
        builder.append((decoded2[0] as String).intern()).append(mileage)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val decoded3 = arrayOfNulls<Any>(1)
        decode(
            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
            charArrayOf(),
            decoded3
        )
        builder.append((decoded3[0] as String).intern()).append(confirmationStatus)
        val decoded4 = arrayOfNulls<Any>(1)
        decode(Color.red(0), charArrayOf(), decoded4)
        return builder.append((decoded4[0] as String).intern()).append(validationId).append(')').toString()
    }

    companion object {
        /**
         * Shared by every decode call: it is XORed with a fixed constant before preparation and is
         * passed unchanged to the per-character method.
         */
        private var cipherKey: Long =
            -3143176661727884269L

        // Decodes an encrypted string and stores it in result[0].
        @JvmStatic
        private fun decode(
            seed: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            val state =
                CipherState()
            // prepare takes the adjusted key, the encoded characters and the seed, and returns the
            // working buffer that the loop then rewrites in place.
            val chars =
                CipherState.prepare(
                    cipherKey xor 0x42a7a0386bde6cc9L,
                    encoded,
                    seed
                )
            // Starting at 4 keeps the first four characters as a prefix: each later character is
            // XORed with the prefix character at index % 4 before it is transformed, and the
            // prefix itself is never rewritten.
            state.index =
                4
            while (state.index < chars.size) {
                state.offset =
                    state.index - 4
                // Nothing in this loop increments state.index, so progress depends on the second
                // reflective call, which receives state. The current position is saved here so the
                // result goes back where it was read.
                val index = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decodedChar: Char
                try {
                    // The Method is resolved once and cached under a fixed key, so later
                    // iterations and calls skip class loading.
                    var method = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 87,
                            MotionEvent.axisFromString("") + 87191
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    // Invoked statically with the mixed character, its distance past the prefix
                    // and the key. The returned Char replaces the source character.
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the target method's own exception instead of the reflective
                    // wrapper, when a cause exists.
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                try {
                    var method = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (29264 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            Color.green(0) + 84,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The prefix is dropped; for example, a 9-character buffer yields a 5-character string
            // from indices 4 through 8.
            result[0] =
                String(
                    chars,
                    4,
                    chars.size - 4
                )
        }
    }
}
