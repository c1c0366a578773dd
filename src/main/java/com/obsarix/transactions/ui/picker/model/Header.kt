/*
 * Carries five TextResource values as a MultipleTransactionItem and makes them Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and Creator reads them back positionally
 * in that same order, so both sequences must change together.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class Header(
    val actionTitle: TextResource,
    val amountLabel: TextResource,
    val amountValue: TextResource,
    val feeLabel: TextResource,
    val feeAmount: TextResource
) : MultipleTransactionItem(),
    Parcelable {

    class Creator : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            // Each read is asserted non-null with !!, so a parcel holding a null entry throws
            // here.
            return Header(
                parcel.readParcelable(Header::class.java.classLoader)!!,
                parcel.readParcelable(Header::class.java.classLoader)!!,
                parcel.readParcelable(Header::class.java.classLoader)!!,
                parcel.readParcelable(Header::class.java.classLoader)!!,
                parcel.readParcelable(Header::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = Creator()
    }

    /**
     * Order here must match the constructor arguments in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(actionTitle, flags)
        dest.writeParcelable(amountLabel, flags)
        dest.writeParcelable(amountValue, flags)
        dest.writeParcelable(feeLabel, flags)
        dest.writeParcelable(feeAmount, flags)
    }

    /**
     * Zero declares no file descriptors in the parcel.
     */
    override fun describeContents() = 0
}
