/*
 * Parcelable pair of a mini-app id and name, both nullable. The fields are written and read in the
 * same order, id then name.
 */
package com.pelravik.mpesa.bireporting

import android.os.Parcel
import android.os.Parcelable

data class MiniAppDetails(
    val id: String?,
    val name: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniAppDetails> {
        override fun createFromParcel(parcel: Parcel): MiniAppDetails {
            // Parcel.readString returns null where null was written, so a null id or name survives
            // the round trip unchanged.
            return MiniAppDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MiniAppDetails?> {
            return arrayOfNulls(size)
        }
    }
}
