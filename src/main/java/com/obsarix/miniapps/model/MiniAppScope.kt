/*
 * Holds one permission scope with its display fields and parcels all six strings in constructor
 * order.
 */
package com.obsarix.miniapps.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MiniAppScope(
    val scope: String,
    val iconBackgroundColor: String,
    val name: String,
    val iconColor: String,
    val iconUrl: String,
    val type: String
) : Parcelable {
    /**
     * Leaves out the colour and icon fields, so logs show only scope, name and type.
     */
    override fun toString(): String {
        return "MiniAppScope(scope='$scope', name='$name', type='$type')"
    }
    
    /**
     * The write order must match the read order in createFromParcel, which passes the strings to
     * the constructor by position; swapping two lines silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scope)
        dest.writeString(iconBackgroundColor)
        dest.writeString(name)
        dest.writeString(iconColor)
        dest.writeString(iconUrl)
        dest.writeString(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MiniAppScope> {
        override fun createFromParcel(parcel: Parcel): MiniAppScope {
            // Each !! throws if a null string is read; writeToParcel never writes one, since all
            // fields are non-null.
            return MiniAppScope(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
                )
        }

        override fun newArray(size: Int) = arrayOfNulls<MiniAppScope>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppScope> = Creator()
    }
}
