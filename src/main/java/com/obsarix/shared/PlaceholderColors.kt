/*
 * Wraps a text color and a background color resource ID so the pair can be passed in a Parcel;
 * writeToParcel writes both and CREATOR rebuilds them through the private constructor.
 */
package com.obsarix.shared

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class PlaceholderColors(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) : Parcelable {
    /**
     * Reads must follow the same order as writeToParcel, text color first, or the two colors come
     * back swapped.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceholderColors> {
        override fun createFromParcel(parcel: Parcel): PlaceholderColors {
            return PlaceholderColors(parcel)
        }

        override fun newArray(size: Int): Array<PlaceholderColors?> {
            return arrayOfNulls(size)
        }
    }
}
