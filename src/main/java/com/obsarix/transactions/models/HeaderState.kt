/*
 * Lists the header bar states of a transaction screen and parcels each one as its constant name
 * string, which is turned back into the constant with valueOf.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * State of the header bar of a transaction screen. Written to a parcel by its name, so that
 * [HeaderData] can write and read it first, without a presence flag.
 */
enum class HeaderState : Parcelable {
    STATE_READY,
    STATE_LOADING,
    STATE_ERROR,
    STATE_SORTCODE,
    STATE_ACCOUNT_NO;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderState> = object : Parcelable.Creator<HeaderState> {
            // A null or unrecognised name throws here, so renaming a constant changes what is
            // written and what can be read back.
            override fun createFromParcel(parcel: Parcel): HeaderState = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<HeaderState?> = arrayOfNulls(size)
        }
    }
}
