/*
 * Lists how a PIN is encoded and lets a value cross a Parcel by writing its constant name, then
 * looking that name up again on read.
 */
package com.dortatra.mpesa.commons.model.pin

import android.os.Parcel
import android.os.Parcelable

enum class EncryptionType: Parcelable {
    G2_SHA_256, G2_CERT, SYMMETRIC, NONE;

    fun isInPainText() = this == NONE

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EncryptionType> {
        override fun createFromParcel(parcel: Parcel): EncryptionType {
            // The string read must match a constant name exactly, since valueOf throws otherwise.
            return EncryptionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EncryptionType?> {
            return arrayOfNulls(size)
        }
    }
}
