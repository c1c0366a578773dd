/*
 * Serves as the view model for a withdraw-to-other-bank flow, implementing the container and
 * delegate interfaces used by the contact picker, number entry, text entry, amount, confirmation,
 * offline-mode, network-verification and error-handler screens. A static helper hands back the
 * enter-text data for a model while advancing two shared counters. The nested WhenMappings object
 * builds two lookup tables on first access, translating HeaderState and ConfirmInfoAction entries
 * into small case numbers. To find each entry's table slot, it decodes a method name at runtime
 * and then invokes that method reflectively on the entry. Decoding depends on keys that initKeys
 * must set first, and on helper methods that are loaded reflectively and cached in
 * RuntimeClasses.methodCache.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import java.lang.reflect.Method
import support.DecodeState
import support.RuntimeClasses

/**
 * Declared open so it can be subclassed; every interface it implements is satisfied by this single
 * instance, so all screens of the flow share the fields below.
 */
open class WithdrawToOtherBankViewModel : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    companion object {
        /**
         * Companion state is shared by every instance and is rewritten on each enterTextDataFor
         * call.
         */
        var stateIndex: Int = 1
        var stateCounter = 0

        @JvmStatic
        fun enterTextDataFor(model: WithdrawToOtherBankViewModel): EnterTextFragment.EnterTextData {
            val i = 2 % 2
            // The result comes straight from createEnterTextData and is returned unchanged; the
            // counter arithmetic does not affect it. With stateCounter at 0, stateIndex becomes 47
            // before the call and 21 after it.
            val i1 = stateCounter + 47
            stateIndex = i1 % 128
            val i2 = i1 % 2
            val data = createEnterTextData(model)
            val i3 = stateCounter + 21
            stateIndex = i3 % 128
            val i4 = i3 % 2
            return data
        }
    }

    private val contactPickerDelegate = ContactPickerDelegate()
    /**
     * These two vals have no initializer on their declaration, so Kotlin requires the constructor
     * path to assign each before the instance can be used.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    private val amountContainer: AmountContainerImpl

    object WhenMappings {
        private var encodedShorts: ShortArray? = null
        private var offsetKey = 0
        /**
         * Set by initKeys and read by decode; all the keys must hold their initKeys values before
         * decode runs.
         */
        private var encodedBytes: ByteArray? = null
        private var lengthKey = 0
        private var seedKey = 0
        /**
         * Chained counter: each is written from the other inside init.
         */
        private var flowCounter = 0
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray
        private var flowState = 0
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        /**
         * All property initializers above are declared before this block, so they run first; the
         * values initKeys assigns are therefore not reset to zero afterwards.
         */
        init {
            flowState = 1
            // Must come before decode, which reads the keys and encodedBytes.
            initKeys()
            // Each argument is a constant adjusted by a platform call that contributes a fixed
            // amount for ordinary values. normalizeMetaState(0) is 0. resolveOpacity(0, 0) returns
            // 0 because both operands match. A small timeout or thread id shifted right by 16 or
            // 22 bits gives 0.
            val shift = KeyEvent.normalizeMetaState(0).toShort()
            val seed = 934569970 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val mask = (android.os.Process.myTid() shr 22).toByte()
            val lengthSeed = -20 - Drawable.resolveOpacity(0, 0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val start = -2098305742 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decode(shift, seed, mask, lengthSeed, start, result)
            // The same decoded method name is reused for every entry of both enums.
            val methodName = result[0] as String

            // The table is sized to the entry count, so any returned slot is in range; slots never
            // written stay 0.
            val headerMapping = IntArray(HeaderState.values().size)
            try {
                val state = HeaderState.STATE_LOADING
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause lets a NoSuchFieldError reach the outer handler as itself. Any other
                // throwable escapes and fails initialization of the object.
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                headerMapping[index] = 1
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            try {
                val state = HeaderState.STATE_READY
                // With flowState at 1, flowCounter becomes 92, and 92 % 2 is 0, so STATE_READY
                // maps to 2.
                val i3 = flowState + 91
                flowCounter = i3 % 128
                val i4 = i3 % 2
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                headerMapping[index] = if (i4 != 0) 5 else 2
                val padding = 2 % 2
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            try {
                val state = HeaderState.STATE_ERROR
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table ends up as LOADING to 1, READY to 2 and ERROR to 3, unless an entry is
                // missing, in which case its slot stays 0.
                headerMapping[index] = 3
                val padding = 2 % 2
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            `$EnumSwitchMapping$0` = headerMapping

            // Built the same way as the header table, but for the confirmation actions.
            val actionMapping = IntArray(ConfirmInfoAction.values().size)
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val padding = 2 % 2
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = 1
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            try {
                val action = ConfirmInfoAction.EDIT_NUMBER
                // With flowCounter at 92, flowState becomes 171 % 128 = 43, and 171 % 2 is 1, so
                // EDIT_NUMBER maps to 2. If the READY block failed before setting flowCounter, it
                // would still be 0, giving 79 with remainder 1, and the result is still 2.
                val i3 = flowCounter + 79
                flowState = i3 % 128
                val i4 = i3 % 2
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = if (i4 == 0) 5 else 2
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            try {
                val action = ConfirmInfoAction.EDIT_TEXT
                val index = try {
                    Enum::class.java.getMethod(methodName).invoke(action) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                actionMapping[index] = 3
            } catch (e: NoSuchFieldError) {
                // entry not present at runtime
            }
            `$EnumSwitchMapping$1` = actionMapping
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(shift: Short, seed: Int, mask: Byte, lengthSeed: Int, start: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = try {
                // Each helper is loaded once through RuntimeClasses.loadClass and cached under an
                // int key. Later calls skip the class load, and this key is shared with the
                // position lookup below, so whichever lookup runs first supplies the method.
                var method = RuntimeClasses.methodCache.get(-2112946726)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (RuntimeClasses.loadClass(
                        (58721 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 76,
                        (ViewConfiguration.getTapTimeout() shr 16) + 14132
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 selects the path that rereads the length from the encoded data;
            // reversed is then also added into the starting index.
            val reversed = if (length == -1) 1 else 0
            if (reversed != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Helper "A" maps each byte into a new local array; the encodedBytes field
                    // itself keeps its initKeys contents.
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = RuntimeClasses.methodCache.get(-63910087)
                            if (method == null) {
                                val c = (37776 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (RuntimeClasses.loadClass(
                                    c,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 60,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The byte source is used when present; otherwise the length is read from
                // encodedShorts.
                if (bytes != null) {
                    val source = encodedBytes
                    val position = try {
                        var method = RuntimeClasses.methodCache.get(-2112946726)
                        if (method == null) {
                            val c = (58720 - Color.blue(0)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (RuntimeClasses.loadClass(
                                c,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 78,
                                14132 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so the recomputed length lies in -128..127,
                    // and a non-positive result produces an empty string.
                    length = ((source!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backward from this index, which is decremented once per
                // character.
                state.index = start + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + reversed
                // Helper "C" receives the state, seed, seedKey and builder. The returned object is
                // cast to StringBuilder, and state.current as left after the call becomes the
                // first character.
                val appended = try {
                    var method = RuntimeClasses.methodCache.get(1541101638)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58,
                            KeyEvent.normalizeMetaState(0) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeClasses.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                // This XORed copy is only tested for null, to choose between the byte and short
                // sources in the loop.
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // Starts at 1 because the first character is already appended. Each following
                // character is the previous character's code plus ((value + shift) truncated) XOR
                // mask. For example, a previous 'a' (97) with a sum of 3 and a mask of 0 gives 'd'
                // (100).
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Always written, so callers get an empty string rather than null when the length is
            // not positive.
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initKeys() {
            offsetKey = -2024099266
            lengthKey = -95737624
            seedKey = 838905998
            encodedBytes = byteArrayOf(-8, 0, -10, -10, 1, -16, -13)
        }
    }

}
