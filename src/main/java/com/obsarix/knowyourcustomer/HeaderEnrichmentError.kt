/*
 * Singleton ErrorType that can travel in a Parcel. Writing stores a single marker int, 1. Reading
 * consumes that int and returns the same object, so the value stays identical after unparcelling.
 */
package com.obsarix.knowyourcustomer

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.ErrorType

object HeaderEnrichmentError : ErrorType() {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(field)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HeaderEnrichmentError> =
        Creator()

    private const val field = 1
    
    class Creator : Parcelable.Creator<HeaderEnrichmentError> {
        override fun createFromParcel(parcel: Parcel): HeaderEnrichmentError {
            // The int is read only to advance the parcel past it, and its value is ignored.
            parcel.readInt()
            return HeaderEnrichmentError
        }

        override fun newArray(size: Int): Array<HeaderEnrichmentError?> {
            return arrayOfNulls(size)
        }
    }
}
