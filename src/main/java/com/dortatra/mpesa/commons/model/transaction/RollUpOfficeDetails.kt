/*
 * Carries a roll-up office charge's details and lets Android pass them as a Parcel; writeToParcel
 * writes the seven strings in constructor order, and CREATOR reads them back in that same order.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class RollUpOfficeDetails(
    val validationId: String,
    val storeName: String,
    val officeName: String,
    val officeShortCode: String,
    val officePhotoUrl: String?,
    val chargeAmount: String,
    val currency: String
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(validationId)
        dest.writeString(storeName)
        dest.writeString(officeName)
        dest.writeString(officeShortCode)
        // The only nullable field; readString gives it back as null on the other side.
        dest.writeString(officePhotoUrl)
        dest.writeString(chargeAmount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RollUpOfficeDetails> {
        override fun createFromParcel(parcel: Parcel): RollUpOfficeDetails {
            // Reads must follow the write order exactly, and each !! throws if a required field
            // arrives null.
            return RollUpOfficeDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RollUpOfficeDetails?> {
            return arrayOfNulls(size)
        }
    }

}
