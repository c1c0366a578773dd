/*
 * Makes Business parcelable by hand. writeToParcel writes the four fields in declaration order,
 * and Creator reads them back in that same order, so the two must change together.
 */
package com.obsarix.business.model

import android.os.Parcel
import android.os.Parcelable

data class Business(
    val name: String,
    val payBill: String,
    val category: String,
    val photo: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(payBill)
        dest.writeString(category)
        dest.writeString(photo)
    }

    class Creator : Parcelable.Creator<Business> {
        override fun createFromParcel(parcel: Parcel): Business {
            // The !! reads throw if name, payBill or category come back null. Only photo may be
            // null.
            return Business(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Business?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Business> = Creator()
    }
}
