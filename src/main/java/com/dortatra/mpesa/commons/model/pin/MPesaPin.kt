/*
 * Carries a PIN string together with its encryption type, which defaults to NONE, and parcels both
 * in a fixed order that createFromParcel reads back the same way.
 */
package com.dortatra.mpesa.commons.model.pin

import android.os.Parcel
import android.os.Parcelable

data class MPesaPin(val pin: String, val encryptionType: EncryptionType = EncryptionType.NONE): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pin)
        // The type's name string follows the PIN in the same parcel, so reading takes the PIN
        // first and then hands the parcel to EncryptionType.CREATOR.
        encryptionType.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MPesaPin> {
        override fun createFromParcel(parcel: Parcel): MPesaPin {
            return MPesaPin(parcel.readString()!!, EncryptionType.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MPesaPin?> {
            return arrayOfNulls(size)
        }
    }
}
