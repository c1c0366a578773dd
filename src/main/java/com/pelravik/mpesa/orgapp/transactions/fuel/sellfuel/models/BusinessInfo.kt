package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable holder for the selling business; only businessName may be null.
 */
@Keep
data class BusinessInfo(val businessName: String?, val shortCode: String, val operatorId: String) :
    Parcelable {

    companion object {
        /**
         * A parcelable creator that unmarshalls  [BusinessInfo] records.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessInfo> {
            override fun createFromParcel(parcel: Parcel): BusinessInfo {
                // Reads must follow the writeToParcel order. A null shortCode or operatorId makes
                // the String cast throw.
                return BusinessInfo(
                    parcel.readString(),
                    parcel.readString() as String,
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<BusinessInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Marshalls the info object
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This write order sets the parcel layout that createFromParcel reads back.
        writeString(businessName)
        writeString(shortCode)
        writeString(operatorId)
    }
}
