/*
 * Carries the entered PIN and whether authentication was manual, parcelled as a string then a 0/1
 * int.
 */
package com.obsarix.login.shared

import android.os.Parcel
import android.os.Parcelable

class PinState(
    val pin: String,
    val wasManuallyAuthenticated: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
        parcel.writeInt(if (wasManuallyAuthenticated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PinState> {
        override fun createFromParcel(parcel: Parcel): PinState {
            // The !! throws if the parcel held a null string, so a rebuilt PinState always has a
            // non-null pin.
            return PinState(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PinState?> {
            return arrayOfNulls(size)
        }
    }
}
