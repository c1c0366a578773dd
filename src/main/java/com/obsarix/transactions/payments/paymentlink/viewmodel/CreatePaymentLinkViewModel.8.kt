/*
 * Builds, once per class load, an IntArray that maps each ConfirmInfoAction ordinal to a small
 * case number: EDIT_AMOUNT to 1, EDIT_DESCRIPTION to 2, and every other slot to 0. The initializer
 * first fills the character table and key. Then, for each constant, it decodes a method name from
 * that table, calls the method on the constant via reflection to get the ordinal, and writes the
 * case number at that index. Decoding passes each table character through three static methods
 * found by CipherRuntime and cached in its methodCache, then narrows the results to chars.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import cipher.CipherCursor
import cipher.CipherRuntime
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.lang.reflect.Method

class CreatePaymentLinkViewModel : ViewModel(), NavigableViewModel,
        AmountFragment.AmountFragmentContainer,
        EnterTextFragment.EnterTextContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val amountContainerImpl: AmountContainerImpl

    object WhenMappings {
        /**
         * Passed unchanged as the third argument of each "e" call; it is set only by
         * initCipherTables.
         */
        private var cipherKey: Long = 0L
        /**
         * Reading this before initCipherTables throws UninitializedPropertyAccessException, so
         * init must call that method before any decode.
         */
        private lateinit var cipherChars: CharArray
        private var lastBranchCounter: Int = 0
        private var branchCounter: Int = 0

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Starting from 1, the first block computes counter 80, so lastBranchCounter becomes
            // 80 and branchCounter ends at (80 + 25) % 128 = 105.
            branchCounter = 1
            initCipherTables()
            // Sized to the full constant count so any ordinal is a valid index; slots that are
            // never written stay 0.
            val mapping = IntArray(ConfirmInfoAction.values().size)
            // Constants missing at runtime are left unmapped.
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val counter = branchCounter + 79
                var nextCounter = counter % 128
                lastBranchCounter = nextCounter
                if (counter % 2 == 0) {
                    2 % 2
                }
                nextCounter += 25
                branchCounter = nextCounter % 128
                nextCounter % 2
                // The ordinal is read reflectively through a decoded method name.
                val ordinal: Int = try {
                    // MeasureSpec.getSize(0) is 0 and indexOf of two empty strings is 0, so this
                    // reads all 7 table chars starting at index 0.
                    val length = 7 - View.MeasureSpec.getSize(0)
                    val offset = TextUtils.indexOf("", "")
                    // Thread priorities lie between -20 and 19, so adding 20 and shifting right by
                    // 6 gives 0, and the key is 48959.
                    val key = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 48959).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    // getMethod finds a public no-argument method on Enum, and the returned
                    // Integer is unboxed to use as the index.
                    Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original error; a failure without a cause is rethrown as
                    // is.
                    throw e.cause ?: e
                }
                mapping[ordinal] = 1
                2 % 2
            } catch (ignored: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_DESCRIPTION
                // With branchCounter at 105, counter is 224 and lastBranchCounter becomes 96;
                // branchCounter itself is not advanced in this block.
                val counter = branchCounter + 119
                lastBranchCounter = counter % 128
                if (counter % 2 == 0) {
                    2 % 2
                }
                val ordinal: Int = try {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // getZoomControlsTimeout returns a positive constant, giving length 8 - 1 = 7,
                    // the same span as the first lookup.
                    val length = 8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val offset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                    // lastIndexOf finds nothing in an empty string and returns -1, so the key is
                    // 48959, matching the first lookup.
                    val key = (48958 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written only if the ordinal lookup returned; an exception other than
                // NoSuchFieldError escapes init and fails class initialization.
                mapping[ordinal] = 2
            } catch (ignored: NoSuchFieldError) {
            }
            // Assigned only after both lookup blocks have run.
            `$EnumSwitchMapping$0` = mapping
        }

        // Decodes [length] chars of the cipher table starting at [offset] and stores the string in out[0].
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor's index drives both loops but is advanced only by the "f" calls, so each
            // loop ends only when such a call raises index to length.
            val cursor = CipherCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Requires offset + length to fit within cipherChars; both lookups above use 0 +
                // 7, which fits the 7-char table exactly.
                val cipherChar = cipherChars[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(cipherChar.code)
                    // Each reflective method is resolved on first use through
                    // CipherRuntime.loadClass, using three values derived from platform settings,
                    // then reused from methodCache under a fixed integer key.
                    var method = CipherRuntime.methodCache.get(-557190452)
                    if (method == null) {
                        val classKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (CipherRuntime.loadClass(classKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 55,
                                61222 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("d", Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentKey = cipherKey
                val combined: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    // Arguments map to the parameters of "e" in order: the "d" result, the
                    // character position, cipherKey, and the key char's code.
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = mixed
                    var method = CipherRuntime.methodCache.get(-1442191299)
                    if (method == null) {
                        val classKey = (7715 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (CipherRuntime.loadClass(classKey,
                                53 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "") + 77927) as Class<*>)
                                .getMethod("e", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = combined
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = CipherRuntime.methodCache.get(-1013946521)
                    if (method == null) {
                        // This shares its cache key with the second loop, so when length is above
                        // 0 this loop stores the method and the second loop finds it cached.
                        method = (CipherRuntime.loadClass((ExpandableListView.getPackedPositionChild(0L) + 33202).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                                61958 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                                .getMethod("f", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each 64-bit result to its low 16 bits as a char, dropping
            // any higher bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = CipherRuntime.methodCache.get(-1013946521)
                    if (method == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0') + 33202).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = (CipherRuntime.loadClass(classKey,
                                72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                61957 - android.os.Process.getGidForName("")) as Class<*>)
                                .getMethod("f", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1013946521, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], which both callers cast to String.
            out[0] = String(chars)
        }

        /**
         * Must run before decode, which is why init calls it first; it fills the 7-char table that
         * both lookups read in full.
         */
        internal fun initCipherTables() {
            cipherChars = charArrayOf('\u2b65', '\u31fb', '\u1e68', '\u64ea', '\u4168', '\uafe4', '\ub474')
            cipherKey = -3687112009906614602L
        }
    }
}
