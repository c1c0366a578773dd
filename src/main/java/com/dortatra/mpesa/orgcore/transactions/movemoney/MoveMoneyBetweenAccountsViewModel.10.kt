/*
 * Drives a money-transfer flow by acting as the shared container for account-selection, amount and
 * confirmation screens, handing the account-selection queries to an AccountSelectionContainerImpl
 * held in a field. Its getters and the companion functions share two static counters, stateIndex
 * and stateSeed, which each call advances by a fixed step modulo 128 and whose parity picks the
 * branch that runs. Some members reach their result through invokeMember with integer keys rather
 * than direct calls. The companion also holds byte-table helpers that write a rebuilt String into
 * out[0]. WhenMappings fills enum lookup tables once at class load, taking each constant's slot
 * from a reflectively named method.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionState
import runtime.CipherCursor
import runtime.ReflectionCache
import java.lang.reflect.Method
import kotlin.reflect.KProperty

/**
 * One instance serves all three fragment container interfaces as well as the error-handler
 * listener and report interfaces, so each of those callers works against the same fields.
 */
open class MoveMoneyBetweenAccountsViewModel :
    ViewModel(),
    NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

    /**
     * Source for every account-selection query; the three overrides below return its results
     * unchanged and add only counter updates.
     */
    private val accountSelectionContainer: AccountSelectionContainerImpl
    private val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>>
    private val savedData: MandatorySavedProperty
    /**
     * Confirmation rows, published as one ArrayList value.
     */
    private val confirmInfoItems: MutableLiveData<ArrayList<ConfirmInfoItem>>

    /**
     * stateIndex becomes (stateSeed + 99) mod 128, and the parity of that sum picks the branch;
     * for example, stateSeed 29 gives 128, which is stored as 0, and being even it reaches the
     * plain return of the container's title.
     */
    override fun getAccountSelectionTitle(): TextResource {
        val next = stateSeed + 99
        stateIndex = next % 128
        val container = accountSelectionContainer
        if (next % 2 != 0) {
            container.getAccountSelectionTitle()
            throw NullPointerException()
        }
        return container.getAccountSelectionTitle()
    }

    /**
     * The description is fetched before the second counter update, so the parity test on stateSeed
     * + 119 runs after the delegate call; stateSeed 9 gives 128, which is even, and the
     * description is returned.
     */
    override fun getAccountSelectionDescription(): TextResource {
        val next = stateSeed + 103
        stateIndex = next % 128
        val accountSelectionDescription = accountSelectionContainer.getAccountSelectionDescription()
        val after = stateSeed + 119
        stateIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return accountSelectionDescription
    }

    /**
     * Both branches fetch the same LiveData from the delegate; afterwards stateSeed is set from
     * the stateIndex just written plus 39, so this getter writes both counters, e.g. stateSeed 1
     * gives stateIndex 10 and then stateSeed 49.
     */
    override fun getAccountListState(): LiveData<AccountSelectionState> {
        val next = stateSeed + 9
        stateIndex = next % 128
        val accountListState: LiveData<AccountSelectionState>
        if (next % 2 != 0) {
            accountListState = accountSelectionContainer.getAccountListState()
            val unused = 60 / 0
        } else {
            accountListState = accountSelectionContainer.getAccountListState()
        }
        val after = stateIndex + 39
        stateSeed = after % 128
        return accountListState
    }

    private fun cancel() {
        invokeMember(arrayOf<Any?>(this), 1844496409, -1844496409, System.identityHashCode(this))
    }

    /**
     * The invokeMember result is cast to AmountData, so a result of any other type fails with
     * ClassCastException here.
     */
    private fun amountData(): AmountFragment.AmountData {
        return invokeMember(arrayOf<Any?>(this), -1558987192, 1558987193,
            System.identityHashCode(this)) as AmountFragment.AmountData
    }

    /**
     * Static state shared across instances: the counters are read and written by instance getters
     * and companion functions alike, so a call on any instance shifts them for all.
     */
    companion object {
        // Obfuscated byte table read by decodeBytesA.
        private val stringTableA: ByteArray?
        private var stateIndex = 0
        private var stateSeed = 0

        private var delegates: Array<KProperty<Any>>? = null

        /**
         * Takes no arguments; its last key is the current time in milliseconds truncated to Int,
         * so it differs from call to call.
         */
        private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData {
            return invokeMember(arrayOf<Any?>(), 1622357357,
                -1622357355, System.currentTimeMillis().toInt()) as ConfirmTransactionFragment.ConfirmationData
        }

        /**
         * Returns its argument unchanged, and its only effect is on the counters, e.g. stateSeed
         * 61 gives stateIndex 0 and then stateSeed 37.
         */
        private fun keepContent(content: ConfirmInfoItem.Content): ConfirmInfoItem.Content {
            val next = stateSeed + 67
            stateIndex = next % 128
            val after = stateIndex + 37
            stateSeed = after % 128
            return content
        }

        /**
         * Makes the same invokeMember call as confirmationData between two counter updates:
         * stateSeed becomes (stateIndex + 69) mod 128 before the call and (stateIndex + 73) mod
         * 128 after it, while stateIndex itself is never written here.
         */
        fun lambdaConfirmationData(): ConfirmTransactionFragment.ConfirmationData {
            val next = stateIndex + 69
            stateSeed = next % 128
            if (next % 2 == 0) {
                invokeMember(arrayOf<Any?>(), 1622357357,
                    -1622357355, System.currentTimeMillis().toInt()) as ConfirmTransactionFragment.ConfirmationData
                throw NullPointerException()
            }
            val data = invokeMember(arrayOf<Any?>(), 1622357357,
                -1622357355, System.currentTimeMillis().toInt()) as ConfirmTransactionFragment.ConfirmationData
            val after = stateIndex + 73
            stateSeed = after % 128
            if (after % 2 == 0) {
                val unused = 19 / 0
            }
            return data
        }

        /**
         * stateSeed is set from the stateIndex written two lines earlier, e.g. stateSeed 19 gives
         * stateIndex 0 and then stateSeed 67, an odd value under which the data is returned.
         */
        fun lambdaAmountData(): AmountFragment.AmountData {
            val next = stateSeed + 109
            stateIndex = next % 128
            val data = createAmountData()
            val after = stateIndex + 67
            stateSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Because keepContent returns its argument, the result is the same object that was passed
         * in; stateSeed is first set from stateIndex + 67.
         */
        fun lambdaContent(content: ConfirmInfoItem.Content): ConfirmInfoItem.Content {
            val next = stateIndex + 67
            stateSeed = next % 128
            if (next % 2 == 0) {
                keepContent(content)
                throw NullPointerException()
            }
            return keepContent(content)
        }

        /**
         * Both parity tests read stateSeed, which this function never writes, so stateIndex ends
         * as (stateSeed + 65) mod 128 whatever its earlier value.
         */
        fun lambdaAccountSelectionData(): AccountSelectionFragment.AccountSelectionData {
            val next = stateSeed + 9
            stateIndex = next % 128
            if (next % 2 != 0) {
                createAccountSelectionData()
                throw NullPointerException()
            }
            val data = createAccountSelectionData()
            val after = stateSeed + 65
            stateIndex = after % 128
            if (after % 2 != 0) {
                val unused = 36 / 0
            }
            return data
        }

        // Rebuilds a string from stringTableA, each byte adding to the running value.
        private fun decodeBytesA(base: Byte, length: Short, start: Byte, out: Array<Any?>) {
            val source = stringTableA
            // The first output byte is base + 65, and each later byte is the previous value plus
            // the next table byte plus one, so every byte depends on all table bytes read before
            // it.
            var value = base + 65
            // Reading starts at table index 53 - start and moves forward by one byte for each
            // output byte.
            var index = 53 - start
            // The buffer holds length + 6 bytes, and the loop returns right after writing position
            // last = length + 5.
            val result = ByteArray(length + 6)
            val last = length + 5
            var position: Int
            if (source == null) {
                position = 0
                index++
                value = last + value + 1
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) maps each byte to the char with the same unsigned value,
                    // since the high byte of every char is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val next = source!![index]
                index++
                value = value + next + 1
            }
        }

        // Rebuilds a string from stringTableD, each byte adding to the running value.
        private fun decodeBytesD(length: Int, first: Int, offset: Int, out: Array<Any?>) {
            val source = stringTableD
            // Output size is length + 3; the first byte is 118 - first, and table reading starts
            // at index 229 - offset.
            val size = length + 3
            val initial = 118 - first
            var value = 229 - offset
            val result = ByteArray(size)
            run block@{
                var step: Int
                var index: Int
                var written: Int
                if (source == null) {
                    step = size
                    index = value
                    written = 0
                } else {
                    val position = 0
                    written = position + 1
                    result[position] = initial.toByte()
                    if (written == size) {
                        return@block
                    }
                    // Each following byte is the previous output value plus the table step minus
                    // 6, and the next step is read after each write.
                    step = source[value].toInt()
                    index = value
                    value = initial
                }
                while (true) {
                    index++
                    val position = written
                    value = value + step - 6
                    written = position + 1
                    result[position] = value.toByte()
                    // Stops once written reaches size, so exactly length + 3 bytes are filled
                    // before the conversion.
                    if (written == size) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }
    }

    /**
     * Tables indexed by enum ordinal that map each handled constant to a small case number, with 0
     * left for every other constant; both are filled once in init.
     */
    object WhenMappings {
        /**
         * The four key chars are set by initKeys, which init calls before any decoding.
         */
        private var keyA: Char = '\u0000'
        private var mappingSeed = 1
        private var keyD: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var mappingIndex = 0

        /**
         * Maps AccountType ordinals: WORKING_MMF_ACCOUNT to 1 and AGENT_FLOAT_ACCOUNT to 2.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        /**
         * Maps ConfirmInfoAction ordinals: EDIT_AMOUNT to 1, and CHOOSE_ACCOUNT to 2 or 3
         * depending on counter parity.
         */
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        init {
            initKeys()
            // Sized from values() so every ordinal has a slot; slots that are not filled keep the
            // default 0.
            val accountTypes = IntArray(AccountType.values().size)
            try {
                val type = AccountType.WORKING_MMF_ACCOUNT
                val ordinal = try {
                    // MeasureSpec.getMode(0) is 0, so the decoded name keeps 7 chars.
                    val length = View.MeasureSpec.getMode(0) + 7
                    val encoded = charArrayOf('\uf364', '\u1f38', '\u4754', '\uf9ef', '\uab28', '\u6b26', '\u1cc7', '\u16f4')
                    val out = arrayOfNulls<Any>(1)
                    decodeName(length, encoded, out)
                    // Looks up a no-argument method on Enum by the decoded name, invokes it on the
                    // constant, and uses the Int result as the slot index.
                    Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown when present and the caller sees the underlying error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                accountTypes[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = AccountType.AGENT_FLOAT_ACCOUNT
                val ordinal = try {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    // A packed child position has its sign bit set, so the comparison yields -1
                    // and the length is again 7.
                    val length = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 8
                    val encoded = charArrayOf('\uf364', '\u1f38', '\u4754', '\uf9ef', '\uab28', '\u6b26', '\u1cc7', '\u16f4')
                    val out = arrayOfNulls<Any>(1)
                    decodeName(length, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After storing 2, mappingIndex becomes (mappingSeed + 113) mod 128, which is 114
                // with the initial seed of 1.
                accountTypes[ordinal] = 2
                val next = mappingSeed + 113
                mappingIndex = next % 128
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = accountTypes
            val actions = IntArray(ConfirmInfoAction.values().size)
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val ordinal = try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // getPackedPositionForGroup(0) is 0, so the length is 7 - 0 = 7.
                    val length = 7 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val encoded = charArrayOf('\uf364', '\u1f38', '\u4754', '\uf9ef', '\uab28', '\u6b26', '\u1cc7', '\u16f4')
                    val out = arrayOfNulls<Any>(1)
                    decodeName(length, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                actions[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.CHOOSE_ACCOUNT
                // mappingSeed is read but never written in this object, so with its initial value
                // of 1 the second sum is 82, which is even; the else branch runs and stores 2.
                val seed = mappingSeed
                val first = seed + 73
                mappingIndex = first % 128
                val second = seed + 81
                mappingIndex = second % 128
                if (second % 2 != 0) {
                    val ordinal = try {
                        val length = TextUtils.getOffsetAfter("", 0) * 3
                        val encoded = charArrayOf('\uf364', '\u1f38', '\u4754', '\uf9ef', '\uab28', '\u6b26', '\u1cc7', '\u16f4')
                        val out = arrayOfNulls<Any>(1)
                        decodeName(length, encoded, out)
                        Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    actions[ordinal] = 3
                } else {
                    val ordinal = try {
                        // getOffsetAfter on empty text at offset 0 returns 0, giving length 7.
                        val length = 7 - TextUtils.getOffsetAfter("", 0)
                        val encoded = charArrayOf('\uf364', '\u1f38', '\u4754', '\uf9ef', '\uab28', '\u6b26', '\u1cc7', '\u16f4')
                        val out = arrayOfNulls<Any>(1)
                        decodeName(length, encoded, out)
                        Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    actions[ordinal] = 2
                }
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = actions
        }

        // Decodes the character pairs in 16 rounds; each half-round is computed by a reflectively loaded helper.
        private fun decodeName(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor holds the index of the current pair, and the loop advances it only
            // through the reflective call at the end of each pass.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            // Each pass reads two chars, so inputs need an even length; every input shown here has
            // 8.
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Each pair runs 16 rounds with a running sum that starts at 58224 and falls by
                // 40503 per round, wrapping as an Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left half with the sum and a term built from keyA, where the
                    // 64-bit XOR result is cut down to one char through toInt().toChar().
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = keyB
                    val decodedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The Method is cached under a fixed key, so loading the class and looking
                        // up the method happen only on the first miss; both half-rounds share that
                        // key.
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(((ViewConfiguration.getMaximumFlingVelocity()
                                shr 16) + 9624).toChar(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 46,
                                53857 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right half feeds the mix for the left half within the same round, so
                    // the two updates must keep this order.
                    pair[1] = decodedRight
                    val otherLeft = pair[0]
                    val otherMixed = (decodedRight.code + sum) xor
                        ((decodedRight.code shl 4) + (keyC.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val otherShifted = decodedRight.code ushr 5
                    val otherKey = keyD
                    val decodedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = otherKey.code
                        args[2] = otherShifted
                        args[1] = otherMixed
                        args[0] = otherLeft.code
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((Color.blue(0)
                                + 9624).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 46,
                                53857 - (android.os.Process.myPid() shr 22)) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = decodedLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back at the cursor position, before the
                // cursor moves on.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    // The cursor is passed as both arguments of the cached method.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.cache.get(1063528200)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val first = ((if (elapsedRealtimeNanos < 0L) -1
                            else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                        val second = TextUtils.lastIndexOf("", '0', 0, 0) + 73
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(first, second,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 92718) as Class<*>)
                            .getMethod("h", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept; with length 7 and 8 decoded chars, the last
            // one is dropped.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Assigns the four round keys; calling it again just writes the same values.
         */
        fun initKeys() {
            keyC = '\ua7cd'
            keyD = '\u04fc'
            keyA = '\u2024'
            keyB = '\u59e7'
        }
    }
}
