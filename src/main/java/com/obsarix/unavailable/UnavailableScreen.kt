package com.obsarix.unavailable

import android.os.Parcel
import android.os.Parcelable

enum class UnavailableScreen : Parcelable{
    ACTIVATION,
    CHAT,
    DISCOVER,
    MY_SPEND,
    GROW,
    PIN_LOCKED,
    OVERDRAW,
    ORGANIZATION;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by name, so reordering constants keeps old parcels readable, while renaming one
        // breaks them.
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnavailableScreen> {
            override fun newArray(size: Int) = arrayOfNulls<UnavailableScreen?>(size)
            // A null string throws, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        }
    }
}
