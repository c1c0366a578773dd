/*
 * Carries the number to replace and the short code, plus an optional business name and icon URL,
 * across Android component boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the four strings in the same order, or fields shift into each other.
 */
package com.dortatra.mpesa.orgcore.simreplacement.model

import android.os.Parcel
import android.os.Parcelable

class SimReplacementValidationData(
    val msisdnToReplace: String,
    val shortCode: String,
    val businessName: String? = null,
    val iconUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdnToReplace)
        parcel.writeString(shortCode)
        parcel.writeString(businessName)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimReplacementValidationData> {
        override fun createFromParcel(parcel: Parcel): SimReplacementValidationData {
            // Reads the strings back in write order; the first two use !! because the constructor
            // requires non-null strings, so a null in either slot throws here.
            return SimReplacementValidationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimReplacementValidationData?> {
            return arrayOfNulls(size)
        }
    }
}
