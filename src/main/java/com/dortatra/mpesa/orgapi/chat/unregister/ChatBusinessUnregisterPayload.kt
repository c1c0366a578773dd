package com.dortatra.mpesa.orgapi.chat.unregister

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.network.dtos.BaseResponseDTO

import java.lang.reflect.Method

import runtime.DecodeState
import runtime.ReflectionCache

/**
 * Response DTO whose toString wraps the inherited error value between two strings built at run
 * time by the companion's decode. decode mixes its input two chars at a time over 16 rounds. It
 * fetches a per-round helper and a per-pair state step by reflection, caching each Method in
 * ReflectionCache under an integer key so each lookup happens once.
 */
class ChatBusinessUnregisterPayload : BaseResponseDTO() {

    override fun toString(): String {
        val error = this.error
        // The input array is empty, so decode's pair loop does no work and only the computed
        // length reaches the String constructor.
        val prefix = decode(KeyEvent.getModifierMetaStateMask().toByte() + 38, charArrayOf()).intern()
        // error is appended as it is, so a null error shows up as the text null.
        val builder = StringBuilder(prefix).append(error)
        // getPackedPositionForGroup(0) is 0, so compareTo gives 0 and the length is 2, which
        // matches the single pair of chars.
        val suffix = decode(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2,
            charArrayOf('\ue968', '\ue4dd')
        ).intern()
        // The result is the prefix, then error, then the suffix.
        return builder.append(suffix).toString()
    }

    companion object {
        /**
         * Key for the left-half update; it is XORed with a 64-bit constant and truncated to a char
         * before use.
         */
        private val firstRoundKey = '\uf5da'
        /**
         * Last argument to the helper when it computes the new right half.
         */
        private val firstRoundExtra = '\u0556'
        /**
         * Key for the right-half update, derived the same way as firstRoundKey.
         */
        private val secondRoundKey = '\u52f9'
        private val secondRoundExtra = '\uebc1'

        // Decodes the chars pairwise in 16 rounds; each round half is computed by a reflectively loaded helper
        private fun decode(length: Int, chars: CharArray): String {
            // Nothing in decode advances state.index itself; the loop relies on the reflective
            // step after each pair to move it forward.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // The input length must be even, because each pass reads index and index + 1.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum restarts at 58224 for each pair and drops by 40503 per round, giving 17721
                // and then -22782 after two rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Left half plus sum, XORed with the left half shifted by 4 plus the derived
                    // key char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x9f5bb1bca934cf9cUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // Both half-updates share this cache key, so whichever path loads the
                        // method first fills the cache for the other.
                        var method = ReflectionCache.methods.get(-1492297990)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                146184 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.indexOf("", "", 0) + 72
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1492297990, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundExtra.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the helper's own exception propagates.
                        throw e.cause ?: e
                    }
                    // The right half is stored before the left-half update, which mixes the new
                    // value.
                    pair[1] = newRight
                    val unchangedLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x9f5bb1bca934cf9cUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methods.get(-1492297990)
                        if (method == null) {
                            // Same lookup as the first half, with the class arguments built from
                            // other platform calls.
                            val classId = TextUtils.indexOf("", "") + 146184
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                classId,
                                (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                                uptimeMillis.compareTo(0L) + 71
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1492297990, method)
                        }
                        (method as Method).invoke(null, unchangedLeft.code, mixedRight, shiftedRight, secondRoundExtra.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Each round shifts sum by the same fixed step, so round order matters.
                    sum -= 40503
                    round++
                }
                // After all 16 rounds, the pair is written back at the index it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // A second cached method, under key 1983183829, receives state as both
                    // arguments once per pair.
                    var method = ReflectionCache.methods.get(1983183829)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 65169,
                            (View.resolveSize(0, 0) + 61376).toChar(),
                            Color.argb(0, 0, 0, 0) + 57
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1983183829, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }
    }
}
