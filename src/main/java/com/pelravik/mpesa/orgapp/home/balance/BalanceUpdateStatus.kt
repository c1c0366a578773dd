/*
 * A hand-written Parcelable for an enum: the constant is written by its name and restored with
 * valueOf, through the CREATOR field that Android looks up by name.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether a balance card holds the balance just fetched, or an older one kept while the newest could not be read.
 */
enum class BalanceUpdateStatus : Parcelable {
    UPDATED,
    OUTDATED;

    override fun describeContents(): Int = 0

    /** Written by name, as [Creator] reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<BalanceUpdateStatus> {
        /**
         * A null name, or a name that is no longer a constant, throws here, so renaming a constant
         * breaks any parcel written with the old name.
         */
        override fun createFromParcel(parcel: Parcel): BalanceUpdateStatus = BalanceUpdateStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BalanceUpdateStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceUpdateStatus> = Creator()
    }
}
