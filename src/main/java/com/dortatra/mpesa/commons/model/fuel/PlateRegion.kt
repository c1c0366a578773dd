/*
 * Holds a plate region as three strings and parcels them: writeToParcel writes id, code and name
 * in that order, and Creator reads them back in that order.
 */
package com.dortatra.mpesa.commons.model.fuel

import android.os.Parcel
import android.os.Parcelable

data class PlateRegion(
    val id: String = "",
    val code: String = "",
    val name: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlateRegion> = Creator()
    }

    class Creator : Parcelable.Creator<PlateRegion> {
        override fun createFromParcel(parcel: Parcel): PlateRegion {
            // Arguments are positional, so a change to the write order or to the field order would
            // swap values; each read is asserted non-null to match the non-null fields.
            return PlateRegion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PlateRegion?> {
            return arrayOfNulls(size)
        }
    }
}
