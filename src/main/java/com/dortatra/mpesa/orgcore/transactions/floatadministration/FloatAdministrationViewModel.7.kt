/*
 * Backs a multi-step float administration flow (store selection, stores amount entry, then
 * confirmation) by acting as the container that each of those three fragments reads from. Most of
 * the overridden members forward to one of two helper containers: storesAmountContainer supplies
 * the amount, and confirmContainer supplies the confirm-screen styling, status and analytics. Many
 * methods first update two shared static counters, mediaIndex and readIndex, from each other and
 * then branch on whether the sum is odd or even, throwing in one branch and returning the
 * forwarded value in the other. Static suppliers build or fetch the per-screen data objects, and
 * private helpers turn byte tables into strings. FloatAdministrationState wraps the current
 * TransactionScreen as a Parcelable so the active step can be saved and restored.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment

open class FloatAdministrationViewModel : ViewModel(),
    NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer,
    StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport {

    /**
     * Sole source for getAmount; the view model does not hold the amount itself.
     */
    private val storesAmountContainer: StoresAmountContainerImpl

    /**
     * Backs every confirm-screen member here, including confirmContinueButtonBackground,
     * confirmActionStatus, confirmActionButtonText, analyticsFeature and getAddListPaddingBottom.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl

    private val orgRepository: OrgConfigurationRepository<*>

    private val bIReporting: BIReporting

    private val debugEnabled: Boolean

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionScreen: TransactionScreen
    private val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>>

    override val confirmContinueButtonBackground: Int
        get() {
            // Worked example: if readIndex is 9, entry is 84, which is even, so the code skips the
            // throw. If readIndex is 10, entry is 85, which is odd, so it throws after reading the
            // container value.
            val entry = readIndex + 75
            mediaIndex = entry % 128
            if (entry % 2 != 0) {
                // The container getter still runs on the throwing path, so any side effect of that
                // read happens before the exception.
                confirmContainer.confirmContinueButtonBackground
                throw ArithmeticException("/ by zero")
            }
            val background = confirmContainer.confirmContinueButtonBackground
            // The exit check adds to readIndex again rather than to the mediaIndex just written.
            // With readIndex 9, exit is 68, which is even, so the background is returned.
            val exit = readIndex + 59
            mediaIndex = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return background
        }

    override val confirmActionStatus: MutableLiveData<Boolean>
        get() {
            val entry = readIndex + 67
            mediaIndex = entry % 128
            // Same odd-sum rule as the button background. readIndex 0 gives 67, which is odd, so
            // the getter throws.
            if (entry % 2 != 0) {
                confirmContainer.confirmActionStatus
                throw NullPointerException()
            }
            return confirmContainer.confirmActionStatus
        }

    override val confirmActionButtonText: Int
        get() {
            val entry = readIndex + 55
            mediaIndex = entry % 128
            if (entry % 2 != 0) {
                confirmContainer.confirmActionButtonText
                throw NullPointerException()
            }
            return confirmContainer.confirmActionButtonText
        }

    override val analyticsFeature: String
        get() {
            // The container is read unconditionally here; only the exit sum decides whether the
            // feature string is returned or a NullPointerException is thrown.
            val entry = readIndex + 7
            mediaIndex = entry % 128
            val feature = this.confirmContainer.analyticsFeature
            val exit = readIndex + 105
            mediaIndex = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return feature
        }

    /**
     * The counters run the other way here: mediaIndex feeds readIndex. With no parity branch, the
     * amount is returned whenever the container call completes.
     */
    override fun getAmount(): Double {
        val entry = mediaIndex + 73
        readIndex = entry % 128
        val amount = storesAmountContainer.getAmount()
        val exit = readIndex + 37
        mediaIndex = exit % 128
        return amount
    }

    override fun getAddListPaddingBottom(): Boolean {
        val entry = mediaIndex + 93
        readIndex = entry % 128
        // Unlike the getters above, this method throws when entry is even. mediaIndex 1 gives 94,
        // which is even, so it throws.
        if (entry % 2 == 0) {
            confirmContainer.getAddListPaddingBottom()
            throw NullPointerException()
        }
        val addListPaddingBottom = confirmContainer.getAddListPaddingBottom()
        val exit = readIndex + 87
        mediaIndex = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return addListPaddingBottom
    }

    /**
     * Passes this instance and its identity hash code. If the returned object is not
     * StoresAmountData, the cast throws ClassCastException.
     */
    private fun dispatchStoresAmountData(): StoresAmountFragment.StoresAmountData =
        dispatch(arrayOf<Any?>(this), -1218919281, 1218919281, System.identityHashCode(this))
                as StoresAmountFragment.StoresAmountData

    companion object {

        private val emptyBytesG = byteArrayOf()
        private val dataBytesD: ByteArray
        private val dataBytesA: ByteArray

        // Parity counters that pick which branch each call takes.
        private var mediaIndex: Int
        /**
         * Each update is reduced modulo 128, so with non-negative starting values both counters
         * stay within 0..127.
         */
        private var readIndex: Int

        /**
         * The current time is truncated to Int before it is passed on. cachedStoreSelectionData
         * issues this same call.
         */
        private fun dispatchStoreSelectionData(): StoreSelectionFragment.StoreSelectionData =
            dispatch(arrayOf<Any?>(), 2056830000, -2056829999, System.currentTimeMillis().toInt())
                    as StoreSelectionFragment.StoreSelectionData

        /**
         * Returns its argument untouched; the only effect is the two counter writes, and the
         * second overwrites the first.
         */
        private fun unchangedContent(content: ConfirmInfoItem.Content): ConfirmInfoItem.Content {
            val entry = readIndex + 93
            mediaIndex = entry % 128
            val exit = readIndex + 13
            mediaIndex = exit % 128
            return content
        }

        @JvmStatic
        fun confirmContentSupplier(content: ConfirmInfoItem.Content): ConfirmInfoItem.Content {
            val entry = readIndex + 25
            mediaIndex = entry % 128
            val result = unchangedContent(content)
            val exit = readIndex + 19
            mediaIndex = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        fun storeSelectionDataSupplier(): StoreSelectionFragment.StoreSelectionData {
            val entry = readIndex + 43
            mediaIndex = entry % 128
            // Both branches call buildStoreSelectionData, so on the throwing path the data is
            // built once and then discarded.
            if (entry % 2 != 0) {
                buildStoreSelectionData()
                throw NullPointerException()
            }
            return buildStoreSelectionData()
        }

        @JvmStatic
        fun cachedStoreSelectionData(): StoreSelectionFragment.StoreSelectionData {
            val entry = readIndex + 91
            mediaIndex = entry % 128
            if (entry % 2 != 0) {
                dispatch(arrayOf<Any?>(), 2056830000, -2056829999, System.currentTimeMillis().toInt())
                        as StoreSelectionFragment.StoreSelectionData
                throw NullPointerException()
            }
            return dispatch(arrayOf<Any?>(), 2056830000, -2056829999, System.currentTimeMillis().toInt())
                    as StoreSelectionFragment.StoreSelectionData
        }

        @JvmStatic
        fun confirmationDataSupplier(): ConfirmTransactionFragment.ConfirmationData {
            val entry = readIndex + 81
            mediaIndex = entry % 128
            // The data is built before the parity check, so a throw discards an already built
            // ConfirmationData.
            val data = buildConfirmationData()
            val exit = readIndex + 61
            mediaIndex = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

        @JvmStatic
        fun storesAmountDataSupplier(): StoresAmountFragment.StoresAmountData {
            // readIndex is recomputed from mediaIndex first, and exit then uses that new
            // readIndex. mediaIndex 4 gives readIndex 35 and exit 46, which is even, so the data
            // is returned.
            val entry = mediaIndex + 31
            readIndex = entry % 128
            val data = buildStoresAmountData()
            val exit = readIndex + 11
            mediaIndex = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

        /**
         * Decodes a string from the A byte table into out[0].
         */
        private fun decodeStringA(base: Int, offset: Short, length: Int, out: Array<Any?>) {
            val source = dataBytesA
            // Reading starts four bytes past offset. The first output byte is base + 65 and the
            // buffer holds length + 6 bytes.
            var value = offset + 4
            val initial = base + 65
            val decoded = ByteArray(length + 6)
            val last = length + 5
            run decode@{
                var position: Int
                var step: Int
                var index: Int
                if (source == null) {
                    position = value
                    step = last
                    index = 0
                } else {
                    index = 0
                    position = value
                    value = initial
                    decoded[index] = value.toByte()
                    if (index == last) {
                        return@decode
                    }
                    index++
                    step = source[position].toInt()
                }
                while (true) {
                    // Each further byte is the previous value minus the table byte plus one. For
                    // instance, a previous value of 70 and a table byte of 3 give 68.
                    value = value - step + 1
                    position++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    step = source[position].toInt()
                }
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string is exactly as long as
            // the decoded buffer.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        /**
         * Decodes a string from the D byte table into out[0].
         */
        private fun decodeStringD(position: Int, length: Byte, start: Short, out: Array<Any?>) {
            // The first output byte is 118 - start. Table reading begins at index 248 - position,
            // and the output holds length + 3 bytes.
            var value = 118 - start
            var index = 248 - position
            val source = dataBytesD
            val decoded = ByteArray(length + 3)
            val last = length + 2
            var written = 0
            if (source == null) {
                value = last + index - 1
                index++
            }
            while (true) {
                // The byte is written before the end test, so the final position is filled without
                // consuming another table entry.
                decoded[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                index++
                written = next
                // Each step adds the table byte and subtracts one. For instance, a previous value
                // of 70 and a delta of 3 give 72.
                value = value + delta - 1
            }
        }

        /**
         * Decodes a string from the G byte table into out[0].
         */
        private fun decodeStringG(position: Byte, start: Byte, length: Short, out: Array<Any?>) {
            // The buffer size is 1 - 4 * length, so only length values of zero or below give a
            // valid size. With length 0 the loop returns a single byte, 99 - 3 * start, without
            // reading the table.
            var value = 99 - start * 3
            var index = 4 - position * 2
            val scaled = length * 4
            val source = emptyBytesG
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = 0
            if (source == null) {
                index++
                value += last
            }
            while (true) {
                decoded[written] = value.toByte()
                if (written == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                written++
                index++
                value += delta
            }
        }

        /**
         * Throws the given throwable without declaring it.
         */
        private fun <T : Throwable> rethrow(x: Throwable): RuntimeException = throw x as T
    }

    /**
     * Mirrors a data class with one property: equals, hashCode, toString, copy and component1 all
     * depend only on currentTransactionScreen. It keeps its own counter pair, stateCounter and
     * stateCheck, apart from the view model's pair.
     */
    class FloatAdministrationState(currentTransactionScreen: TransactionScreen) : Parcelable {

        private val currentTransactionScreen: TransactionScreen = currentTransactionScreen

        fun getCurrentTransactionScreen(): TransactionScreen {
            val entry = stateCheck + 17
            stateCounter = entry % 128
            // Throws when the sum is even. stateCheck 1 gives 18, which is even, so it throws.
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            return currentTransactionScreen
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val entry = stateCounter + 107
            stateCheck = entry % 128
            // The screen is cast to Parcelable before writing, so a TransactionScreen that is not
            // Parcelable throws ClassCastException. readState must read back this single value in
            // the same order.
            dest.writeParcelable(currentTransactionScreen as Parcelable, flags)
            val exit = stateCheck + 59
            stateCounter = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun toString(): String {
            // Produces text such as "FloatAdministrationState(currentTransactionScreen=<screen>)";
            // the string is built before the counter update.
            val text = StringBuilder("FloatAdministrationState(currentTransactionScreen=")
                .append(currentTransactionScreen).append(')').toString()
            val entry = stateCounter + 123
            stateCheck = entry % 128
            return text
        }

        override fun hashCode(): Int {
            val entry = stateCounter + 77
            stateCheck = entry % 128
            // The hash equals the screen's own hash, which keeps it consistent with equals
            // comparing only that field.
            val hash = currentTransactionScreen.hashCode()
            if (entry % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val entry = stateCheck + 83
                stateCounter = entry % 128
                return true
            }
            if (other !is FloatAdministrationState) {
                val entry = stateCheck + 33
                stateCounter = entry % 128
                return false
            }
            // == delegates to TransactionScreen.equals, so two states with equal but distinct
            // screen objects compare equal.
            if (currentTransactionScreen != other.currentTransactionScreen) {
                val entry = stateCounter + 97
                stateCheck = entry % 128
                if (entry % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }

        override fun describeContents(): Int {
            val entry = stateCheck + 25
            stateCounter = entry % 128
            val exit = stateCounter + 81
            stateCheck = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            // Zero means no special objects such as file descriptors are in the parcel. It is
            // returned only when exit is even.
            return 0
        }

        /**
         * The default argument keeps the current screen, so copy() with no argument gives an equal
         * but separate instance.
         */
        fun copy(currentTransactionScreen: TransactionScreen = this.currentTransactionScreen): FloatAdministrationState {
            val state = FloatAdministrationState(currentTransactionScreen)
            val entry = stateCounter + 1
            stateCheck = entry % 128
            return state
        }

        operator fun component1(): TransactionScreen {
            // Both writes derive from the same base snapshot, so the second wins. A base of 0
            // gives 51, then 9, which is odd, so the screen is returned.
            val base = stateCheck
            val entry = base + 51
            stateCounter = entry % 128
            val screen = this.currentTransactionScreen
            val exit = base + 9
            stateCounter = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return screen
        }

        companion object {
            private var stateCounter = 1

            @JvmField
            val CREATOR: Parcelable.Creator<FloatAdministrationState> = Creator()

            private var stateCheck = 0

            /**
             * Companion properties initialise in source order, so stateCounter is 1 and stateCheck
             * is 0 before this block, which then sets stateCheck to 14.
             */
            init {
                val entry = stateCounter + 13
                stateCheck = entry % 128
            }
        }

        class Creator : Parcelable.Creator<FloatAdministrationState> {
            /**
             * creatorCheck 0 gives 5, which is odd, so the call is delegated to newStateArray and
             * no exception is thrown.
             */
            override fun newArray(size: Int): Array<FloatAdministrationState?> {
                val entry = creatorCheck + 5
                creatorCounter = entry % 128
                if (entry % 2 == 0) {
                    newStateArray(size)
                    throw NullPointerException()
                }
                return newStateArray(size)
            }

            fun newStateArray(size: Int): Array<FloatAdministrationState?> {
                var counter = creatorCounter
                val entry = counter + 77
                creatorCheck = entry % 128
                // The array is filled with nulls. A negative size throws
                // NegativeArraySizeException before any parity check.
                val states = arrayOfNulls<FloatAdministrationState>(size)
                if (entry % 2 != 0) {
                    throw NullPointerException()
                }
                // Uses the snapshot taken on entry, not the creatorCheck just written. With
                // creatorCounter 1, entry is 78 and counter is 54, both even, so the array is
                // returned.
                counter += 53
                creatorCheck = counter % 128
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return states
            }

            override fun createFromParcel(source: Parcel): FloatAdministrationState {
                // With the initial creatorCounter of 1, entry is 72, which is even, so the state
                // is read without a throw.
                val entry = creatorCounter + 71
                creatorCheck = entry % 128
                if (entry % 2 != 0) {
                    readState(source)
                    throw NullPointerException()
                }
                return readState(source)
            }

            fun readState(source: Parcel): FloatAdministrationState {
                val state = FloatAdministrationState(
                    source.readParcelable<Parcelable>(FloatAdministrationState::class.java.classLoader) as TransactionScreen
                )
                // The parcel is read before the check, so a throw leaves the parcel position
                // already advanced. creatorCounter 1 gives 22, which is even, so the state is
                // returned.
                val entry = creatorCounter + 21
                creatorCheck = entry % 128
                if (entry % 2 != 0) {
                    throw NullPointerException()
                }
                return state
            }

            companion object {
                /**
                 * This separate counter pair is shared only by Creator methods, starting at 0 and
                 * 1.
                 */
                private var creatorCheck = 0
                private var creatorCounter = 1
            }
        }
    }

}
