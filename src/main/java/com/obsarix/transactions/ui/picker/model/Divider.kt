/*
 * Singleton separator item that parcels as a single int and always unparcels to the same object.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A divider among the [MultipleTransactionItem]s.
 */
object Divider : MultipleTransactionItem() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Divider> = object : Parcelable.Creator<Divider> {
        override fun createFromParcel(source: Parcel): Divider {
            // The int written by writeToParcel is read and discarded without being checked, which
            // keeps the parcel position in step.
            source.readInt()
            return Divider
        }

        override fun newArray(size: Int): Array<Divider?> {
            return arrayOfNulls(size)
        }
    }
}
