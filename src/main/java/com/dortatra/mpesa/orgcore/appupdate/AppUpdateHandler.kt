/*
 * Detects when the app version differs from the one held in storage and, on a change, records a
 * new version and resets operator login state. checkAppUpdate reads the stored version and
 * compares it with a string built by the companion's decode. Only on a mismatch does it save a
 * decoded version, read the operator list once, and run two configuration-gated steps: clearing
 * and persisting login fields, and flagging operators for network login. decode builds each string
 * through reflectively resolved methods cached in DecoderMethods, sharing a DecoderState whose
 * index those methods advance.
 */
package com.dortatra.mpesa.orgcore.appupdate

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.IOrgStorage
import java.lang.reflect.Method
import kotlin.math.sign
import stringdecoder.DecoderMethods
import stringdecoder.DecoderState

/**
 * AppUpdateHandler
 * <P>
 * Monitors changes in the App version. If there is change detected:
 * <ul>
 *     <li>If remote login is enabled, the stored login data of the operators is cleared</li>
 *     <li>If the offline mode feature is enabled, force network login for the operators</li>
 * </ul>
 * </P>
 */
class AppUpdateHandler(
    private val storage: IOrgStorage,
    private val configurationRepository: OrgConfigurationRepository<*>
) {

    /**
     * Verify if a new App version has been deployed and perform required actions from it
     */
    suspend fun checkAppUpdate() {
        val currentVersion = storage.getCurrentAppVersion()
        val appVersion = decode(
            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
            173 - SystemClock.uptimeMillis().sign,
            false,
            SystemClock.elapsedRealtimeNanos().sign + 2,
            charArrayOf()
        ).intern()

        // When the stored and decoded versions are equal the method returns without touching
        // storage or operators.
        if (currentVersion != appVersion) {
            L.d("App update detected. Will perform actions to app update")
            // The saved string comes from its own decode call with different arguments from the
            // one compared above.
            storage.saveNewAppVersion(
                decode(
                    5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    TextUtils.lastIndexOf("", '0') + 173,
                    false,
                    3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    charArrayOf()
                ).intern()
            )

            // Clear Pins
            val operators = storage.getOperators()
            // The operator list is read once and reused by both gated steps, so the network-login
            // step sees identifiers from the same snapshot.
            if (configurationRepository.isRemoteLoginEnabled()) {
                L.d("Clearing Pins from operators: ${operators.map { it.identifier() }}")
                operators.forEach {
                    // All three login fields are nulled on each operator, so a login cannot rely
                    // on any stored value for that operator.
                    it.lastLoginSymmetric = null
                    it.lastLogin = null
                    it.g2Sha = null
                }

                // The nulling above only changes the in-memory objects; this call is what makes it
                // persist.
                storage.updateOperators(operators)
            }

            // Force network login
            if (configurationRepository.isOfflineModeFeatureEnabled()) {
                L.d("Forcing network request for offline mode operators")
                // Runs independently of the remote-login branch and sets the flag to true for
                // every operator identifier in the list.
                storage.setForceUserNetworkLoginForUsers(operators.map { it.identifier() }, true)
            }
        }
    }

    private companion object {
        /**
         * Passed as the second argument to the per-character transform on every call.
         */
        private const val DECODE_KEY = 1871919891

        /**
         * Decodes an encoded string constant: shifts each char by [offset], transforms it with the
         * key, then optionally rotates the result left by [rotation] and reverses it.
         */
        private fun decode(length: Int, offset: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
            // The reflective helper reads and updates this state, so the loops depend on it to
            // advance index and end.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Int to Char keeps the low 16 bits, so with offset 2 and 'a' (97) the slot holds
                // 'c' (99) before the transform.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val transformed = try {
                    // The resolved Method is cached under a fixed key, so lookup by reflection
                    // happens only on the first call.
                    var method = DecoderMethods.cache.get(-376865785)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (DecoderMethods.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            MotionEvent.axisFromString("") + 82,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 44105
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderMethods.cache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, encoded.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException; rethrowing
                    // the cause surfaces the underlying exception.
                    throw e.cause ?: e
                }
                result[position] = transformed
                // Advances the state's index
                try {
                    var method = DecoderMethods.cache.get(-116375402)
                    if (method == null) {
                        method = (DecoderMethods.resolveClass(
                            (50705 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 77,
                            ExpandableListView.getPackedPositionChild(0L) + 62134
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderMethods.cache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws
            // IndexOutOfBoundsException. With "abcde" and rotation 3, copy[0..2] lands at
            // result[2..4] and copy[3..4] at result[0..1], giving "deabc".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after any rotation, so "deabc" would become "cbaed".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Advances the state's index
                    try {
                        // Uses the same cache key as the index-advancing lookup above, so
                        // whichever branch resolves first supplies the Method for both.
                        var method = DecoderMethods.cache.get(-116375402)
                        if (method == null) {
                            method = (DecoderMethods.resolveClass(
                                ((Process.myTid() shr 22) + 50705).toChar(),
                                View.combineMeasuredStates(0, 0) + 76,
                                (Process.myPid() shr 22) + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderMethods.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces result, so the returned String reflects both
                // rotation and reversal.
                result = reversed
            }
            return String(result)
        }
    }
}
