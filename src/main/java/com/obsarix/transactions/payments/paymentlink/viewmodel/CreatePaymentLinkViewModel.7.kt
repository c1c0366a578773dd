/*
 * Acts as the shared container behind a payment-link creation flow of amount entry, text entry and
 * confirmation screens. Each fragment reads its values from this object. Nearly every property,
 * and calculateAmount, forwards to the injected amount container or confirm container and returns
 * that result unchanged. Each member also advances the static counters mediaCounter and
 * iconCounter, kept in 0..127 by a modulo of 128, so all instances share that mutable state.
 * Companion functions build each screen's data object, and SaveInstanceData with its Creator
 * carries the amount, current screen and optional header through a Parcel.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.util.ArrayList

/**
 * Implements the three fragment container interfaces at once, so the same instance can be handed
 * to every screen of the flow. It holds no values of its own for these properties and answers each
 * read by asking the matching injected container at the moment of the call.
 */
class CreatePaymentLinkViewModel(
    private val amountContainer: AmountContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
    private val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>,
    private val actionEnabled: MutableLiveData<Boolean>,


    ) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {


    /**
     * Returns the confirm container's LiveData object itself, not a new holder, so observers of
     * this property and of the container watch the same list. Worked counter step: with
     * iconCounter at 0, mediaCounter becomes 9, then iconCounter 0 + 41 gives 41.
     */
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() {
            val i = 2 % 2
            val i1 = iconCounter + 9
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            val confirmInfo = confirmContainer.confirmInfo
            val i3 = iconCounter + 41
            mediaCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 94 / 0
            }
            return confirmInfo
        }

    /**
     * Unlike the other confirm-button values, this resource id comes from the amount container.
     * Changing it there changes the label on the confirm screen's continue button. Worked counter
     * step: mediaCounter 100 + 47 = 147, stored as 147 % 128 = 19.
     */
    override val confirmContinueButtonText: Int
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 47
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val confirmContinueButtonText = amountContainer.confirmContinueButtonText
            if (i2 == 0) {
                val i3 = 18 / 0
            }
            return confirmContinueButtonText
        }

    /**
     * Background resource id for the confirm screen's continue button, taken from the confirm
     * container at read time.
     */
    override val confirmContinueButtonBackground: Int
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 47
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val confirmContinueButtonBackground = confirmContainer.confirmContinueButtonBackground
            val i3 = iconCounter + 19
            mediaCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return confirmContinueButtonBackground
        }

    /**
     * Hands out the confirm container's own LiveData, so whoever posts to it there enables or
     * disables the confirm action seen through this view model.
     */
    override val confirmActionStatus: MutableLiveData<Boolean>
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 105
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val confirmActionStatus = confirmContainer.confirmActionStatus
            val i3 = mediaCounter + 43
            iconCounter = i3 % 128
            val i4 = i3 % 2
            return confirmActionStatus
        }

    /**
     * Action button text id read from the confirm container. Both counters move on every read,
     * even when the value does not change.
     */
    override val confirmActionButtonText: Int
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 51
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val confirmActionButtonText = confirmContainer.confirmActionButtonText
            val i3 = iconCounter + 51
            mediaCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return confirmActionButtonText
        }

    /**
     * Nullable: when the amount container has no points data, null passes straight through to the
     * amount screen.
     */
    override val bongaPointsData: BongaPointsData?
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 99
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val values = amountContainer
            if (i2 == 0) {
                values.bongaPointsData
                throw NullPointerException()
            }
            return values.bongaPointsData
        }

    /**
     * Label resource id for the balance line, read from the amount container on every access.
     */
    override val balanceLabel: Int
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 5
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val balanceLabel = amountContainer.balanceLabel
            val i3 = mediaCounter + 107
            iconCounter = i3 % 128
            val i4 = i3 % 2
            return balanceLabel
        }

    /**
     * The current amount is whatever the amount container reports at the time of the read. Nothing
     * is cached here, so consecutive reads can differ if the container changes.
     */
    override val amount: Double
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 15
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val amount = amountContainer.amount
            val i3 = iconCounter + 21
            mediaCounter = i3 % 128
            val i4 = i3 % 2
            return amount
        }

    /**
     * Flag taken from the amount container, telling the amount screen whether a withdrawal value
     * is added into the amount.
     */
    override val addWithdrawalValueToAmount: Boolean
        get() {
            val i = 2 % 2
            val i1 = iconCounter + 63
            mediaCounter = i1 % 128
            val i2 = i1 % 2
            val addWithdrawalValueToAmount = amountContainer.addWithdrawalValueToAmount
            if (i2 != 0) {
                val i3 = 3 / 0
            }
            return addWithdrawalValueToAmount
        }

    /**
     * Both branches read the same confirm container flag, so the value returned does not depend on
     * the counter parity that picks the branch.
     */
    override val addListPaddingBottom: Boolean
        get() {
            val i = 2 % 2
            val i1 = mediaCounter + 65
            iconCounter = i1 % 128
            val addListPaddingBottom: Boolean
            if (i1 % 2 == 0) {
                addListPaddingBottom = confirmContainer.addListPaddingBottom
                val i2 = 58 / 0
            } else {
                addListPaddingBottom = confirmContainer.addListPaddingBottom
            }
            val i2 = iconCounter + 125
            mediaCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return addListPaddingBottom
        }

    /**
     * Recomputes through the amount container on each call; both branches make the same call, so
     * the counter parity only decides which branch runs.
     */
    override fun calculateAmount(): Double {
        val i = 2 % 2
        val i1 = iconCounter + 89
        mediaCounter = i1 % 128
        val i2 = i1 % 2
        val calculateAmount: Double
        if (i2 != 0) {
            calculateAmount = amountContainer.calculateAmount()
            val i3 = 42 / 0
        } else {
            calculateAmount = amountContainer.calculateAmount()
        }
        return calculateAmount
    }


    companion object {

        /**
         * Byte table that decodeString walks, one byte per output character after the first.
         */
        private val encodedBytes: ByteArray
        // Alternating counters that steer the branches in each member
        private var mediaCounter = 0
        private var iconCounter = 0

        /**
         * Passes an empty argument array, two fixed ints and the current time truncated to Int to
         * dispatch, then casts the result. A ClassCastException follows if dispatch returns
         * anything other than an AmountData.
         */
        @JvmStatic
        private fun createAmountData(): AmountFragment.AmountData {
            return dispatch(arrayOf<Any?>(), 363903035, -363903034,
                System.currentTimeMillis().toInt()) as AmountFragment.AmountData
        }

        /**
         * Returns isInputAccepted's answer for the account number unchanged; only the counters are
         * touched on the way.
         */
        @JvmStatic
        fun utilityPaymentLambda(accountNumber: String): Boolean {
            val i = 2 % 2
            val i1 = mediaCounter + 75
            iconCounter = i1 % 128
            val i2 = i1 % 2
            val b = isInputAccepted(accountNumber)
            if (i2 == 0) {
                val i3 = 89 / 0
            }
            return b
        }


        /**
         * Both branches call dispatch with the same arguments as createAmountData and cast the
         * result to AmountData.
         */
        @JvmStatic
        fun amountDataLambda(): AmountFragment.AmountData {
            val i = 2 % 2
            val i1 = mediaCounter + 39
            iconCounter = i1 % 128
            val data: AmountFragment.AmountData
            if (i1 % 2 == 0) {
                data = dispatch(arrayOf<Any?>(), 363903035, -363903034,
                    System.currentTimeMillis().toInt()) as AmountFragment.AmountData
                val i2 = 42 / 0
            } else {
                data = dispatch(arrayOf<Any?>(), 363903035, -363903034,
                    System.currentTimeMillis().toInt()) as AmountFragment.AmountData
            }
            return data
        }

        /**
         * Both branches obtain the data from createConfirmationData. Worked counter step:
         * iconCounter 0 + 101 = 101, stored in mediaCounter, then 101 + 47 = 148 gives iconCounter
         * 20.
         */
        @JvmStatic
        fun confirmationDataLambda(): ConfirmTransactionFragment.ConfirmationData {
            val i = 2 % 2
            val i1 = iconCounter + 101
            mediaCounter = i1 % 128
            val confirmationData: ConfirmTransactionFragment.ConfirmationData
            if (i1 % 2 != 0) {
                confirmationData = createConfirmationData()
                val i2 = 51 / 0
            } else {
                confirmationData = createConfirmationData()
            }
            val i2 = mediaCounter + 47
            iconCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return confirmationData
        }

        /**
         * The view model is passed through to createEnterTextData, so the text screen's data is
         * built from this particular instance.
         */
        @JvmStatic
        fun enterTextDataLambda(viewModel: CreatePaymentLinkViewModel): EnterTextFragment.EnterTextData {
            val i = 2 % 2
            val i1 = iconCounter + 15
            mediaCounter = i1 % 128
            if (i1 % 2 != 0) {
                createEnterTextData(viewModel)
                throw NullPointerException()
            }
            return createEnterTextData(viewModel)
        }

        // Rebuilds a string from the encoded byte table
        @JvmStatic
        private fun decodeString(offset: Int, length: Short, seed: Int, out: Array<Any?>) {
            // The output length is the given length plus six. For example, a length of 4 yields a
            // 10-byte result.
            val size = length + 6
            var index = offset + 4
            val source = encodedBytes
            var current = 118 - seed
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                current = size + -current + 1
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the current value as a byte, then derives the next value by
            // subtracting the next table byte and adding one. The loop returns as soon as size
            // bytes have been written.
            while (true) {
                val next = position + 1
                result[position] = current.toByte()
                index++
                if (next == size) {
                    // The two-argument java.lang.String(bytes, hibyte) constructor with hibyte 0
                    // turns every byte into one char in the range 0..255, with no charset
                    // involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                current = current + -source[index] + 1
                position = next
            }
        }

        // Rebuilds a string from the second encoded byte table
        @JvmStatic
        private fun decodeTableString(length: Short, offset: Int, seed: Int, out: Array<Any?>) {
            // The table index starts at 79 minus twice the offset and is advanced before each
            // read. An offset of 10 therefore makes the first read at index 60.
            val source = encodedTable
            var index = 79 - offset * 2
            var current = 111 - seed * 3
            val doubled = length * 2
            // The buffer holds twice the length plus three bytes. For a length of 5, that is 13
            // bytes, and last is 12.
            val result = ByteArray(doubled + 3)
            val last = doubled + 2
            var position: Int
            if (source == null) {
                position = 0
                current = current + -index - 4
            } else {
                position = 0
            }
            // The current value is written before the stop check, so position last is filled too,
            // and exactly doubled + 3 bytes are produced. Each following value subtracts the table
            // byte and then four.
            while (true) {
                result[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val b = source[index]
                position = next
                current = current + -b - 4
            }
        }


    }


    /**
     * Snapshot of the flow's state for saving: the entered amount, the screen shown, and the
     * header if one exists.
     */
    data class SaveInstanceData(
        val amount: Double,
        val currentScreen: TransactionScreen,
        val headerData: HeaderData?,
    ) : Parcelable {

        /**
         * Returns 1 when fieldCounter + 15 is even and 0 otherwise.
         */
        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = fieldCounter + 15
            dataCounter = i1 % 128
            return if (i1 % 2 == 0) 1 else 0
        }

        /**
         * The write order is the amount, the screen, a 0/1 presence flag, then the header's own
         * fields. readSaveInstanceData reads in exactly this order, so changing one side requires
         * changing the other. The cast throws if currentScreen is not Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val i = 2 % 2
            parcel.writeDouble(amount)
            parcel.writeParcelable(currentScreen as Parcelable, flags)
            val headerData = this.headerData
            if (headerData == null) {
                val i1 = fieldCounter + 17
                dataCounter = i1 % 128
                val i2 = i1 % 2
                parcel.writeInt(0)
                val i3 = fieldCounter + 49
                dataCounter = i3 % 128
                val i4 = i3 % 2
                return
            }
            parcel.writeInt(1)
            headerData.writeToParcel(parcel, flags)
        }

        /**
         * Produces the same shape as a generated data-class string, for example
         * SaveInstanceData(amount=12.5, currentScreen=..., headerData=null).
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = StringBuilder("SaveInstanceData(amount=").append(amount).append(", currentScreen=")
                .append(currentScreen).append(", headerData=").append(headerData).append(')').toString()
            val i1 = fieldCounter + 59
            dataCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * Combines the three parts as (amountHash * 31 + screenHash) * 31 + headerHash, with 0
         * standing in for a null header. Worked example: hashes 1, 2 and 0 give (31 + 2) * 31 =
         * 1023.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val hashCode = amount.hashCode()
            val hashCode1 = currentScreen.hashCode()
            val headerData = this.headerData
            val i1: Int
            if (headerData == null) {
                val i2 = dataCounter + 97
                fieldCounter = i2 % 128
                val i3 = fieldCounter
                val i4 = i2 % 2
                val i5 = i3 + 19
                dataCounter = i5 % 128
                if (i5 % 2 == 0) {
                    val i6 = 4 % 4
                }
                i1 = 0
            } else {
                i1 = headerData.hashCode()
            }
            val result = (hashCode * 31 + hashCode1) * 31 + i1
            val i3 = fieldCounter + 89
            dataCounter = i3 % 128
            val i4 = i3 % 2
            return result
        }

        /**
         * The amounts are compared with compareTo, not ==. As a result, NaN equals NaN, while 0.0
         * and -0.0 count as different, which matches Double.hashCode.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var i1 = fieldCounter
            val i2 = i1 + 29
            dataCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other is SaveInstanceData) {
                if (amount.compareTo(other.amount) != 0) {
                    val i3 = dataCounter + 37
                    fieldCounter = i3 % 128
                    val i4 = i3 % 2
                    return false
                }
                if (currentScreen != other.currentScreen) {
                    val i3 = dataCounter + 25
                    fieldCounter = i3 % 128
                    return false
                }
                if (headerData != other.headerData) {
                    val i3 = fieldCounter + 65
                    dataCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                return true
            }
            i1 += 59
            dataCounter = i1 % 128
            return false
        }

        companion object {

            private var dataCounter = 1
            @JvmField
            val CREATOR: Parcelable.Creator<SaveInstanceData> = Creator()
            private var fieldCounter = 0

            /**
             * Runs once when the companion loads: dataCounter 1 + 55 = 56 sets fieldCounter to 56.
             */
            init {
                val i = dataCounter + 55
                fieldCounter = i % 128
                val i1 = i % 2
            }

        }

        /**
         * Parcelable factory exposed as CREATOR, so the Android framework can rebuild
         * SaveInstanceData and size arrays of it.
         */
        class Creator : Parcelable.Creator<SaveInstanceData> {


            override fun createFromParcel(parcel: Parcel): SaveInstanceData {
                val i = 2 % 2
                val i1 = createCounter + 47
                arrayCounter = i1 % 128
                val i2 = i1 % 2
                val saveInstanceData = readSaveInstanceData(parcel)
                val i3 = createCounter + 123
                arrayCounter = i3 % 128
                val i4 = i3 % 2
                return saveInstanceData
            }

            override fun newArray(size: Int): Array<SaveInstanceData?> {
                val i = 2 % 2
                val i1 = createCounter + 19
                arrayCounter = i1 % 128
                val i2 = i1 % 2
                val typedArray = newTypedArray(size)
                val i3 = arrayCounter + 11
                createCounter = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = 15 / 0
                }
                return typedArray

            }

            /**
             * Reads the amount, then the screen using this class's class loader, then the presence
             * flag. A flag of 0 leaves headerData null; any other value hands the rest of the
             * parcel to HeaderData.CREATOR. The screen cast throws if the stored parcelable is not
             * a TransactionScreen.
             */
            fun readSaveInstanceData(parcel: Parcel): SaveInstanceData {
                val i = 2 % 2
                val i1 = createCounter + 33
                arrayCounter = i1 % 128
                val i2 = i1 % 2
                var headerData: HeaderData? = null
                if (i2 != 0) {
                    parcel.readDouble()
                    parcel.readParcelable<Parcelable>(SaveInstanceData::class.java.classLoader)
                    parcel.readInt()
                    throw NullPointerException()
                }
                val amount = parcel.readDouble()
                val screen = parcel.readParcelable<Parcelable>(SaveInstanceData::class.java.classLoader)
                        as TransactionScreen
                if (parcel.readInt() == 0) {
                    val i3 = createCounter + 11
                    arrayCounter = i3 % 128
                    val i4 = i3 % 2
                } else {
                    headerData = HeaderData.CREATOR.createFromParcel(parcel)
                }
                return SaveInstanceData(amount, screen, headerData)
            }

            /**
             * Returns an array of nulls of the requested size. A negative size throws
             * NegativeArraySizeException.
             */
            fun newTypedArray(size: Int): Array<SaveInstanceData?> {
                val i = 2 % 2
                val i1 = createCounter
                val i2 = i1 + 13
                arrayCounter = i2 % 128
                val i3 = i2 % 2
                val typedArray = arrayOfNulls<SaveInstanceData>(size)
                val i4 = i1 + 113
                arrayCounter = i4 % 128
                val i5 = i4 % 2
                return typedArray
            }

            companion object {

                /**
                 * These counters start at 1 and 0 and are shared by every Creator instance.
                 */
                private var createCounter = 1
                private var arrayCounter = 0
            }
        }

    }


}
