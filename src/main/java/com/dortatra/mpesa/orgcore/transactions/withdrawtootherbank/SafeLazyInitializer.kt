/*
 * Supplies the WithdrawToOtherBankFlow passed to the owner activity through its intent, falling
 * back to a RegularFlow when the extra is absent. In that case it logs the absence remotely and
 * locally and, if asked, closes the activity and opens a generic error screen. The class is a
 * function object, so it fits any place that takes a () -> Any? initializer. Its companion holds
 * mutable counters that every method reads and advances, plus string decoders. The decoders fetch
 * helper methods by reflection and cache them in ReflectionCache under integer keys. The init
 * block fills the companion fields and calls the companion class's initialize before encodedChars
 * is set.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.app.Activity
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import java.lang.reflect.Method
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import decoding.CharCursor
import decoding.CipherState
import decoding.ReflectionCache
import guard.RuntimeStandIn

/**
 * activity is the screen that is logged against, closed and used to start the error screen; owner
 * only supplies the intent; showError decides whether a missing flow ends in the error screen or
 * just falls back silently.
 */
class SafeLazyInitializer(private val activity: Activity, private val owner: WithdrawToOtherBankActivity, private val showError: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        2 % 2
        // The counters move in steps mod 128, and the parity of each step is computed and dropped
        // here. For example, if branchStep is 1, next is 8 and branchState becomes 8.
        val next = branchStep + 7
        branchState = next % 128
        next % 2
        // Reads the extra under the fixed key "withdraw_to_other_bank_flow_key"; the result is
        // null when the intent carries no such extra.
        var flow = owner.intent.getParcelableExtra<WithdrawToOtherBankFlow>("withdraw_to_other_bank_flow_key")
        if (flow == null) {
            // The fallback means the method returns a RegularFlow instead of null on this path,
            // whether or not the error screen is shown.
            flow = WithdrawToOtherBankFlow.RegularFlow()
            val activity = this.activity
            val showError = this.showError
            // Activity implements ComponentCallbacks, so this cast cannot fail for any activity
            // passed in.
            val callbacks = activity as ComponentCallbacks
            // A new SYNCHRONIZED lazy is built each time this path runs, and remoteLogger forces
            // its value at once, so the provider is created on every missing-flow call.
            @Suppress("UNCHECKED_CAST")
            remoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    WithdrawToOtherBankActivityRemoteLoggerProvider(callbacks, null, null)))
                    .remoteLogMessage("Found null value of type [" + WithdrawToOtherBankFlow::class.java + ']')
            // The same text goes to the local log, so the missing type is recorded in both places
            // with an identical message.
            L.e("Found null value of type [" + WithdrawToOtherBankFlow::class.java + ']')
            // With showError false the activity stays open and the fallback flow is returned to
            // the caller.
            if (showError) {
                val errorStep = branchStep + 49
                branchState = errorStep % 128
                errorStep % 2
                // finish only marks the activity for closing and does not stop this method, so the
                // activity can still start the error screen and set its transition afterwards.
                activity.finish()
                // The error screen shows the shared generic error text and is asked to display a
                // close button.
                activity.startActivity(GeneralErrorActivity.newInstance(activity,
                        TextResource.invoke(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        showCloseButton = true))
                // The first animation applies to the incoming error screen and the second to the
                // closing activity, so the error screen slides up while this one does not animate
                // away.
                activity.overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim)
                val doneStep = branchStep + 107
                branchState = doneStep % 128
                doneStep % 2
            }
        }
        // The parity of last decides the exit. For example, if branchState is 22, last is 71,
        // which is odd, so flow is returned and branchStep becomes 71; an even sum throws
        // NullPointerException instead.
        val last = branchState + 49
        branchStep = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    companion object {
        private var charKey: Long = 0
        private var encodedBytes: ByteArray? = null
        private var tableKey = 0
        private var tableOffset = 0
        private var shortTable: ShortArray? = null
        private var tableMask = 0
        private val nameBytes = byteArrayOf()
        private val nameKey: Int
        private var decodeState = 0
        private var decodeStep = 0
        private val altNameBytes: ByteArray
        private val altNameKey: Int
        private var branchState = 0
        private var branchStep = 0
        /**
         * decodeWithKeys maps this array as its source text when it is set; init sets it to a
         * single char.
         */
        private var encodedChars: CharArray? = null

        /**
         * Order matters here: the counters are reset before initialize runs, and encodedChars is
         * set only after it returns.
         */
        init {
            nameKey = 231
            decodeState = 0
            decodeStep = 1
            altNameBytes = byteArrayOf()
            altNameKey = 176
            branchState = 0
            branchStep = 1
            // The tables of the class's decoder are set by its other half.
            `WithdrawToOtherBankActivity$special$$inlined$safeLazy$1`.initialize()
            encodedChars = charArrayOf('\u76ce')
            val next = branchStep + 57
            branchState = next % 128
            next % 2
        }

        /**
         * Decodes chars into a String placed in out[0]. A CipherState carries the seed and the
         * current index between the reflected helpers. The first pass turns each char into a Long
         * and masks it. The second pass narrows each Long to a char. The helper that advances
         * state.index is what ends each loop, so both loops depend on it moving the index forward.
         */
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            2 % 2
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            var next = decodeState + 103
            decodeStep = next % 128
            next % 2
            // First pass: map every char through a cached helper and mask it with the key
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // Arguments go in as the char code followed by the state twice, and the helper's
                // return value is cast to Long.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Each helper is looked up only once per key. Later calls reuse the cached
                    // Method, so the loadClass arguments, which are computed from platform calls,
                    // are only evaluated on a cache miss.
                    var method = ReflectionCache.methods.get(122266030)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((TextUtils.indexOf("", "", 0) + 29451).toChar(),
                                49 - TextUtils.indexOf("", "", 0, 0), Color.blue(0) + 55746) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Every decoded value is masked with charKey combined with a fixed constant, so a
                // change to charKey changes every output char.
                decoded[index] = value xor (charKey xor 0xc8080e7a6cec0080uL.toLong())
                // Moves the state on to the next char
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-2007556291)
                    if (method == null) {
                        val slopChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val nameLength = TextUtils.indexOf("", '0') + 72
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(slopChar, nameLength,
                                (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 44431) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the index at zero and relies on the same advancing helper
            // as the first pass.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                next = decodeState + 45
                decodeStep = next % 128
                // On an even counter step the char is written and the index advanced, but the
                // method then throws NullPointerException instead of finishing.
                if (next % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits
                    // left by the mask have no effect on the output.
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            val firstChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(firstChar,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 70,
                                    44431 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-2007556291)
                    if (method == null) {
                        val firstChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(firstChar,
                                71 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                                Color.alpha(0) + 44431) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                next = decodeStep + 57
                decodeState = next % 128
                next % 2
            }
            // Results are returned through out, a caller-supplied array, with only index 0
            // written.
            out[0] = String(result)
        }

        /**
         * Decodes a helper method name into out[0]. Its body is hidden code of the obfuscation
         * runtime and is not in the source, so the lookup stops here.
         */
        private fun decodeAltString(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            throw RuntimeStandIn.hiddenDecoder("SafeLazyInitializer.decodeAltString")
        }

        /**
         * Returns the lazy's value, creating the RemoteLogger on first access. The value is forced
         * before parity is checked, so the provider runs even when the method then throws. For
         * example, if branchState is 8, next is 43, which is odd, so the logger is returned and
         * branchState ends at 118.
         */
        private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            2 % 2
            val next = branchState + 35
            branchStep = next % 128
            val parity = next % 2
            val value = lazy.value
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = branchStep + 75
            branchState = after % 128
            after % 2
            return value
        }

        /**
         * Builds a String in out[0] from a slice of encodedChars. keys gives offset, count, shift
         * and rotation in that order. The source chars are first mapped through a reflected
         * helper. Then count chars starting at offset are copied out. If mask is given, each char
         * is combined with the previous output char. Last, the slice is rotated, optionally
         * reversed, and each char is lowered by shift.
         */
        private fun decodeWithKeys(keys: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            2 % 2
            val cursor = CharCursor()
            val offset = keys[0]
            val count = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = encodedChars
            // When encodedChars is null no mapping runs, and the arraycopy below receives a null
            // source, which throws NullPointerException.
            if (source != null) {
                var next = decodeStep + 107
                decodeState = next % 128
                val length: Int
                val mapped: CharArray
                var i: Int
                if (next % 2 != 0) {
                    length = source.size
                    mapped = CharArray(length)
                    i = 1
                } else {
                    length = source.size
                    mapped = CharArray(length)
                    i = 0
                }
                while (i < length) {
                    next = decodeState + 25
                    decodeStep = next % 128
                    next % 2
                    val c = source[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1548644703)
                        if (method == null) {
                            val firstChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val nameLength = (ViewConfiguration.getEdgeSlop() shr 16) + 39
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(firstChar, nameLength,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                    + 59891) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                source = mapped
            }
            var chars = CharArray(count)
            // offset plus count must not exceed the source length, and neither may be negative;
            // otherwise arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, count)
            if (mask != null) {
                var next = decodeStep + 105
                decodeState = next % 128
                next % 2
                val masked = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                // Each char is combined with the previously decoded one, the mask choosing the helper
                while (cursor.position < count) {
                    if (mask[cursor.position] == 1.toByte()) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val combined = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1736663975)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val helperClass = ReflectionCache.loadClass(((if (uptimeMillis
                                        < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4,
                                        (android.os.Process.myTid() shr 22) + 1236) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val methodName = arrayOfNulls<Any>(1)
                                // The helper's method name is not stored as text; it is decoded
                                // into methodName before getMethod can look it up.
                                decodeAltString(first, second, second, methodName)
                                method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = combined
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val combined = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.loadClass((KeyEvent.getModifierMetaStateMask().toByte()
                                        + 25608).toChar(), 79 - android.os.Process.getGidForName(""),
                                        32347 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = combined
                    }
                    // previous holds the output char rather than the input, so each result depends
                    // on every earlier result in the slice.
                    previous = masked[cursor.position]
                    // Moves the cursor on to the next char
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("",
                                    "").toChar(), View.combineMeasuredStates(0, 0) + 87,
                                    Drawable.resolveOpacity(0, 0) + 110293) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The quotient of 3 / 2 is dropped, so this branch only advances the counter.
                    next = decodeStep + 3
                    decodeState = next % 128
                    if (next % 2 != 0) {
                        3 / 2
                    }
                }
                chars = masked
            }
            // This rotates the slice left by rotation. For example, "abcde" with rotation 2 gives
            // split 3, so "ab" moves to the end and the result is "cdeab". A rotation larger than
            // count makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; the order of these steps
            // changes the result.
            if (reverse) {
                val next = decodeState + 1
                decodeStep = next % 128
                next % 2
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Each char is lowered by keys[2]. Char minus Int wraps within 16 bits, so a char
            // below the shift wraps to a high code instead of failing.
            if (shift > 0) {
                val next = decodeState + 113
                decodeStep = next % 128
                next % 2
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = chars[cursor.position] - keys[2]
                    cursor.position++
                }
            }
            val str = String(chars)
            val next = decodeStep + 109
            decodeState = next % 128
            next % 2
            // The finished string goes to out[0] in the same way as in decodeChars, so callers of
            // both decoders read the same slot.
            out[0] = str
        }
    }
}
