/*
 * Lists where a mini app was opened from, and makes each value parcelable by writing its constant
 * name.
 */
package com.obsarix.miniapps.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class MiniAppFrom: Parcelable {
    FEATURED, SEARCH, FREQUENT, LIST, HOME, GSM_TAB, MPESA_HOME, MPESA_TAB, BALANCE, ANNOUNCEMENT, QR_CODE, GLOBAL, TRANSACT_TAB,
    APP_LINK;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<MiniAppFrom> {
        override fun createFromParcel(parcel: Parcel): MiniAppFrom {
            // Reads the name written by writeToParcel; valueOf throws on an unknown name, so
            // renaming a constant breaks parcels that hold the old name.
            return MiniAppFrom.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MiniAppFrom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppFrom> = Creator()
    }
}
