/*
 * Lets a discovery category travel through an Android Parcel: writeToParcel writes name, color,
 * icon URL, a flagged order value, then id, and the nested Creator reads them back in that same
 * sequence, so both sides must change together.
 */
package com.obsarix.miniapps.model.objects

import android.os.Parcel
import android.os.Parcelable

data class DiscoveryCategory(
    val name: String,
    val color: String? = null,
    val iconUrl: String? = null,
    val order : Int? = 0,
    val id: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(iconUrl)
        // A presence flag precedes the order value
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscoveryCategory> {
        /**
         * The name is read with !!, so a parcel whose first string is null throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DiscoveryCategory = DiscoveryCategory(
            name = parcel.readString()!!,
            color = parcel.readString(),
            iconUrl = parcel.readString(),
            order = if (parcel.readInt() == 0) null else parcel.readInt(),
            id = parcel.readString()
        )

        override fun newArray(size: Int): Array<DiscoveryCategory?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryCategory> = Creator()
    }
}
