/*
 * A view model for building a payment request that implements four screen-container interfaces and
 * answers each of their members by forwarding to one of four container implementations. Reads and
 * calls go straight to whichever container is assigned at that moment, with nothing cached, so all
 * four must be set before the screens use this object. SaveInstanceData carries phone number,
 * amount, current screen and optional header through a Parcel, and its reader must consume fields
 * in exactly the order its writer emits them.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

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
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import kotlin.reflect.KProperty

open class CreatePaymentRequestViewModel :
    ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * All four containers are lateinit, so reading any forwarding member before its container is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var enterNumberContainer: EnterNumberContainerImpl

    private lateinit var amountContainer: AmountContainerImpl

    private lateinit var enterTextContainer: EnterTextContainerImpl

    private lateinit var confirmContainer: ConfirmTransactionContainerImpl

    private lateinit var screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>

    /**
     * Evaluated on every read from amountContainer, so a replaced container is reflected
     * immediately; amount, balanceLabel and addWithdrawalValueToAmount follow the same rule.
     */
    override val bongaPointsData: BongaPointsData
        get() = amountContainer.bongaPointsData

    override val balanceLabel: Int
        get() {
            return amountContainer.balanceLabel
        }

    /**
     * Taken from confirmContainer on each read, as addListPaddingBottom is.
     */
    override val confirmActionButtonText: Int
        get() {
            return confirmContainer.confirmActionButtonText
        }

    /**
     * A fixed value that does not depend on any container state.
     */
    override val analyticsFeature: String
        get() {
            val res = "CreatePaymentRequest"
            return res
        }

    override val amount: Double
        get() {
            val rootInstance = amountContainer
            return rootInstance.amount
        }

    override val addWithdrawalValueToAmount: Boolean
        get() = amountContainer.addWithdrawalValueToAmount

    override val addListPaddingBottom: Boolean
        get() {
            return confirmContainer.addListPaddingBottom
        }

    /**
     * Resets number entry only; amount and text containers are untouched.
     */
    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }

    override fun calculateAmount(): Double {
        return amountContainer.calculateAmount()
    }

    // Runs through the shared dispatcher with this instance as its only argument.
    private fun notifyScreenChanged() {
        dispatch(arrayOf<Any?>(this), 194871773, -194871773, System.identityHashCode(this))
    }

    companion object {

        /**
         * Starts null; decodeStringA picks a different starting index and first value when it is
         * still null.
         */
        private var encodedStrings: ByteArray? = null
        private var propertyRefs: Array<KProperty<Any?>>? = null

        // Decodes a string from encodedStrings and stores it in os[0].
        private fun decodeStringA(b: Byte, value: Byte, i: Int, os: Array<Any?>) {
            // Builds a ByteArray of 34 - i bytes: the first from 67 + 2 * b, each later one by
            // subtracting the next table entry and 6, reading the table from index 4 + value.
            val tempArr = encodedStrings

            val ref = os
            var b2: Int = 4 + value

            // i must be at most 33; 34 gives an empty array whose first write fails, and more
            // gives a negative size.
            val value2 = ByteArray(34 - i)

            val limit = value2.size - 1

            var index = 0

            var temp3: Int = 67 + b * 2

            if (tempArr == null) {
                ++b2
                temp3 = limit + (-temp3) - 6
            }

            while (true) {
                // toByte keeps only the low 8 bits, so temp3 may grow beyond byte range without
                // changing what is stored modulo 256.
                value2[index] = temp3.toByte()

                // Checking before advancing writes exactly size bytes, with the last at index
                // limit.
                if (index == limit) {
                    break
                }

                ++index

                val index2 = b2

                ++b2

                temp3 += -tempArr!![index2] - 6
            }

            // Each byte becomes one char with a zero high byte.
            val value3 = String(value2, Charsets.ISO_8859_1)

            // The result comes back through the first slot of os, so callers must pass an array
            // with at least one element.
            ref[0] = value3
        }

        // Decodes a string from emptyBytesD and stores it in os[0].
        private fun decodeStringC(b: Byte, i: Int, b2: Byte, os: Array<Any?>) {
            // Works like decodeStringA but with length 71 - b, a first value of 36 + 3 * i, and
            // steps that add each entry minus 4, starting at index 4 + b2.
            val tempArr = emptyBytesD

            val ref = os
            var temp2: Int = 4 + b2

            val value2 = ByteArray(71 - b)

            val value4 = value2.size - 1

            var index = 0

            var temp3: Int = 36 + i * 3

            if (tempArr == null) {
                temp3 = (temp2 + value4) - 4
                ++temp2
            }

            while (true) {
                value2[index] = temp3.toByte()

                if (index == value4) {
                    break
                }

                ++index

                val index2 = temp2

                ++temp2

                temp3 += tempArr!![index2] - 4
            }

            // Each byte becomes one char with a zero high byte.
            val value3 = String(value2, Charsets.ISO_8859_1)
            ref[0] = value3
        }
    }

    /**
     * Saved state for recreating the flow; equality and copy come from the data class.
     */
    data class SaveInstanceData(
        val phoneNumber: String,
        val amount: Double,
        val currentScreen: TransactionScreen,
        val headerData: HeaderData?
    ) : Parcelable {
        /**
         * Writes phoneNumber, amount, currentScreen, then an int presence flag before any header;
         * readFromParcel reads in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.phoneNumber)
            parcel.writeDouble(this.amount)
            // Throws ClassCastException if the current TransactionScreen value is not Parcelable.
            parcel.writeParcelable(this.currentScreen as Parcelable, flags)
            val header = this.headerData
            if (header == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The header is written inline without a class name, so the reader must call
                // HeaderData.CREATOR directly.
                header.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SaveInstanceData> {
            override fun newArray(size: Int): Array<SaveInstanceData?> {
                // Gives an array of size null slots for the framework to fill.
                return newTypedArray(size)
            }

            fun newTypedArray(size: Int): Array<SaveInstanceData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SaveInstanceData {
                return readFromParcel(parcel)
            }

            fun readFromParcel(parcel: Parcel): SaveInstanceData {
                // Parcels made by writeToParcel always hold a non-null phoneNumber, which the !!
                // below relies on.
                val phoneNumber = parcel.readString()
                val amount = parcel.readDouble()
                val currentScreen =
                    parcel.readParcelable<Parcelable>(SaveInstanceData::class.java.classLoader) as TransactionScreen
                // Flag 0 yields null; for example, a state saved with no header reads back
                // headerData as null.
                val headerData = if (parcel.readInt() == 0) null else HeaderData.CREATOR.createFromParcel(parcel)
                return SaveInstanceData(phoneNumber!!, amount, currentScreen, headerData)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks up a
             * Parcelable creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SaveInstanceData> = Creator()
        }
    }
}
