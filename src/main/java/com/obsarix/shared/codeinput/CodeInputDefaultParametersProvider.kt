/*
 * Supplies the launch parameters of CodeInputViewFragment by reading a Parcelable from its
 * arguments Bundle under a key that decode rebuilds at run time. On API 33 and up it uses the
 * typed getParcelable overload, and below that the untyped one followed by a cast. When nothing
 * usable is stored, missingParameters logs the problem, may finish the host activity and open
 * GeneralErrorActivity, and still returns a default object, so invoke never returns null. The
 * companion's counters are static state shared by every instance: invoke and missingParameters
 * write flowMarker, and remoteLogger reads it to decide whether to throw.
 */
package com.obsarix.shared.codeinput

import android.os.Build
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.codeinput.CodeInputViewFragment.CodeInputViewFragmentParameters
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import decoding.DecodeCache
import decoding.DecodeState
import java.lang.reflect.Method

/**
 * Acts as a () -> CodeInputViewFragmentParameters producer. codeInputViewFragment provides the
 * arguments Bundle, fragment provides the Koin scope and host activity used on the failure path,
 * and shouldFinish decides whether that path leaves the screen.
 */
class CodeInputDefaultParametersProvider(
    private val fragment: Fragment,
    private val shouldFinish: Boolean,
    private val codeInputViewFragment: CodeInputViewFragment
) : () -> CodeInputViewFragmentParameters {

    override fun invoke(): CodeInputViewFragmentParameters {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so that case never reaches missingParameters.
        val arguments = codeInputViewFragment.requireArguments()
        val parcelable: Parcelable?
        if (Build.VERSION.SDK_INT >= 33) {
            // The shift yields 0 for any pressed-state duration below 65536, so keyLength is
            // normally 21, the number of decoded chars kept as the Bundle key.
            val keyLength = 21 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val encodedKey = charArrayOf()
            val decodedKey = arrayOfNulls<Any>(1)
            decode(keyLength, encodedKey, decodedKey)
            // The API 33 overload returns null instead of a wrongly typed value, so only a missing
            // entry falls through to missingParameters here.
            parcelable = arguments.getParcelable((decodedKey[0] as String).intern(), CodeInputViewFragmentParameters::class.java)
        } else {
            // Thread ids below 4194304 shift to 0, so this branch normally also asks decode for 21
            // chars.
            val keyLength = 21 - (Process.myTid() shr 22)
            val encodedKey = charArrayOf()
            val decodedKey = arrayOfNulls<Any>(1)
            decode(keyLength, encodedKey, decodedKey)
            parcelable = arguments.getParcelable((decodedKey[0] as String).intern())
            // step % 128 keeps flowMarker in 0..127. With the initial flowCounter of 1, this sets
            // flowMarker to 90.
            val step = flowCounter + 89
            flowMarker = step % 128
        }
        // On the pre-33 path, a stored Parcelable of another type makes this cast throw
        // ClassCastException. Only an absent or null entry takes the elvis branch.
        val parameters = parcelable as CodeInputViewFragmentParameters? ?: missingParameters()
        val step = flowCounter + 97
        flowMarker = step % 128
        return parameters
    }

    private fun missingParameters(): CodeInputViewFragmentParameters {
        // The fallback carries zeros, nulls, no timer and the onboarding OTP screen, so a caller
        // that keeps running still gets a usable object.
        val codeInputViewFragmentParameters = CodeInputViewFragmentParameters(0, 0, 0, null, null, null, null, null, false, AnalyticsScreen.TravelerOnboarding.OTP, CodeInputViewFragment.TimerState.NoTimer)
        // The logger is looked up through Koin only when remoteLogger reads the lazy value.
        val remoteLoggerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazyInitializer(fragment, null, null))
        val str = "Parcelable with null value of type [" + CodeInputViewFragmentParameters::class.java + ']'
        remoteLogger(remoteLoggerLazy).remoteLogMessage(str)
        L.e(str)
        // When shouldFinish is false, the default object is returned and the screen stays open.
        if (shouldFinish) {
            val step = flowCounter + 121
            flowMarker = step % 128
            val activity = fragment.activity
            // fragment.activity is null once the fragment is detached, and then nothing is
            // finished or started.
            if (activity != null) {
                val activityStep = flowCounter + 97
                flowMarker = activityStep % 128
                // The host activity is finished first, the error screen is then started from the
                // fragment, and the slide-up transition is applied to that launch.
                activity.finish()
                fragment.startActivity(GeneralErrorActivity.newInstance(activity, TextResource.invoke(R.string.common_error_generic), null, null, null, false, false, null, null, null, false, false, true, false, false, false, 0, 0, null, null, false, false, null, null, false))
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // The default is returned even after the activity was finished, because invoke must still
        // hand back a value.
        return codeInputViewFragmentParameters
    }

    companion object {
        // Counters the obfuscator threads through the control flow.
        private var cipherCounter = 0
        private var cipherMarker = 1
        private var flowCounter = 1
        private var flowMarker = 0

        /**
         * These four chars are the per-round constants: the first pair feeds the half-round that
         * updates block[1], and the second pair feeds the one that updates block[0].
         */
        private var firstRoundKey = '\ub5d2'
        private var firstRoundAddend = '\u1fc3'
        private var secondRoundKey = '\u096a'
        private var secondRoundAddend = '\u3900'

        // Decodes an obfuscated string two chars at a time; each half-round is a reflectively resolved method.
        private fun decode(length: Int, encoded: CharArray, result: Array<Any?>) {
            // The loop body never changes state.index itself; the only step that can move it is
            // the reflected call made with state at the end of each block.
            val state = DecodeState()
            // encoded is read in pairs, so an odd size would make encoded[state.index + 1] go out
            // of bounds on the last block.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                val outerStep = cipherCounter + 117
                cipherMarker = outerStep % 128
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum falls by 40503 in each of the 16 rounds, so it ends at 58224 - 648048 =
                // -589824; Int arithmetic carries it below zero without error.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val innerStep = cipherCounter + 83
                    cipherMarker = innerStep % 128
                    val right = block[1]
                    val left = block[0]
                    // The Long XOR is cut to its low 16 bits by toInt().toChar(), so only the low
                    // 16 bits of the 64-bit constant affect the mix.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + (firstRoundAddend.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = firstRoundKey
                    // The reflected method takes four ints (the old right char, leftMix, leftShift
                    // and the round key) and returns the new right char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // Both half-rounds share cache id -1348062641, so whichever one runs first
                        // resolves the method and the other reuses it.
                        var method = DecodeCache.methodCache.get(-1348062641)
                        if (method == null) {
                            // TextUtils.getTrimmedLength("") and View.combineMeasuredStates(0, 0)
                            // both evaluate to 0 here.
                            method = (DecodeCache.resolveClass((TextUtils.getTrimmedLength("") + 9624).toChar(), 46 - View.combineMeasuredStates(0, 0), 53857 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            DecodeCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause surfaces the target's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val newLeftSource = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (secondRoundAddend.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = newLeftSource.code
                        var method = DecodeCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (DecodeCache.resolveClass((((Process.getThreadPriority(0) + 20) shr 6) + 9624).toChar(), 46 - KeyEvent.keyCodeFromString(""), KeyEvent.keyCodeFromString("") + 53857) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            DecodeCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back to the same positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecodeCache.methodCache.get(1063528200)
                    if (method == null) {
                        // TextUtils.indexOf("", '0') is -1, so the first argument evaluates to
                        // char 0.
                        method = (DecodeCache.resolveClass((-1 - TextUtils.indexOf("", '0')).toChar(), 72 - (Process.myTid() shr 22), (ViewConfiguration.getPressedStateDuration() shr 16) + 92719) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and length must not exceed encoded.size, or
            // the String constructor throws IndexOutOfBoundsException.
            result[0] = String(decoded, 0, length)
        }

        /**
         * Sets flowCounter to (flowMarker + 1) % 128 and throws when that value is even. From the
         * initial state, the API 33 path gives 1, and the older path gives 90 + 1 = 91; both are
         * odd, so the logger is returned.
         */
        private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            val step = flowMarker + 1
            flowCounter = step % 128
            val parity = step % 2
            // The lazy value is read before the parity check, so the Koin lookup runs even on the
            // call that throws.
            val value = lazy.value
            // Obfuscator trap: fails whenever the counter parity is even.
            if (parity == 0) {
                throw NullPointerException()
            }
            return value
        }
    }
}
