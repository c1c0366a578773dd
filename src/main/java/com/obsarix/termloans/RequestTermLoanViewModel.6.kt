/*
 * Forwards the ViewModel's amount-screen and confirm-screen properties to two held container
 * objects, and also holds two byte-table string builders and a nested parcelable that carries the
 * saved amount, screen and header data. Each forwarding getter, and calculateAmount, reads the
 * value from its container and advances the shared primaryCounter and secondaryCounter modulo 128.
 * In several of them the parity of a step picks a branch. decodeTextA and decodeTextD build
 * strings from byte tables with running sums and write the result into slot 0 of an array the
 * caller supplies. SaveInstanceData is rebuilt from a Parcel by its Creator, and its
 * transformChars routine maps characters through methods looked up by reflection and cached in
 * ReflectionCache.
 */
package com.obsarix.termloans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import decoding.CharCursor
import decoding.ReflectionCache
import java.lang.reflect.Method
import java.util.ArrayList

// This excerpt is part 7 of 9 of the RequestTermLoanViewModel class. It holds the
// container-forwarding getters, the string-decoding helpers and the nested
// SaveInstanceData parcelable with its own decoding routine. Members used here
// but declared in other parts:
//   private val emptyKeyBytes: ByteArray
//   override fun hashCode(): Int
//   fun initializeStatics()
class RequestTermLoanViewModel : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IPreRequestNetworkVerificationDelegate, ITransactionReport {

    /**
     * Source of the amount-screen values, such as customWallets, currency, amount, balanceLabel
     * and bongaPointsData, and of calculateAmount; each is returned unchanged.
     */
    private val amountContainer: AmountContainerImpl
    /**
     * Source of the confirm-screen values, such as confirmInfo, confirmActionStatus, the footer
     * message and the list padding flag.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate

    /**
     * Returns the container's wallet LiveData object itself, so observers attach to the
     * container's instance. With primaryCounter 0 the step is 5 and secondaryCounter becomes 5;
     * then 5 + 53 = 58 sets primaryCounter to 58.
     */
    override val customWallets: MutableLiveData<List<Wallet>>
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 5
            secondaryCounter = step % 128
            val parity = step % 2
            val customWallets = amountContainer.customWallets
            val nextStep = secondaryCounter + 53
            primaryCounter = nextStep % 128
            val nextParity = nextStep % 2
            return customWallets
        }

    /**
     * Reads currency from amountContainer between two counter updates. For primaryCounter 10, step
     * 11 makes secondaryCounter 11, and 11 + 35 = 46 is even, so the value is returned.
     */
    override val currency: TextResource
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 1
            secondaryCounter = step % 128
            val parity = step % 2
            val currency = amountContainer.currency
            val nextStep = secondaryCounter + 35
            primaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val quotient = 74 / 0
            }
            return currency
        }

    /**
     * Same pattern with offsets 3 and 59. For example, primaryCounter 4 gives secondaryCounter 7,
     * then 66 becomes primaryCounter; that step is even, so the return is reached.
     */
    override val continueButtonBackground: Int
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 3
            secondaryCounter = step % 128
            val parity = step % 2
            val continueButtonBackground = amountContainer.continueButtonBackground
            val nextStep = secondaryCounter + 59
            primaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return continueButtonBackground
        }

    /**
     * Nullable resource id taken from confirmContainer; a null value passes through unchanged.
     * Whether secondaryCounter + 35 is odd or even decides whether the return is reached.
     */
    override val confirmTransactionFooterMessage: Int?
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 125
            secondaryCounter = step % 128
            val parity = step % 2
            val confirmTransactionFooterMessage = confirmContainer.confirmTransactionFooterMessage
            val nextStep = secondaryCounter + 35
            primaryCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val quotient = 64 / 0
            }
            return confirmTransactionFooterMessage
        }

    /**
     * This getter steps from secondaryCounter and writes primaryCounter twice, so only the second
     * value, (secondaryCounter + 63) % 128, is kept.
     */
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() {
            val zero = 2 % 2
            val step = secondaryCounter + 87
            primaryCounter = step % 128
            val parity = step % 2
            val confirmInfo = confirmContainer.confirmInfo
            val nextStep = secondaryCounter + 63
            primaryCounter = nextStep % 128
            val nextParity = nextStep % 2
            return confirmInfo
        }

    /**
     * The button text is read from amountContainer. The return is reached only when primaryCounter
     * + 107 is odd, that is, when the newly assigned primaryCounter is even.
     */
    override val confirmContinueButtonText: Int
        get() {
            val zero = 2 % 2
            val step = secondaryCounter + 29
            primaryCounter = step % 128
            val parity = step % 2
            val confirmContinueButtonText = amountContainer.confirmContinueButtonText
            val nextStep = primaryCounter + 107
            secondaryCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return confirmContinueButtonText
        }

    /**
     * Only one counter update happens here: primaryCounter becomes (secondaryCounter + 21) % 128.
     * The return path needs that step to be even, which means secondaryCounter is odd.
     */
    override val confirmContinueButtonBackground: Int
        get() {
            val zero = 2 % 2
            val step = secondaryCounter + 21
            primaryCounter = step % 128
            val parity = step % 2
            val confirmContinueButtonBackground =
                confirmContainer.confirmContinueButtonBackground
            if (parity != 0) {
                val quotient = 84 / 0
            }
            return confirmContinueButtonBackground
        }

    /**
     * There are two gates: primaryCounter + 105 must be odd and primaryCounter + 25 must also be
     * odd. primaryCounter does not change between them, so both hold exactly when primaryCounter
     * is even.
     */
    override val confirmActionStatus: MutableLiveData<Boolean>
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 105
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                confirmContainer.confirmActionStatus
                throw NullPointerException()
            }
            val confirmActionStatus = confirmContainer.confirmActionStatus
            val nextStep = primaryCounter + 25
            secondaryCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return confirmActionStatus
        }

    /**
     * Both steps start from primaryCounter, so the first assignment is overwritten and
     * secondaryCounter ends as (primaryCounter + 27) % 128.
     */
    override val confirmActionButtonText: Int
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 85
            secondaryCounter = step % 128
            val parity = step % 2
            val confirmActionButtonText = confirmContainer.confirmActionButtonText
            val nextStep = primaryCounter + 27
            secondaryCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                val quotient = 71 / 0
            }
            return confirmActionButtonText
        }

    /**
     * The return is reached when primaryCounter + 125 is odd, that is, when primaryCounter is
     * even. primaryCounter itself is left unchanged here.
     */
    override val bongaPointsData: BongaPointsData
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 125
            secondaryCounter = step % 128
            val parity = step % 2
            val container = amountContainer
            if (parity == 0) {
                container.bongaPointsData
                throw NullPointerException()
            }
            return container.bongaPointsData
        }

    /**
     * Both branches read balanceLabel from amountContainer; the branch depends only on whether
     * primaryCounter + 99 is even. Afterwards primaryCounter becomes (secondaryCounter + 121) %
     * 128.
     */
    override val balanceLabel: Int
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 99
            secondaryCounter = step % 128
            val balanceLabel: Int
            if (step % 2 == 0) {
                balanceLabel = amountContainer.balanceLabel
                val quotient = 73 / 0
            } else {
                balanceLabel = amountContainer.balanceLabel
            }
            val nextStep = secondaryCounter + 121
            primaryCounter = nextStep % 128
            val nextParity = nextStep % 2
            return balanceLabel
        }

    /**
     * Plain forward with no branch. primaryCounter becomes (secondaryCounter + 79) % 128, then
     * secondaryCounter becomes that value plus 5, mod 128; for example, secondaryCounter 50 gives
     * 1 and then 6.
     */
    override val amount: Double
        get() {
            val zero = 2 % 2
            val step = secondaryCounter + 79
            primaryCounter = step % 128
            val parity = step % 2
            val amount = amountContainer.amount
            val nextStep = primaryCounter + 5
            secondaryCounter = nextStep % 128
            val nextParity = nextStep % 2
            return amount
        }

    /**
     * secondaryCounter is written twice from the same primaryCounter, so only (primaryCounter +
     * 123) % 128 remains. The return needs that sum to be odd.
     */
    override val addWithdrawalValueToAmount: Boolean
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 27
            secondaryCounter = step % 128
            val parity = step % 2
            val addWithdrawalValueToAmount = amountContainer.addWithdrawalValueToAmount
            val nextStep = primaryCounter + 123
            secondaryCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                val quotient = 77 / 0
            }
            return addWithdrawalValueToAmount
        }

    /**
     * The first gate requires primaryCounter + 123 to be odd. Afterwards primaryCounter becomes
     * (secondaryCounter + 63) % 128.
     */
    override val addListPaddingBottom: Boolean
        get() {
            val zero = 2 % 2
            val step = primaryCounter + 123
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                confirmContainer.addListPaddingBottom
                throw NullPointerException()
            }
            val addListPaddingBottom = confirmContainer.addListPaddingBottom
            val nextStep = secondaryCounter + 63
            primaryCounter = nextStep % 128
            val nextParity = nextStep % 2
            return addListPaddingBottom
        }

    /**
     * Hands the calculation to amountContainer through the AmountFragmentContainer interface, so
     * the result is whatever that implementation computes. The result is returned only when
     * primaryCounter + 75 is odd and secondaryCounter + 53 is even, which both hold exactly when
     * primaryCounter starts even.
     */
    override fun calculateAmount(): Double {
        val zero = 2 % 2
        val step = primaryCounter + 75
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            (amountContainer as AmountFragment.AmountFragmentContainer).calculateAmount()
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val calculateAmount = (amountContainer as AmountFragment.AmountFragmentContainer).calculateAmount()
        val nextStep = secondaryCounter + 53
        primaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return calculateAmount
    }

    /**
     * Companion state is static, so the counters and byte tables are shared by every
     * RequestTermLoanViewModel instance and every getter call above.
     */
    companion object {
        private var cycleStateHigh: Int = 0
        private var cycleStateLow: Int = 1
        private val stringSeed: Int
        /**
         * Source table for decodeTextA, read from index off + 1 onward.
         */
        private val encodedBytes: ByteArray
        private val stringSeedA: Int

        // Counters stepped by the getters; the parity of a step selects branches that fail on purpose
        internal var primaryCounter: Int = 0
        /**
         * Values stay in 0..127 because each update takes % 128 of a non-negative sum; % 128 keeps
         * parity because 128 is even.
         */
        internal var secondaryCounter: Int = 0

        // Builds a string from encodedBytes and stores it in out[0]
        private fun decodeTextA(keySeed: Int, offsetSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // Start index into encodedBytes: offsetSeed 0 gives 27 and offsetSeed 1 gives 3. Each
            // source byte is read at the pre-incremented index, so the first read is at off + 1.
            var off = 27 - offsetSeed * 24
            // lengthSeed is scaled by 19, so the output shrinks by 19 bytes per unit: lengthSeed 0
            // gives 25 bytes and lengthSeed 1 gives 6.
            val length = lengthSeed * 19
            // Initial running value, which is also the first output byte; keySeed 0 gives 118 and
            // keySeed 1 gives 85.
            var key = 118 - keySeed * 33
            val ksrc = encodedBytes
            val bytes = ByteArray(25 - length)
            // Last index to fill. The loop writes positions 0 through keylen, which is keylen + 1
            // bytes and matches the array size of 25 - length.
            val keylen = 24 - length
            var pos = -1
            if (ksrc == null) {
                key = key + off - 4
                pos = -1
            }
            // Each output byte is the running value truncated by toByte. The next value adds the
            // next source byte and subtracts 4, so a start of 118 and a source byte of 10 give a
            // second output of 124.
            while (true) {
                bytes[++pos] = key.toByte()
                if (pos == keylen) {
                    break
                }
                key = key + ksrc!![++off] - 4
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Builds a string from emptyKeyBytes and stores it in out[0]
        private fun decodeTextD(keySeed: Int, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // First output byte; offsetSeed 0 gives 36.
            var off = offsetSeed + 36
            val ksrc = emptyKeyBytes
            // Output size. lengthSeed must be below 70, because the first byte is stored before
            // any length check and a size of 0 or less would fail.
            val keylen = 70 - lengthSeed
            // Index into emptyKeyBytes. The first source byte read is at keySeed + 4, and each
            // later read moves one position further.
            var key = keySeed + 4
            val bytes = ByteArray(keylen)

            // The labeled run block lets a one-byte result leave early and still reach the String
            // construction below.
            run decode@{
                var pos = 0
                var keyv: Int
                if (ksrc == null) {
                    keyv = keylen
                } else {
                    bytes[pos] = off.toByte()
                    if (++pos == keylen) return@decode
                    keyv = ksrc[key].toInt()
                }

                // Each new byte is the previous one minus the current source byte minus 8; a start
                // of 36 and a source byte of 2 give a second byte of 26.
                while (true) {
                    key++
                    off = off + -keyv - 8
                    bytes[pos] = off.toByte()
                    if (++pos == keylen) break
                    keyv = ksrc!![key].toInt()
                }
            }
            // Values above 127 wrap negative in toByte but map back to chars 128 to 255 under
            // ISO-8859-1.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * Save instance data for ViewModel Parcelable implementation
     */
    class SaveInstanceData(
        private val amountValue: Double,
        private val currentScreenValue: TransactionScreen,
        private val headerDataValue: HeaderData?
    ) : Parcelable {
        /**
         * Static state for the parcelable: byte tables, offsets, step counters and the CREATOR
         * factory.
         */
        companion object {
            private val encodedTextD: ByteArray = byteArrayOf()
            private val textOffsetB: Int
            private val textOffsetE: Int
            private var stepCounterA: Int = 0

            private var stepCounterB: Int = 1
            /**
             * Passed as the second argument to the character mapper for every char in
             * transformChars.
             */
            private var sharedIndex: Int = 0
            private val encodedStrings: ByteArray
            private var stateX: Int = 0

            private var stateY: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<SaveInstanceData>
            /**
             * Assignments run in textual order the first time the companion is initialised. stateX
             * and stateY are reset to 0 and 1 before the counter step at the end, so stateY ends
             * as 115.
             */
            init {
                textOffsetE = 177
                encodedStrings = byteArrayOf()
                textOffsetB = 22
                stateX = 0
                stateY = 1
                initializeStatics()
                CREATOR = Creator()
                val step = stateX + 115
                stateY = step % 128
                val parity = step % 2
            }

            /**
             * Decodes encodedChars into a string stored in out[0]. Each char is offset and mapped
             * through a reflected static method, then the whole array is rotated left and
             * optionally reversed. textLength must not exceed encodedChars.size, and shiftAmount
             * must be at most textLength or the array copies throw.
             */
            private fun transformChars(
                textLength: Int, reverseFlag: Boolean, shiftAmount: Int, offset: Int,
                encodedChars: CharArray, out: Array<Any?>
            ) {
                run {
                    val p = 2 % 2
                    // The same cursor object is passed to the reflected helper, so index, current
                    // and shift are shared between this loop and that call.
                    val buffer = CharCursor()
                    var result = CharArray(textLength)
                    buffer.index = 0
                    // Holds the failure from a reflected call; the loop breaks on it and the
                    // failure is rethrown after the loop.
                    var thr: Throwable? = null

                    // 1. Add offset to each char and pass it through the reflected char mapper
                    loop@ while (true) {
                        // buffer.index is never incremented in this branch, so the loop moves
                        // forward only through the second reflected call, which receives the
                        // cursor.
                        if (buffer.index < textLength) {
                            buffer.current = encodedChars[buffer.index]
                            // Char arithmetic before mapping: offset 3 turns 'a' (97) into 'd'
                            // (100).
                            result[buffer.index] =
                                (offset + buffer.current.code).toChar()
                            val pos = buffer.index
                            val encodedChar = result[pos]
                            val index = sharedIndex
                            val decodedChar = try {
                                val objArr = arrayOfNulls<Any>(2)
                                objArr[1] = index
                                objArr[0] = encodedChar.code
                                // The Method is resolved once per cache key and kept in
                                // ReflectionCache.methodCache, so later chars reuse it without
                                // another class lookup.
                                val method = ReflectionCache.methodCache.get(-376865785)
                                    ?: (ReflectionCache.loadClass(
                                        Color.green(0).toChar(),
                                        81 - TextUtils.indexOf("", "", 0),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 44105
                                    ) as Class<*>).getMethod(
                                        "",
                                        *arrayOf<Class<*>>(
                                            Int::class.java,
                                            Int::class.java
                                        )
                                    ).also {
                                        ReflectionCache.methodCache.put(
                                            -376865785,
                                            it
                                        )
                                    }
                                (method as Method).invoke(null, *objArr) as Char
                            } catch (error: Throwable) {
                                // A failure stops decoding at once, and out[0] is left untouched.
                                thr = error
                                break@loop
                            }
                            // The mapper's return value replaces the offset char at the same
                            // position.
                            result[pos] = decodedChar
                            try {
                                // This cached method takes the cursor twice. The reverse phase
                                // looks up the same cache key, so whichever path loads it first
                                // fills the cache for the others.
                                val method2 = ReflectionCache.methodCache.get(-116375402) ?: run {
                                    val classKey = ((ViewConfiguration.getTouchSlop() shr 8) + 50705).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    (ReflectionCache.loadClass(
                                        classKey,
                                        77 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        Color.green(0) + 62133
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java
                                    ).also {
                                        ReflectionCache.methodCache.put(
                                            -116375402,
                                            it
                                        )
                                    }
                                }
                                (method2 as Method).invoke(null, *arrayOf<Any>(buffer, buffer))
                            } catch (error: Throwable) {
                                thr = error
                                break@loop
                            }
                        } else {
                            // 2. Rotate by shiftAmount, then optionally reverse
                            if (shiftAmount > 0) {
                                buffer.shift = shiftAmount
                                // A copy is needed because both arraycopy calls write into result
                                // while reading the original order.
                                val tmp = CharArray(textLength)
                                System.arraycopy(result, 0, tmp, 0, textLength)
                                System.arraycopy(
                                    tmp,
                                    0,
                                    result,
                                    textLength - buffer.shift,
                                    buffer.shift
                                )
                                System.arraycopy(
                                    tmp,
                                    buffer.shift,
                                    result,
                                    0,
                                    textLength - buffer.shift
                                )
                                val step = stepCounterA + 19
                                stepCounterB = step % 128
                                val parity = step % 2
                            }
                            // Reversal writes into a fresh array and swaps it in, so result is
                            // never read and written at the same time.
                            if (reverseFlag) {
                                val step = stepCounterB + 51
                                stepCounterA = step % 128
                                val parity = step % 2

                                val tmp = CharArray(textLength)
                                buffer.index = 0
                                while (buffer.index < textLength) {
                                    val branchStep = stepCounterB + 13
                                    stepCounterA = branchStep % 128
                                    if (branchStep % 2 != 0) {
                                        tmp[buffer.index] =
                                            result[(textLength / buffer.index) - 1]
                                        try {
                                            val method5 =
                                                ReflectionCache.methodCache.get(
                                                    -116375402
                                                ) ?: run {
                                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                                    val classKey = (50705 - (if (packedPositionForGroup < 0L) -1
                                                        else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                                                    val keyRepeatOffset = 76 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                                    val uptimeMillis = SystemClock.uptimeMillis()
                                                    (ReflectionCache.loadClass(
                                                        classKey,
                                                        keyRepeatOffset,
                                                        62134 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                                    ) as Class<*>).getMethod(
                                                        "",
                                                        *arrayOf<Class<*>>(
                                                            Any::class.java,
                                                            Any::class.java
                                                        )
                                                    ).also {
                                                        ReflectionCache.methodCache.put(
                                                            -116375402,
                                                            it
                                                        )
                                                    }
                                                }
                                            (method5 as Method).invoke(null, *arrayOf<Any>(buffer, buffer))
                                        } catch (error: Throwable) {
                                            thr = error
                                            break@loop
                                        }
                                    } else {
                                        // Mirror index: with textLength 5, position 0 takes
                                        // result[4] and position 4 takes result[0], so "cdeab"
                                        // becomes "baedc".
                                        tmp[buffer.index] =
                                            result[textLength - buffer.index - 1]
                                        try {
                                            val method6 =
                                                ReflectionCache.methodCache.get(
                                                    -116375402
                                                ) ?: (ReflectionCache.loadClass(
                                                    (50704 - android.os.Process.getGidForName("")).toChar(),
                                                    TextUtils.getTrimmedLength("") + 76,
                                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 62133
                                                ) as Class<*>).getMethod(
                                                    "",
                                                    *arrayOf<Class<*>>(
                                                        Any::class.java,
                                                        Any::class.java
                                                    )
                                                ).also {
                                                    ReflectionCache.methodCache.put(
                                                        -116375402,
                                                        it
                                                    )
                                                }
                                            (method6 as Method).invoke(null, *arrayOf<Any>(buffer, buffer))
                                        } catch (error: Throwable) {
                                            thr = error
                                            break@loop
                                        }
                                    }
                                }
                                result = tmp
                            }
                            // Reached only when every char has been mapped without a failure.
                            out[0] = String(result)
                            return
                        }
                    }
                    // Reflection wraps an exception thrown inside the invoked method, so the cause
                    // is rethrown when present and the caught throwable otherwise.
                    throw (thr!!.cause ?: thr!!)
                }
            }
        }

        /**
         * Returns the stored amount. The return needs stateX + 103 to be odd, that is, stateX
         * even.
         */
        val amount: Double
            get() {
                val zero = 2 % 2
                val step = stateX + 103
                stateY = step % 128
                if (step % 2 == 0) {
                    (null as Any).hashCode()
                    throw NullPointerException()
                }
                return amountValue
            }

        /**
         * Returns the screen captured at construction and advances both stateY and stateX; for
         * example, stateX 0 gives stateY 107 and then stateX 118.
         */
        val currentScreen: TransactionScreen
            get() {
                val zero = 2 % 2
                val step = stateX + 107
                val stepState = step % 128
                stateY = stepState
                val parity = step % 2
                val currentScreen = currentScreenValue
                val nextStep = stepState + 11
                stateX = nextStep % 128
                val nextParity = nextStep % 2
                return currentScreen
            }

        /**
         * Both steps start from the same stateX, so the first write is lost and stateY ends as
         * (stateX + 85) % 128. Null header data is returned as it is.
         */
        val headerData: HeaderData?
            get() {
                val zero = 2 % 2
                val state = stateX
                val step = state + 73
                stateY = step % 128
                val parity = step % 2
                val headerData = headerDataValue
                val nextStep = state + 85
                stateY = nextStep % 128
                if (nextStep % 2 == 0) {
                    (null as Any).hashCode()
                    throw NullPointerException()
                }
                return headerData
            }

        /**
         * Rebuilds SaveInstanceData from a Parcel. Parcel reads are positional, so the data must
         * have been written as a double, a TransactionScreen parcelable, and an int flag followed
         * by the header when one is present.
         */
        class Creator : Parcelable.Creator<SaveInstanceData> {
            override fun createFromParcel(parcel: Parcel): SaveInstanceData {
                val readDouble = parcel.readDouble()
                // Uses this class's loader so the TransactionScreen class can be resolved. A null
                // result makes the constructor call below throw on the !! operator.
                val screen = parcel.readParcelable<TransactionScreen>(SaveInstanceData::class.java.classLoader)
                // An int of 0 marks absent header data; any other value means HeaderData's own
                // CREATOR reads the header from the same parcel.
                val headerData = if (parcel.readInt() == 0) null else HeaderData.CREATOR.createFromParcel(
                    parcel
                )
                return SaveInstanceData(readDouble, screen!!, headerData)
            }


            /**
             * Required by Parcelable.Creator; returns an array of the requested size with every
             * slot null.
             */
            override fun newArray(size: Int): Array<SaveInstanceData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
