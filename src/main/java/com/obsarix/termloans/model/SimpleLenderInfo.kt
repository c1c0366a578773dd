/*
 * Holds a lender's id, name and optional icon as a Parcelable, writing the three strings in order
 * and reading them back in that same order.
 */
package com.obsarix.termloans.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleLenderInfo(
    var id: String = "",
    var name: String = "",
    var icon: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleLenderInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleLenderInfo {
            // id and name are asserted non-null with !!, so a parcel holding null for either
            // throws, while icon may stay null.
            return SimpleLenderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleLenderInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleLenderInfo> = Creator()
    }

}
