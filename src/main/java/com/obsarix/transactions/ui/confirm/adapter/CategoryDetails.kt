/*
 * Models whether a category label is hidden or shown with a title and text and background colors,
 * as parcelable state. Each subtype writes and reads only its own fields and has its own CREATOR.
 * The sealed class writes no type tag, so whoever reads the parcel must already know which subtype
 * was written.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

sealed class CategoryDetails : Parcelable {

    object Hide : CategoryDetails() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Hide writes one placeholder int that its CREATOR must consume.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // Discards the placeholder so the parcel position stays aligned, then returns the
                // singleton.
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> = arrayOfNulls(size)
        }
    }

    data class Show(
        val title: TextResource,
        val textColor: Int,
        val backgroundColor: Int
    ) : CategoryDetails() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order is title, text color, background color, matching createFromParcel.
            parcel.writeParcelable(title, flags)
            parcel.writeInt(textColor)
            parcel.writeInt(backgroundColor)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Show> {
                override fun createFromParcel(parcel: Parcel): Show {
                    // The title is read with Show's class loader and asserted non-null, so a null
                    // title throws NullPointerException.
                    return Show(
                        title = parcel.readParcelable(Show::class.java.classLoader)!!,
                        textColor = parcel.readInt(),
                        backgroundColor = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Show?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
