/*
 * Carries one receiver's amount entry through a Parcel. It writes the amount, then the optional
 * message as a parcelable, then the check state by ordinal, and CREATOR reads them back in exactly
 * that order.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.amount.MultipleAmountErrorType

/**
 * The amount entered for one receiver of a transfer to several receivers, with the message shown
 * under it and the state of its check. A new entry has no amount yet ([MultipleAmountErrorType.INITIAL]).
 */
data class AmountData(
    val amount: Double = 0.0,
    val message: TextResource? = null,
    val errorType: MultipleAmountErrorType = MultipleAmountErrorType.INITIAL
) : Parcelable {

    /**
     * Fields are written in the order [CREATOR] reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // writeParcelable accepts a null message, so an entry without a message parcels fine and
        // comes back with null.
        parcel.writeParcelable(message, flags)
        // Stored by position in MultipleAmountErrorType, so reordering its constants changes how
        // existing parcels decode.
        parcel.writeInt(errorType.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AmountData> {
        override fun createFromParcel(parcel: Parcel): AmountData =
            AmountData(
                amount = parcel.readDouble(),
                message = parcel.readParcelable(AmountData::class.java.classLoader),
                errorType = MultipleAmountErrorType.values()[parcel.readInt()]
            )

        override fun newArray(size: Int): Array<AmountData?> = arrayOfNulls(size)
    }
}
