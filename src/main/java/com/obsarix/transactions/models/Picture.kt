/*
 * Holds five nullable ints and two nullable strings and carries them across Android parcels.
 * writeToParcel and Creator.createFromParcel must use the same field order: three flagged ints,
 * two strings, then two flagged ints. Reordering or adding a field in only one of them shifts
 * every later read.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable

data class Picture(
    var resourcePicture: Int? = null,
    var pictureBackgroundColor: Int? = null,
    var outlineColor: Int? = null,
    var picturePath: String? = null,
    var picturePlaceholder: String? = null,
    val padding: Int? = null,
    val pictureColorRes: Int? = null

) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A value of 5 writes 1 then 5, while null writes only 0, so each int field takes one or
        // two slots.
        resourcePicture?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        pictureBackgroundColor?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        outlineColor?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // writeString accepts null directly, so no presence flag is needed here.
        parcel.writeString(picturePath)
        parcel.writeString(picturePlaceholder)
        padding?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        pictureColorRes?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Zero declares no file descriptors in the parcel contents.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Picture> {
        /**
         * Each flag read decides whether a second int is consumed: 0 yields null and the next read
         * belongs to the next field.
         */
        override fun createFromParcel(parcel: Parcel) = Picture(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<Picture?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = Creator()
    }
}
