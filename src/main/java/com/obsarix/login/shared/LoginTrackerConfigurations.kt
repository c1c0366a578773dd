/*
 * Pair of login tracking switches, parcelled as two ints in declaration order so LoginParameters
 * can embed it inline.
 */
package com.obsarix.login.shared

import android.os.Parcel
import android.os.Parcelable

data class LoginTrackerConfigurations(
    val isBiEventReportingEnabled: Boolean,
    val isAdjustTrackingEnabled: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Must match createFromParcel's order: BI reporting first, then the tracking flag; any nonzero
     * int reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBiEventReportingEnabled) 1 else 0)
        parcel.writeInt(if (isAdjustTrackingEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoginTrackerConfigurations> {
        override fun createFromParcel(parcel: Parcel) =
            LoginTrackerConfigurations(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<LoginTrackerConfigurations>(size)
    }
}
