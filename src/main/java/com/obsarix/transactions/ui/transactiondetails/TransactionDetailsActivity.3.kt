/*
 * Holds the state of a transaction details screen: values come from intent extras through
 * companion helpers and are exposed through Lazy-backed properties, and a companion routine builds
 * strings from char arrays. Each property getter reads its Lazy holder, so any cost of computing
 * the value falls on first access. The companion counters flowIndexA and flowIndexB are shared by
 * every helper and getter, and each one rewrites them modulo 128, so their values depend on call
 * order. decodeText hands back its string through result[0] and reuses reflective method handles
 * kept in DecodeCache.methodCache.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import java.lang.reflect.Method
import runtime.DecodeCache
import runtime.DecodeState

/**
 * Implements the item-click callback of ConfirmInfoAdapter and the result callback of
 * DownloadFileBottomSheetDialog, so the adapter and the bottom sheet report back to this activity.
 */
class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
    DownloadFileBottomSheetDialog.IDownloadFileResults {

    companion object {
        /**
         * decodeText rewrites staticIndexB as (staticIndexA + 13) % 128; with staticIndexA at 0
         * that gives 13.
         */
        private var staticIndexA = 0
        private var staticIndexB = 1
        /**
         * keyChar, keyLong and keyInt are XORed into every char that decodeText writes, so
         * changing any of them changes all of its output.
         */
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private var keyInt = 0

        @JvmField
        internal var flowIndexA = 0

        @JvmField
        internal var flowIndexB = 0

        /**
         * Builds one char per element of keyA and stores the finished String in result[0]. encoded
         * seeds a working key (mixKey) and keyE seeds a working table. Preconditions: encoded
         * needs at least one char, because mixKey[0] is used. keyE needs at least three, because
         * table[2] is used. encoded also needs at least four chars once keyA has four or more,
         * because of mixKey[state.index % 4]. result needs at least one slot.
         */
        private fun decodeText(
            encoded: CharArray,
            keyA: CharArray,
            keyC: Char,
            keyD: Int,
            keyE: CharArray,
            result: Array<Any?>
        ) {
            val i = 2 % 2
            val state = DecodeState()
            val encodedSize = encoded.size
            val mixKey = CharArray(encodedSize)
            val tableSize = keyE.size
            val table = CharArray(tableSize)
            // Both arrays are copied first, so the edits to mixKey and table below never reach the
            // caller's encoded and keyE.
            System.arraycopy(encoded, 0, mixKey, 0, encodedSize)
            System.arraycopy(keyE, 0, table, 0, tableSize)
            // Only the first working-key char is mixed with keyC, and only table[2] is shifted by
            // keyD.
            mixKey[0] = (mixKey[0].code xor keyC.code).toChar()
            table[2] = table[2] + keyD
            val outputSize = keyA.size
            val output = CharArray(outputSize)
            state.index = 0
            staticIndexB = (staticIndexA + 13) % 128
            // state.index is both the loop position and the value passed to each reflective call,
            // so those calls see which output char is being built.
            while (state.index < outputSize) {
                staticIndexB = (staticIndexA + 13) % 128
                try {
                    // Each handle is fetched from the cache by a fixed integer key. It is loaded
                    // and stored only when the lookup returns null, so later iterations and later
                    // calls skip the class loading.
                    var firstMethod = DecodeCache.methodCache.get(1479094806)
                    if (firstMethod == null) {
                        val firstChar = (-1 - MotionEvent.axisFromString("")).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        firstMethod = (DecodeCache.loadClass(
                            firstChar,
                            65 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            Color.green(0) + 94648
                        ) as Class<*>).getMethod("j", Any::class.java)
                        DecodeCache.methodCache.put(1479094806, firstMethod)
                    }
                    // first is used as an index into table. A value outside table's range throws
                    // ArrayIndexOutOfBoundsException, which the catch below rethrows unchanged
                    // because it has no cause.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = DecodeCache.methodCache.get(54284564)
                    if (secondMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val secondChar =
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10742).toChar()
                        val secondInt = 105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        secondMethod = (DecodeCache.loadClass(
                            secondChar,
                            secondInt,
                            7040 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod("g", Any::class.java)
                        DecodeCache.methodCache.put(54284564, secondMethod)
                    }
                    // second indexes both mixKey and table, so it must fit the smaller of the two
                    // sizes.
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // The working-key char is picked by position modulo 4; at index 5 that is
                    // mixKey[1]. A char code of 2 gives 2 * 32718 = 65436.
                    val mixed = mixKey[state.index % 4].code * 32718
                    val tableChar = table[first]
                    var mixMethod = DecodeCache.methodCache.get(-690698515)
                    if (mixMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val mixChar =
                            (43237 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val mixInt = (ViewConfiguration.getJumpTapTimeout() shr 16) + 74
                        val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
                        mixMethod = (DecodeCache.loadClass(
                            mixChar,
                            mixInt,
                            (if (elapsedRealtimeAgain < 0L) -1 else if (elapsedRealtimeAgain == 0L) 0 else 1) + 100224
                        ) as Class<*>).getMethod(
                            "m",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecodeCache.methodCache.put(-690698515, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val secondMixed = mixKey[second].code * 32718
                    val secondTableChar = table[first]
                    var charMethod = DecodeCache.methodCache.get(1275198598)
                    if (charMethod == null) {
                        charMethod = (DecodeCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            83 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(1275198598, charMethod)
                    }
                    // The char from the last reflective call replaces table[second]. state.value
                    // then replaces mixKey[second], so later positions read the updated arrays.
                    val charValue = (charMethod as Method).invoke(null, secondMixed, secondTableChar.code) as Char

                    table[second] = charValue
                    mixKey[second] = state.value
                    // The index is captured before the output write, and the increment comes after
                    // it, so each position is written exactly once.
                    val index = state.index
                    // The output char is the new mixKey[second] XOR this keyA char, further XORed
                    // with keyLong, keyInt and keyChar, each XORed with the same constant. The
                    // toInt() and toChar() steps drop high bits, and the final toInt().toChar()
                    // keeps the low 16 bits.
                    val encodedChar = keyA[state.index]
                    // -0x3f4a5238acf98642L is 0xc0b5adc7530679be as a signed long
                    output[index] = ((mixKey[second].code xor encodedChar.code).toLong()
                            xor (keyLong xor -0x3f4a5238acf98642L)
                            xor (keyInt.toLong() xor -0x3f4a5238acf98642L).toInt().toLong()
                            xor (keyChar.code.toLong() xor -0x3f4a5238acf98642L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (thrown: Throwable) {
                    // reflective calls wrap their failures; rethrow the original one
                    throw thrown.cause ?: thrown
                }
            }

            // The string goes back through the caller's array rather than as a return value.
            result[0] = String(output)
        }

        /**
         * When the intent lacks "enable_ryc_request_flag" the result is true. With flowIndexA at
         * 0, flowIndexB becomes 11 and then 23.
         */
        private fun isRycRequestEnabledFrom(activity: TransactionDetailsActivity): Boolean {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 11) % 128
            val booleanExtra = activity.intent.getBooleanExtra("enable_ryc_request_flag", true)
            flowIndexB = (flowIndexA + 23) % 128
            return booleanExtra
        }

        /**
         * A missing "show_as_modal" extra yields false.
         */
        private fun isShownAsModalFrom(activity: TransactionDetailsActivity): Boolean {
            val i = 2 % 2
            flowIndexA = (flowIndexB + 91) % 128
            val booleanExtra = activity.intent.getBooleanExtra("show_as_modal", false)
            flowIndexA = (flowIndexB + 63) % 128
            return booleanExtra
        }

        /**
         * Returns null when "account_type" is absent or holds a non-String value.
         */
        private fun accountTypeFrom(activity: TransactionDetailsActivity): String? {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 111) % 128
            val stringExtra = activity.intent.getStringExtra("account_type")
            flowIndexB = (flowIndexA + 13) % 128
            return stringExtra
        }

        /**
         * The key is "notificationID", with that exact casing; a missing extra yields null.
         */
        private fun notificationIdFrom(activity: TransactionDetailsActivity): String? {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 67) % 128
            val stringExtra = activity.intent.getStringExtra("notificationID")
            flowIndexB = (flowIndexA + 13) % 128
            return stringExtra
        }

        /**
         * Returns the "account_ref_number" extra, or null when absent.
         */
        private fun accountRefNumberFrom(activity: TransactionDetailsActivity): String? {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 115) % 128
            val stringExtra = activity.intent.getStringExtra("account_ref_number")
            val step = flowIndexA + 17
            flowIndexB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return stringExtra
        }

        /**
         * Element 0 of the argument array must be the activity, or the cast throws
         * ClassCastException. The Boolean read with default false comes back boxed as Any.
         */
        private fun returnsUpdatedTransaction(os: Array<Any?>): Any {
            val activity: Activity = os[0] as TransactionDetailsActivity
            val i = 2 % 2
            flowIndexA = (flowIndexB + 13) % 128
            val booleanExtra = activity.intent.getBooleanExtra("return_updated_transaction", false)
            flowIndexA = (flowIndexB + 103) % 128
            return booleanExtra
        }

        /**
         * Default is false when "reload_transaction_information" is missing; only flowIndexB is
         * updated here.
         */
        private fun reloadTransactionInformationFrom(activity: TransactionDetailsActivity): Boolean {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 123) % 128
            return activity.intent.getBooleanExtra("reload_transaction_information", false)
        }

        /**
         * Element 0 must be the activity. The companion may read its private initiationTypeLazy
         * because both belong to the same class, and the value is returned as Any?.
         */
        private fun initiationType(os: Array<Any?>): Any? {
            val activity = os[0] as TransactionDetailsActivity
            val i = 2 % 2
            flowIndexB = (flowIndexA + 55) % 128
            val value = activity.initiationTypeLazy.value
            flowIndexA = (flowIndexB + 97) % 128
            return value
        }
    }

    /**
     * Stays null until a dialog is assigned, so callers must null-check it.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    private var quickActionSection: QuickActionSection? = null

    private val transactionInfoLazy: Lazy<TransactionInfo>

    /**
     * Updates flowIndexA from flowIndexB, reads the Lazy, then sets flowIndexB from the new
     * flowIndexA.
     */
    private val transactionInfo: TransactionInfo
        get() {
            val i = 2 % 2
            flowIndexA = (flowIndexB + 41) % 128
            val value = transactionInfoLazy.value
            flowIndexB = (flowIndexA + 23) % 128
            return value
        }

    private val analyticsScreenLazy: Lazy<AnalyticsScreen>

    /**
     * Sets flowIndexA from flowIndexB + 31 before returning the Lazy's value.
     */
    private val analyticsScreen: AnalyticsScreen
        get() {
            val i = 2 % 2
            val step = flowIndexB + 31
            flowIndexA = step % 128
            val value = analyticsScreenLazy.value
            if (step % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return value
        }

    private val isCancelledLazy: Lazy<Boolean>

    private val isCancelled: Boolean
        get() {
            val i = 2 % 2
            val step = flowIndexB + 89
            flowIndexA = step % 128
            val value = isCancelledLazy.value
            if (step % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return value
        }

    private val isRycEnabledLazy: Lazy<Boolean>

    /**
     * Unlike the getters around it, this one reads the Lazy only after its branch check, and then
     * updates flowIndexA again.
     */
    private val isRycEnabled: Boolean
        get() {
            val i = 2 % 2
            val step = flowIndexB + 9
            flowIndexA = step % 128
            if (step % 2 != 0) {
                isRycEnabledLazy.value
                throw NullPointerException()
            }
            val value = isRycEnabledLazy.value
            flowIndexA = (flowIndexB + 59) % 128
            return value
        }

    private val initiationTypeLazy: Lazy<InitiationType>

    private val referenceNumberLazy: Lazy<String?>

    /**
     * Updates both counters, flowIndexA first and flowIndexB second, around the single Lazy read.
     */
    private val referenceNumber: String?
        get() {
            val i = 2 % 2
            val step = flowIndexB + 51
            flowIndexA = step % 128
            if (step % 2 != 0) {
                referenceNumberLazy.value
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            val value = referenceNumberLazy.value
            val nextStep = flowIndexA + 81
            flowIndexB = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return value
        }

    private val isReloadRequiredLazy: Lazy<Boolean>

    /**
     * Unlike most getters, this one derives flowIndexB from flowIndexA.
     */
    private val isReloadRequired: Boolean
        get() {
            val i = 2 % 2
            val step = flowIndexA + 57
            flowIndexB = step % 128
            val value = isReloadRequiredLazy.value
            if (step % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return value
        }

    private val isFullscreenLoadingLazy: Lazy<Boolean>

    /**
     * flowIndexB is written twice; only the value from flowIndexA + 125 remains.
     */
    private val isFullscreenLoading: Boolean
        get() {
            val i = 2 % 2
            flowIndexB = (flowIndexA + 79) % 128
            val value = isFullscreenLoadingLazy.value
            val step = flowIndexA + 125
            flowIndexB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    private val notificationIdLazy: Lazy<String?>
    /**
     * flowIndexA is written twice, and the final value comes from flowIndexB + 9.
     */
    private val notificationId: String?
        get() {
            val i = 2 % 2
            flowIndexA = (flowIndexB + 35) % 128
            val value = notificationIdLazy.value
            val step = flowIndexB + 9
            flowIndexA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    private val accountTypeLazy: Lazy<String?>
    /**
     * flowIndexB is finally set from flowIndexA + 109 after the Lazy read.
     */
    private val accountType: String?
        get() {
            val i = 2 % 2
            val step = flowIndexA + 3
            flowIndexB = step % 128
            val value = accountTypeLazy.value
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            flowIndexB = (flowIndexA + 109) % 128
            return value
        }
    private var frameIndex: Int = 0
    /**
     * These holders are star-projected, so their value reads as Any? and must be cast before use.
     */
    private val isShownAsModalLazy: Lazy<*>
    private val isRycRequestEnabledLazy: Lazy<*>
    private val returnsUpdatedTransactionLazy: Lazy<*>

    /**
     * Launches an Intent for a result, which is delivered to the callback it was registered with.
     */
    private val resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Also star-projected, so readers get Any? from its value.
     */
    private val accountLazy: Lazy<*>
}
