/*
 * Turns each validation request state into a view model action: START_LOADING starts full loading,
 * PERFORM_VALIDATION runs pre-validation, and any other state does nothing. A state's table index
 * comes from a no-argument Enum method that is called by reflection after its name is decoded from
 * a char array. The nested WhenMappings table is built once in the same way and maps that index to
 * a branch number. Both decode routines run a 16-round pass over char pairs, and their per-round
 * step and per-pair call are methods loaded through MethodLoader and held in its shared
 * methodCache.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankViewModel.ValidationRequestState

import java.lang.reflect.Method

import decoder.DecoderState
import decoder.MethodLoader

/**
 * Reacts to each new validation request state of the view model.
 */
internal class SubscribeValidationRequestState(private val model: EtWithdrawToOtherBankViewModel) : suspend (ValidationRequestState) -> Unit {

    override suspend fun invoke(interval: ValidationRequestState) {
        // Reading enumSwitchMapping first triggers the one-time WhenMappings setup, which does its
        // own decoding before this call's decode runs.
        val mapping = WhenMappings.enumSwitchMapping
        // The enum's method name is decoded at runtime and called by reflection.
        val ordinal: Int = try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The sign of the uptime gives -1, 0 or 1. With a positive uptime, length is 1 + 6 =
            // 7, so 7 of the 8 decoded chars are kept.
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6
            val encoded = charArrayOf('\u11ef', '\u33e1', '\ud040', '\u2952', '\u025f', '\u0726', '\u48af', '\u8d6c')
            val out = arrayOfNulls<Any>(1)
            // decode hands back its String through out[0]; the array only carries that result.
            decode(length, encoded, out)
            // The decoded name must match a public no-argument Enum method returning Int. If it
            // does not match, getMethod throws NoSuchMethodException, which passes through the
            // catch unchanged.
            Enum::class.java.getMethod(out[0] as String).invoke(interval) as Int
        } catch (e: Throwable) {
            // Reflection wraps an error thrown by the called method in InvocationTargetException.
            // Rethrowing its cause passes the real exception up, and errors with no cause go up as
            // they are.
            throw e.cause ?: e
        }
        // Slots that WhenMappings never set stay 0 and fall to the empty else branch. An index
        // past the table's end throws ArrayIndexOutOfBoundsException.
        when (mapping[ordinal]) {
            // 1 is the value WhenMappings stores for START_LOADING.
            1 -> {
                model.startFullLoading()
            }

            // 2 is the value WhenMappings stores for PERFORM_VALIDATION.
            2 -> {
                model.withdrawToOtherBankPreValidate()
            }
            else -> {

            }
        }

    }

    companion object {
        // 0xb19a12dd06432ff9 as a signed long
        private const val KEY_MASK = -0x4E65ED22F9BCD007L
        private const val FIRST_SHIFT_KEY = '\u27c5'
        private const val FIRST_MIX_KEY = '\ua394'
        private const val SECOND_SHIFT_KEY = '\uf285'
        private const val SECOND_MIX_KEY = '\ub616'

        /**
         * Decodes encoded two chars at a time and puts the first length chars into out[0] as a
         * String. encoded must have an even size, because each pass reads index and index + 1.
         * length may not exceed encoded.size, or the String constructor throws.
         */
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Nothing in this loop body changes state.index. The loop only moves to the next pair
            // because the reflected h call, which receives state, advances it.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum changes every round: 58224, then 58224 - 40503 = 17721, then -22782, and so
                // on through 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left char plus sum is xored with the left char shifted 4 plus the
                    // narrowed shift key. toInt().toChar() keeps only the low 16 bits of the key's
                    // xor with KEY_MASK.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val newRight: Char = try {
                        // Both half-steps and WhenMappings.decode use this same cache key.
                        // Whichever site misses first loads the method, and every site reuses it
                        // afterwards.
                        var method = MethodLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            // On a cache miss, a class is resolved from three computed values
                            // through MethodLoader.loadClass, and its static i method with four
                            // Int parameters is looked up.
                            method = (MethodLoader.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 9625).toChar(),
                                45 - TextUtils.indexOf("", '0', 0),
                                53857 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>).getMethod("i", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            // Caching the Method skips the class load and lookup on every later
                            // round and pair.
                            MethodLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShifted, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper, as in invoke.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before rightMix is computed, because the
                    // second step mixes from it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Same mixing as leftMix, but it starts from the new right char and uses the
                    // second shift key.
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    // Passes the unchanged left char and the second mix key to the same i method,
                    // and the result becomes the new left half.
                    val newLeft: Char = try {
                        var method = MethodLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            val classKey = (9624 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val classIndex = 46 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (MethodLoader.loadClass(
                                classKey,
                                classIndex,
                                53857 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("i", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShifted, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Updating sum after both halves means each round's two steps use the same
                    // sum.
                    sum -= 40503
                    round++
                }
                // After the 16 rounds, the pair is written back to the positions it was read from,
                // so decoded keeps encoded's layout.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // A separate cache entry holds the two-argument h method. It is invoked with
                    // state as both arguments once per pair.
                    var method = MethodLoader.methodCache.get(1063528200)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (MethodLoader.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            72 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            92719 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. For example, 8 decoded chars with length 7
            // give a 7-char name.
            out[0] = String(decoded, 0, length)
        }
    }

    /**
     * Maps each validation request state to its branch in [invoke].
     */
    private object WhenMappings {
        /**
         * The encoded arrays in init are decoded with these keys and the outer KEY_MASK, not with
         * the companion's keys.
         */
        private const val FIRST_SHIFT_KEY = '\ubf40'
        private const val FIRST_MIX_KEY = '\u4f3e'
        private const val SECOND_SHIFT_KEY = '\u9cb3'
        private const val SECOND_MIX_KEY = '\u2a77'

        @JvmField
        val enumSwitchMapping: IntArray

        /**
         * Runs once, on first access. A throw here fails class initialization, so later accesses
         * get NoClassDefFoundError.
         */
        init {
            // The table is sized to the enum's constant count. Slots left unset stay 0, which
            // means no branch.
            val mapping = IntArray(ValidationRequestState.values().size)
            // Only NoSuchFieldError is caught, so a constant missing at runtime just leaves its
            // slot at 0. Reflection or decode errors still fail the whole setup.
            try {
                val state = ValidationRequestState.START_LOADING
                val ordinal: Int = try {
                    // Any scroll delay below 65536 shifts to 0, which gives a length of 7.
                    val length = 7 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val encoded = charArrayOf('\u7918', '\uabad', '\uda61', '\u9803', '\u85cc', '\ua134', '\ub018', '\ua6ce')
                    val out = arrayOfNulls<Any>(1)
                    decode(length, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // START_LOADING's slot gets 1, which invoke routes to startFullLoading.
                mapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = ValidationRequestState.PERFORM_VALIDATION
                val ordinal: Int = try {
                    val length = 6 - TextUtils.indexOf("", '0', 0)
                    // Same encoded chars and the same decode as the START_LOADING block, so only
                    // the computed length can make this name differ.
                    val encoded = charArrayOf('\u7918', '\uabad', '\uda61', '\u9803', '\u85cc', '\ua134', '\ub018', '\ua6ce')
                    val out = arrayOfNulls<Any>(1)
                    decode(length, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // PERFORM_VALIDATION's slot gets 2, which invoke routes to
                // withdrawToOtherBankPreValidate. If both states returned the same index, this
                // write would replace the 1.
                mapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            // The field is assigned only after both slots are filled.
            enumSwitchMapping = mapping
        }

        /**
         * Mirrors the companion decode, but with this object's keys. It shares methodCache and its
         * cache keys, so methods loaded by either routine are reused by the other.
         */
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // As in the companion decode, only the reflected h call moves state.index, and that is
            // what ends this loop.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val newRight: Char = try {
                        var method = MethodLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (MethodLoader.loadClass(
                                (TextUtils.getOffsetBefore("", 0) + 9624).toChar(),
                                android.os.Process.getGidForName("") + 47,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53857
                            ) as Class<*>).getMethod("i", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShifted, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft: Char = try {
                        var method = MethodLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            val classKey = (ExpandableListView.getPackedPositionType(0L) + 9624).toChar()
                            val classIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (MethodLoader.loadClass(
                                classKey,
                                classIndex,
                                53858 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>).getMethod("i", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShifted, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    var method = MethodLoader.methodCache.get(1063528200)
                    if (method == null) {
                        method = (MethodLoader.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 73,
                            92718 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of decoded as the method name.
            out[0] = String(decoded, 0, length)
        }
    }
}
