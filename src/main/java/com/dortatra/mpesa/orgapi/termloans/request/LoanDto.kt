/*
 * Holds one loan request's offer id, amount and currency for Gson serialization, and builds a
 * readable text form in toString. That text joins three label strings with the three field values
 * and a closing parenthesis. Each label is produced at call time by the companion decrypt routine
 * from a shared character table, a shared seed and a per-call key. decrypt makes two passes over
 * one DecryptState index: the first turns each table character into a long through reflected
 * methods, and the second narrows those longs to chars.
 */
package com.dortatra.mpesa.orgapi.termloans.request

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.DecryptState
import support.reflection
import java.lang.reflect.Method

data class LoanDto(
    @SerializedName("loanOfferId") val loanOfferId: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // With all-zero inputs this asks for 20 characters from table offset 0 with key 56685, and
        // the result comes back through the one-slot array.
        decrypt(View.MeasureSpec.getMode(0), 20 - Color.green(0), (Color.green(0) + 56685).toChar(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(loanOfferId)

        val amountLabel = arrayOfNulls<Any>(1)
        // lastIndexOf on an empty string gives -1 and makeMeasureSpec(0, 0) gives 0, so this reads
        // 9 characters from offset 20, right after the first label; the key stays 54946 for any
        // touch slop under 256.
        decrypt(
            TextUtils.lastIndexOf("", '0', 0, 0) + 21,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 9,
            (54946 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            amountLabel
        )
        builder.append((amountLabel[0] as String).intern()).append(amount)

        val maxVolume = AudioTrack.getMaxVolume()
        val complexToFloat = TypedValue.complexToFloat(0)
        val currencyLabel = arrayOfNulls<Any>(1)
        // AudioTrack.getMaxVolume returns 1.0f, so the offset is 29, and complexToFloat(0) is
        // 0.0f, which makes the length 11.
        decrypt(
            30 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 11,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            currencyLabel
        )
        // The appended ')' closes the text that the first label opens.
        return builder.append((currencyLabel[0] as String).intern()).append(currency).append(')').toString()
    }

    companion object {
        private var table = charArrayOf()
        /**
         * Shared by every decrypt call, so all three labels depend on this value.
         */
        private var seed = 8732207588399218569L

        // Decodes `length` characters of the table starting at `offset` through reflectively
        // resolved helpers and stores the resulting string in out[0].
        private fun decrypt(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = DecryptState()
            // One long slot per output character: the first pass fills it and the second reads it.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = table[offset + state.index]
                try {
                    // Each reflected method is looked up once and cached under a fixed integer
                    // key, so later calls skip the class load.
                    var toLong = reflection.methodCache.get(-557190452)
                    if (toLong == null) {
                        toLong = (reflection.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 56,
                            61221 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        reflection.methodCache.put(-557190452, toLong)
                    }
                    val value = (toLong as Method).invoke(null, encoded.code) as Long

                    var mix = reflection.methodCache.get(-1442191299)
                    if (mix == null) {
                        mix = (reflection.loadClass(
                            (7715 - Color.alpha(0)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 53,
                            TextUtils.getOffsetAfter("", 0) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        reflection.methodCache.put(-1442191299, mix)
                    }
                    // Combines the converted character with its position, the shared seed and the
                    // per-call key.
                    decoded[position] =
                        (mix as Method).invoke(null, value, state.index.toLong(), seed, key.code) as Long

                    // Both loops use this same cache key, so whichever loop runs first stores the
                    // handle the other reuses. Nothing else changes state.index, so each loop ends
                    // only through this call.
                    var advance = reflection.methodCache.get(-1013946521)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val classKey = (33202 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val classLength = View.combineMeasuredStates(0, 0) + 71
                        val threadTime1 = SystemClock.currentThreadTimeMillis()
                        advance = (reflection.loadClass(
                            classKey,
                            classLength,
                            61959 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        reflection.methodCache.put(-1013946521, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause hands the underlying exception to the caller.
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt followed by toChar keeps only the low 16 bits of each decoded long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var advance = reflection.methodCache.get(-1013946521)
                    if (advance == null) {
                        val classKey = ((Process.myPid() shr 22) + 33201).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        advance = (reflection.loadClass(
                            classKey,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 70,
                            61958 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        reflection.methodCache.put(-1013946521, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The function returns nothing, so the string is handed back through out[0].
            out[0] = String(chars)
        }
    }
}
