/*
 * Carries a credit limit and its currency across Android parcels, writing and reading both fields
 * by hand through the CREATOR.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.os.Parcel
import android.os.Parcelable

data class CreditInfo(
    val limit: Double,
    val currency: String
) : Parcelable {
    /**
     * The write order, limit then currency, must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(limit)
        dest.writeString(currency)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditInfo> {
        override fun createFromParcel(parcel: Parcel): CreditInfo {
            // The !! throws a NullPointerException if the parcel holds a null currency string.
            return CreditInfo(parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreditInfo?> {
            return arrayOfNulls(size)
        }
    }

}
