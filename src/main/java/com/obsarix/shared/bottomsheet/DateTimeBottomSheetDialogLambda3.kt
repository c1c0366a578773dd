/*
 * Bridges a click on the dialog's view to the dialog's static click handler, and carries a
 * companion that marks the app as tampered. postTamperStatus gets a log message and two member
 * names from decode, logs the message, boxes true through the named Boolean method and passes it
 * to the named MutableLiveData method on DeviceCheckService.isAppTampered. decode runs a
 * sixteen-round routine on two-char blocks, with its inner steps done by reflective methods looked
 * up once and kept in ReflectionCache.methodCache. Errors raised through reflection are unwrapped,
 * so callers see the underlying cause.
 */
package com.obsarix.shared.bottomsheet

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import com.obsarix.root.DeviceCheckService
import com.pelravik.mpesa.logging.L
import runtime.DecodeState
import runtime.ReflectionCache
import java.lang.reflect.Method

class DateTimeBottomSheetDialogLambda3(
    @JvmField val dialog: DateTimeBottomSheetDialog
) : (View) -> Unit {
    /**
     * Hands the captured dialog and the clicked view to DateTimeBottomSheetDialog.onViewClicked.
     */
    override fun invoke(view: View): Unit = DateTimeBottomSheetDialog.onViewClicked(dialog, view)

    companion object {
        // Each mix key is xored with this mask in decode, and only the low sixteen bits survive
        // the toInt().toChar() conversion used there.
        private const val KEY_MASK = -0x4e65ed22f9bcd007L
        // RIGHT_MIX_KEY and RIGHT_KEY both feed the step that yields the new right char, while the
        // LEFT pair feeds the new left char.
        private const val RIGHT_MIX_KEY = '\u2f9c'
        private const val LEFT_MIX_KEY = '\u6e6f'
        private const val LEFT_KEY = '\u1434'
        private const val RIGHT_KEY = '\udea2'

        // Logs a decoded message and stores true in DeviceCheckService.isAppTampered via reflection.
        @JvmStatic
        fun postTamperStatus(startMillis: Long, endMillis: Long) {
            // A one-slot array receives the result, since decode returns its string through
            // out[0].
            val logMessage = arrayOfNulls<Any>(1)
            // The requested length is worked out from ViewConfiguration at run time rather than
            // written as a literal.
            decode((ViewConfiguration.getEdgeSlop() shr 16) + 32, charArrayOf(), logMessage)
            L.d(logMessage[0] as String)
            // The LiveData holder is read once, and the reflective call below is made on this same
            // instance.
            val tampered = DeviceCheckService.isAppTampered
            try {
                val valueMethodName = arrayOfNulls<Any>(1)
                decode(7 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), valueMethodName)
                // Finds a static Boolean method that takes a primitive boolean, by its decoded
                // name, and calls it with true to get a boxed value.
                val value = Boolean::class.javaObjectType
                    .getMethod(valueMethodName[0] as String, Boolean::class.javaPrimitiveType)
                    .invoke(null, true)
                val setterName = arrayOfNulls<Any>(1)
                decode(9 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), setterName)
                // Calls the decoded single-argument MutableLiveData method on the tamper holder
                // with that boxed value.
                MutableLiveData::class.java.getMethod(setterName[0] as String, Any::class.java).invoke(tampered, value)
            } catch (e: Throwable) {
                // Reflection wraps thrown errors, so the cause is rethrown when there is one;
                // otherwise the caught error itself is rethrown.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes the encrypted chars in two-char blocks, 16 rounds each, and stores the first `length` chars in out[0].
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState carries the block index, and the loop body never moves it directly, so
            // progress depends on the reflective call made with state after each block.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Reads two chars per block, so encoded must have an even length or the second read
            // runs past the end; an empty array skips the loop.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, giving 17721 after
                // round one and -22782 after round two; as an Int it may go negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Adds sum to the left char code, then xors that with the code shifted left by
                    // four plus the low bits of the masked mix key.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (RIGHT_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The round method is fetched from methodCache under a fixed key and
                        // loaded only when it is absent, so later rounds skip the class load and
                        // lookup.
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (9624 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                46 - (ViewConfiguration.getTapTimeout() shr 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 53858
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, RIGHT_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the original error propagates.
                        throw e.cause ?: e
                    }
                    // The new right char is written back before the left half is mixed, because
                    // rightMix is computed from it.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (LEFT_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            // This site stores under the same cache key as the right-half lookup,
                            // so whichever runs first supplies the method for both halves.
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9624).toChar(),
                                46 - Gravity.getAbsoluteGravity(0, 0),
                                53856 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, LEFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Each result is written at the positions it was read from, so decoded mirrors
                // encoded block for block.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // A second cached method, under its own key, is called with state as both
                    // arguments after each block.
                    var method = ReflectionCache.methodCache[1063528200]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 72,
                            View.resolveSizeAndState(0, 0, 0) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must lie between zero and the encoded
            // size or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
