/*
 * Account name plus its currencies, made Parcelable so Android components can pass it; writing and
 * reading must keep the same field order.
 */
package com.dortatra.mpesa.commons.model.login

import android.os.Parcel
import android.os.Parcelable

data class AvailableAccount(val name: String, val currencies: List<String>)
: Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(currencies)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableAccount> {
        override fun createFromParcel(parcel: Parcel): AvailableAccount {
            // Reads the name, then the list, matching writeToParcel; !! throws if either read
            // returns null.
            return AvailableAccount(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<AvailableAccount?> {
            return arrayOfNulls(size)
        }
    }
}
