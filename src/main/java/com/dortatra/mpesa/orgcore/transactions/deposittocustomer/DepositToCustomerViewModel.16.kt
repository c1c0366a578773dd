/*
 * Declares a ViewModel for a deposit-to-customer transaction flow that itself serves as the
 * container for the number, text, amount and confirm fragments, as error listener, network
 * pre-request verification delegate and transaction report. Its nested WhenMappings object builds
 * two lookup tables when first loaded: one keyed by an index for each ConfirmInfoAction, the other
 * for each HeaderState. Each index comes from invoking an Enum method whose name decodeString
 * produces at runtime. decodeString in turn calls static helpers resolved through ReflectionCache
 * and decodeName, and needs initChars to have run first because it reads encodedChars.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.lang.reflect.Method
import reflection.IndexHolder
import reflection.ReflectionCache

/**
 * Implements every fragment container and listener interface on one object, so each screen of the
 * flow reports back to this same instance; being open, it may be subclassed.
 */
open class DepositToCustomerViewModel() : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate, ITransactionReport {

    private val delegate: PreRequestNetworkVerificationDelegate

    // Enum-to-index switch tables, built by resolving each constant's index through a decoded method name.
    object WhenMappings {
        /**
         * Source characters for decodeString; initChars assigns it, and while it is null
         * decodeString skips its per-character conversion pass.
         */
        private var encodedChars: CharArray? = null
        /**
         * Byte steps read by decodeName, each subtracted from the running value to give the next
         * output byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val seed: Int = 233
        /**
         * flowCounter and flowState are reassigned in the init block as step % 128, which keeps
         * each in 0..127; in the HeaderState cases the parity of a step picks the branch.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        /**
         * Table for ConfirmInfoAction: EDIT_NUMBER's slot gets 1, EDIT_CUSTOMER_ID's 2 and
         * EDIT_AMOUNT's 3; every other slot stays 0.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        /**
         * Table for HeaderState: LOADING's slot gets 1, READY's 2 or 3 depending on step parity,
         * ERROR's 3; other slots stay 0.
         */
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        /**
         * Runs once when WhenMappings is first used: decodes the method name, then fills both
         * tables in order, so any exception thrown here fails the object's initialization.
         */
        init {
            initChars()
            val params = intArrayOf()
            val flags = byteArrayOf(1, 0, 1, 1, 1, 1, 1)
            val decoded = arrayOfNulls<Any>(1)
            // decodeString writes its result into decoded[0]; flags is the per-character mode
            // selector described on decodeString.
            decodeString(false, params, flags, decoded)
            val methodName = decoded[0] as String

            // Sized to the number of ConfirmInfoAction constants; slots never assigned read as 0.
            val actionMapping = IntArray(ConfirmInfoAction.values().size)
            // Each constant gets its own try, so a NoSuchFieldError for one constant leaves the
            // others mapped and only that slot at 0.
            try {
                val action = ConfirmInfoAction.EDIT_NUMBER
                // Starting from flowCounter 0, step is 23 and flowState becomes 23.
                val step = flowCounter + 23
                flowState = step % 128
                val parity = step % 2
                // Reflective invocation wraps errors in InvocationTargetException; rethrowing the
                // cause lets the original error, such as NoSuchFieldError, reach the outer catch.
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = 1
                val nextStep = flowCounter + 109
                flowState = nextStep % 128
                if (nextStep % 2 != 0) {
                    val zero = 2 % 2
                }
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_CUSTOMER_ID
                val step = flowCounter + 123
                flowState = step % 128
                val parity = step % 2
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val step = flowState + 115
                flowCounter = step % 128
                val parity = step % 2
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = 3
                val zero = 2 % 2
            } catch (e: NoSuchFieldError) {
            }
            // Published only after all three actions have been attempted.
            `$EnumSwitchMapping$0` = actionMapping

            // Same scheme for HeaderState, reusing the method name decoded above.
            val stateMapping = IntArray(HeaderState.values().size)
            try {
                val state = HeaderState.STATE_LOADING
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateMapping[index] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = HeaderState.STATE_READY
                val zero = 2 % 2
                val step = flowCounter + 93
                flowState = step % 128
                val parity = step % 2
                // Tracing the block from flowCounter 0 and flowState 1, flowCounter is 110 here,
                // so step is 203, which is odd, and READY's slot gets 2; an even step would store
                // 3.
                if (parity == 0) {
                    val index = try {
                        Enum::class.java.getMethod(methodName).invoke(state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateMapping[index] = 3
                } else {
                    val index = try {
                        Enum::class.java.getMethod(methodName).invoke(state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateMapping[index] = 2
                }
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = HeaderState.STATE_ERROR
                val zero = 2 % 2
                val step = flowCounter + 99
                flowState = step % 128
                val parity = step % 2
                // Both branches store 3, so ERROR maps to 3 whatever the parity.
                if (parity == 0) {
                    val index = try {
                        Enum::class.java.getMethod(methodName).invoke(state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateMapping[index] = 3
                } else {
                    val index = try {
                        Enum::class.java.getMethod(methodName).invoke(state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateMapping[index] = 3
                }
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = stateMapping
        }

        // Builds a string from the encoded chars: params hold offset, length, shift and rotation;
        // flags pick which reflective transform each char goes through.
        @JvmStatic
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // holder.index is the loop position in the mixing and reversing loops; in the mixing
            // loop it is handed to a reflective call instead of being incremented inline.
            val holder = IndexHolder()
            // params needs at least four entries: offset and length pick the window copied out of
            // source, shift is subtracted from each char, rotation moves the window's start.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When encodedChars is set, every char is first passed through a one-argument static
            // method found by reflection; the Method is cached under a fixed key, so the class
            // lookup happens only on the first call.
            var source = encodedChars
            if (source != null) {
                val count = source.size
                val converted = CharArray(count)
                for (position in 0 until count) {
                    val c = source[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.cache.get(1548644703)
                        if (method == null) {
                            // The class to load is identified by a key char and two ints, each
                            // computed from platform calls with fixed arguments.
                            val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(classKey,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 40, 59891 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = charValue
                }
                source = converted
            }
            // Copies length chars starting at offset; if offset + length exceeds the source size,
            // arraycopy throws an index error.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // With flags, each char is replaced by the result of a two-argument method given the
            // current char and the previously produced char; flag 1 selects one method, any other
            // value the second. flags must be at least length long.
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (flags[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            // Each of the two mixing methods has its own cache key, so both are
                            // resolved at most once.
                            var method: Any? = ReflectionCache.cache.get(-1736663975)
                            if (method == null) {
                                val classKey = (android.os.Process.myTid() shr 22).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val methodOwner = ReflectionCache.loadClass(classKey,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3,
                                    View.combineMeasuredStates(0, 0) + 1236) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                // decodeName supplies the method name for this lookup, built from
                                // nameBytes.
                                decodeName(first, second, second.toShort(), name)
                                method = methodOwner.getMethod(name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(-178555178)
                            if (method == null) {
                                val classKey = (25607 - Color.argb(0, 0, 0, 0)).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                method = (ReflectionCache.loadClass(classKey,
                                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 80,
                                    ExpandableListView.getPackedPositionType(0L) + 32347) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    }
                    // previous takes the produced char, not the input char, so each output depends
                    // on every earlier output.
                    previous = mixed[holder.index]
                    // The loop has no increment of its own; holder is passed as both arguments
                    // here, and the loop ends only once holder.index reaches length.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.cache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((MotionEvent.axisFromString("") + 1).toChar(),
                                87 - (ViewConfiguration.getScrollBarSize() shr 8),
                                110293 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation: for "abcde" with rotation 2, copy[0..1] lands at positions
            // 3..4 and copy[2..4] at 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole window, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts shift from every char code; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // The finished string is returned through out[0], matching how the init block reads
            // decoded[0].
            out[0] = String(chars)
        }

        @JvmStatic
        internal fun initChars() {
            // Must run before decodeString reads encodedChars, which is why the init block calls
            // it first.
            encodedChars = charArrayOf()
        }

        // Builds a method name byte by byte, each step subtracting the next entry of nameBytes.
        @JvmStatic
        private fun decodeName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
            // value starts at 112 - 3 * first, position at 3 - 2 * second, and the output has
            // count * 3 + 1 bytes. With count 2 there are 7 bytes: the first is value itself, each
            // later one is the previous value minus source[position], with position incremented
            // before each read, so with second 0 the first read is index 4.
            val source: ByteArray? = nameBytes
            var value = 112 - first * 3
            var position = 3 - second * 2
            val size = count * 3 + 1
            val result = ByteArray(size)
            var index: Int
            // If source were null, value would drop by size before the loop starts.
            if (source == null) {
                value += -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // This String constructor uses 0 as every char's high byte, so each byte
                    // becomes a char in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += -source!![position]
                index = next
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so one array is shared by all instances of the ViewModel.
         */
        private val keyBytes: ByteArray
    }

}
