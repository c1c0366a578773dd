/*
 * Carries optional placeholder text, icon, tint, background, color set and padding settings, and
 * flattens them into an Android Parcel. writeToParcel writes each nullable field as a 0/1 presence
 * int, followed by the value only when it is present. CREATOR.createFromParcel reads the fields
 * back in exactly that order. Adding, removing or reordering a field on one side without the other
 * shifts every later read.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.shared.PlaceholderColors

data class PlaceHolderInfo(
    var placeholderText: String? = null,
    var placeholderIcon: Int? = null,
    var placeholderColorTint:Int? = null,
    var placeholderBackgroundColor:Int? = null,
    var placeholderColors: PlaceholderColors? = null,
    var removePadding: Boolean = false,
    val placeholderIconPadding: Int? = null
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(placeholderText)
            // A null value writes only the flag 0. An icon of 42 writes 1 and then 42, so the
            // reader must consume two ints.
            if (placeholderIcon == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(placeholderIcon!!)
            }
            if (placeholderColorTint == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(placeholderColorTint!!)
            }
            if (placeholderBackgroundColor == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(placeholderBackgroundColor!!)
            }
            if (placeholderColors == null) writeInt(0)
            else {
                writeInt(1)
                // The nested colors object writes its own fields directly after the flag, and its
                // CREATOR reads them back from that same position.
                placeholderColors!!.writeToParcel(dest, flags)
            }
            // removePadding cannot be null, so it takes a single int with no presence flag.
            writeInt(if (removePadding) 1 else 0)
            if (placeholderIconPadding == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(placeholderIconPadding)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PlaceHolderInfo> {
        override fun createFromParcel(parcel: Parcel): PlaceHolderInfo {
            return PlaceHolderInfo(
                placeholderText = parcel.readString(),
                placeholderIcon = with(parcel.readInt()) {
                    if (this == 0) null else parcel.readInt()
                },
                placeholderColorTint = with(parcel.readInt()) {
                    if (this == 0) null else parcel.readInt()
                },
                placeholderBackgroundColor = with(parcel.readInt()) {
                    if (this == 0) null else parcel.readInt()
                },
                placeholderColors = with(parcel.readInt()) {
                    if (this == 0) null else PlaceholderColors.CREATOR.createFromParcel(parcel)
                },
                removePadding = with(parcel.readInt()) {
                    // Any nonzero int reads as true.
                    if (this == 0) false else true
                },
                placeholderIconPadding = with(parcel.readInt()) {
                    if (this == 0) null else parcel.readInt()
                }

            )
        }

        override fun newArray(size: Int): Array<PlaceHolderInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
