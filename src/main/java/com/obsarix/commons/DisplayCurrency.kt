/*
 * Holds a currency code with its display labels and makes it Parcelable by hand. The four fields
 * are written in declaration order and read back in that same order through CREATOR.
 */
package com.obsarix.commons

import android.os.Parcel
import android.os.Parcelable

data class DisplayCurrency (
    val currency: String,
    val displayCurrency: String,
    val alternativeDisplayCurrency: String? = null,
    val subAlternativeDisplayCurrency: String? = null
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly; swapping two writes would silently swap
     * the values after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(displayCurrency)
        parcel.writeString(alternativeDisplayCurrency)
        parcel.writeString(subAlternativeDisplayCurrency)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayCurrency> =
            object : Parcelable.Creator<DisplayCurrency> {
                // The first two fields are non-null, so a null read for either throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): DisplayCurrency = DisplayCurrency(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<DisplayCurrency?> = arrayOfNulls(size)
            }
    }
}
