/*
 * Uses the same by-name parcelling as BalanceUpdateStatus: writeToParcel stores the constant's
 * name, and the Creator restores it with valueOf.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether the amount of a balance card is shown or hidden (the user toggles it).
 */
enum class BalanceVisibility : Parcelable {
    VISIBLE,
    INVISIBLE;

    override fun describeContents(): Int = 0

    /** Written by name, as [Creator] reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<BalanceVisibility> {
        override fun createFromParcel(parcel: Parcel): BalanceVisibility = BalanceVisibility.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BalanceVisibility?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceVisibility> = Creator()
    }
}
