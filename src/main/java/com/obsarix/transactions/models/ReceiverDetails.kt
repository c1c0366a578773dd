/*
 * Holds a statement transaction's receiver and parcels it by hand, writing number, name and
 * picture URL in that order, and createFromParcel must read them in the same order.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The receiver of a transaction of the statements: its [number] (phone, till...), [name] and
 * [pictureUrl], when known.
 */
data class ReceiverDetails(
    val number: String,
    val name: String? = null,
    val pictureUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiverDetails> = object : Parcelable.Creator<ReceiverDetails> {
            // A null number read back becomes an empty string, keeping number non-null, while name
            // and pictureUrl stay nullable.
            override fun createFromParcel(parcel: Parcel): ReceiverDetails =
                ReceiverDetails(parcel.readString().orEmpty(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ReceiverDetails?> = arrayOfNulls(size)
        }
    }
}
