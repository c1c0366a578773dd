/*
 * Parcelable holder for an optional operator id and short code. writeToParcel writes them in that
 * order and CREATOR reads them back in the same order, so both sides must change together.
 */
package com.obsarix.login

import android.os.Parcel
import android.os.Parcelable

class ChooseDesiredAccount(
    val operatorId: String? = null,
    val shortCode: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operatorId)
        dest.writeString(shortCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChooseDesiredAccount> {
        override fun newArray(size: Int): Array<ChooseDesiredAccount?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ChooseDesiredAccount =
            ChooseDesiredAccount(parcel.readString(), parcel.readString())

    }
}
