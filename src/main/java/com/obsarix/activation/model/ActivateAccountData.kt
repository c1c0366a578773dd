/*
 * Carries five account-activation strings through an Android Parcel. writeToParcel writes them in
 * declaration order and CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.obsarix.activation.model

import android.os.Parcel
import android.os.Parcelable

data class ActivateAccountData(val idNumber: String, val yearOfBirth: String, val name: String, val identifier: String, val validationId: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<ActivateAccountData> {
        override fun createFromParcel(parcel: Parcel): ActivateAccountData {
            // Each read must follow the write order in writeToParcel. The !! throws if a slot
            // holds null, which these non-null fields never write.
            return ActivateAccountData(
                idNumber = parcel.readString()!!,
                yearOfBirth = parcel.readString()!!,
                name = parcel.readString()!!,
                identifier = parcel.readString()!!,
                validationId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ActivateAccountData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idNumber)
        dest.writeString(yearOfBirth)
        dest.writeString(name)
        dest.writeString(identifier)
        dest.writeString(validationId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
