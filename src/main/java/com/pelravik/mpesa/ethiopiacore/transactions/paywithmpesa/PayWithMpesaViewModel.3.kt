/*
 * Builds the view model behind the pay-with-phone flow and the companion routine that turns
 * encoded char arrays into strings. The view model keeps the chosen transaction type, an optional
 * business, the error LiveData and the delegates for contact picking, offline mode and number
 * entry, and it implements the container and delegate interfaces that those screens call into.
 * Every shown property accessor first moves the companion counters flowState and flowMarker on,
 * modulo 128, and then reads or writes its backing value. Because these counters are static, all
 * instances share them. decryptChars shifts each char, runs it through reflectively loaded
 * helpers, and can then rotate and reverse the result.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.dortatra.mpesa.commons.model.ITransactionType
import decoder.DecoderRuntime
import decoder.DecoderState
import java.lang.reflect.Method

open class PayWithMpesaViewModel : ViewModel(), NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer, IOfflineModeDelegate, IOfflineModeRequest,
    PayWithMpesaPopularDataProvider, ITransactionReport,
    ITransactionFastLoginDelegate {
    //Transaction state
    internal lateinit var transactionTypeValue: ITransactionType

    private val contactPickerDelegate = ContactPickerDelegate()
    /**
     * Declared as LiveData but holds a MutableLiveData, so outside code reaches it read-only
     * through errorState.
     */
    private var errorStateLiveData: LiveData<ErrorState> = MutableLiveData()
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var offlineModeDelegate: OfflineModeDelegate
    private var enterNumberError: MutableLiveData<EnterNumberFragment.ErrorData> = MutableLiveData()
    private lateinit var enterNumberContainer: EnterNumberContainerImpl

    /**
     * Returns the mutable instance itself rather than a read-only view, so callers can post
     * ErrorData into it directly.
     */
    open val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
        get() {
            val step = flowState + 65
            flowMarker = step % 128
            return enterNumberError
        }

    /**
     * Backed by the lateinit transactionTypeValue, so the getter throws until a value has been
     * stored through the setter or the internal field.
     */
    var transactionType: ITransactionType
        get() {
            var state = flowState
            val step = state + 21
            flowMarker = step % 128
            val value = transactionTypeValue
            state += 71
            flowMarker = state % 128
            return value
        }
        set(value) {
            // The value is stored whichever way the parity test goes; the only other effect is the
            // update to flowState.
            val step = flowMarker + 87
            flowState = step % 128
            if (step % 2 != 0) {
                transactionTypeValue = value
            } else {
                transactionTypeValue = value
            }
        }

    /**
     * Starts as null, and each read or write also advances the shared counters.
     */
    var businessInfo: BusinessInfo? = null
        get() {
            val step = flowState + 53
            val marker = step % 128
            flowMarker = marker
            val value = field
            // Worked example: with flowState 0, step is 53, flowMarker becomes 53 and flowState
            // becomes (53 + 103) % 128 = 28.
            flowState = (marker + 103) % 128
            return value
        }
        set(value) {
            val step = flowState + 73
            flowMarker = step % 128
            field = value
        }

    val errorState: LiveData<ErrorState>
        get() {
            val step = flowMarker + 9
            var marker = step % 128
            flowState = marker
            val value = errorStateLiveData
            marker += 17
            flowMarker = marker % 128
            return value
        }

    /**
     * Everything here is static, so the counters and the decoder state are shared across all view
     * model instances.
     */
    companion object {
        private var cipherCounter = 0
        private var cipherStep = 1
        /**
         * Passed unchanged as the second argument to the reflective s helper for every char.
         */
        private var cipherKey = 0
        internal var flowState = 0
        internal var flowMarker = 0
        private lateinit var quickAction: QuickAction

        // Decodes an encoded char array through reflectively loaded helpers and stores the result string in output[0].
        private fun decryptChars(shift: Int, input: CharArray, length: Int, rotation: Int, remainder: Boolean, output: Array<Any?>) {
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cipherCounter = (cipherStep + 119) % 128
                state.current = input[state.index]
                // Adds shift to the char code first, for example shift 3 turns 'a' (97) into 'd'
                // (100).
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = cipherKey
                val decoded = try {
                    // The cache is keyed by an int id, so the class is loaded and the method is
                    // looked up only on first use, and later calls reuse the stored Method.
                    var method = DecoderRuntime.methodCache.get(-376865785)
                    if (method == null) {
                        val typeChar = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (DecoderRuntime.loadClass(
                            typeChar,
                            82 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            44105 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from reflection so that the helper's
                    // own exception reaches the caller.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = DecoderRuntime.methodCache.get(-116375402)
                    if (method == null) {
                        val typeChar = (View.MeasureSpec.getMode(0) + 50705).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (DecoderRuntime.loadClass(
                            typeChar,
                            76 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Gravity.getAbsoluteGravity(0, 0) + 62133
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions, for example "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars of the copy to the end.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                // Fills the front with the remaining length minus rotation chars.
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reverses the rotated array, so "cdeab" becomes "baedc".
            if (remainder) {
                cipherCounter = (cipherStep + 93) % 128
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, the index only moves on through the reflective u call on
                // state.
                while (state.index < length) {
                    cipherCounter = (cipherStep + 19) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = DecoderRuntime.methodCache.get(-116375402)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50705).toChar(),
                                124 - AndroidCharacter.getMirror('0').code,
                                TextUtils.getCapsMode("", 0, 0) + 62133
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Returns the result through the single-slot output array instead of a return value,
            // so callers must pass an array with at least one element.
            output[0] = String(chars)
        }
    }

}
