/*
 * Each start mode is a singleton that carries its InitiationType and implements Parcelable by
 * hand, so it can travel in an Intent extra. Writing stores one int, and reading consumes that int
 * and returns the existing singleton, so identity checks and when branches on the flow still hold
 * after the round trip.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.os.Parcel
import android.os.Parcelable

import com.pelravik.mpesa.bireporting.type.InitiationType

/** The flow through which PayFuelListActivity was started. */
sealed class PayFuelListFlow(
    open val initiationType: InitiationType = InitiationType.UNKNOWN
) : Parcelable {

    /** Regular flow, initiated manually. */
    object Regular : PayFuelListFlow(InitiationType.MANUAL) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int is only a placeholder payload; createFromParcel must read exactly one int
            // back to keep the parcel position aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Regular> = object : Parcelable.Creator<Regular> {
            override fun createFromParcel(p0: Parcel): Regular {
                p0.readInt()
                // Returns the existing singleton instead of building a new instance.
                return Regular
            }

            override fun newArray(p0: Int): Array<Regular?> {
                return arrayOfNulls(p0)
            }
        }

    }

    /** Flow initiated through an app link. */
    object AppLink : PayFuelListFlow(InitiationType.APP_LINK) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<AppLink> = object : Parcelable.Creator<AppLink> {
            override fun createFromParcel(p0: Parcel): AppLink {
                p0.readInt()
                return AppLink
            }

            override fun newArray(s: Int): Array<AppLink?> = arrayOfNulls(s)
        }
    }

    /** Flow initiated from an announcement. */
    object Announcement : PayFuelListFlow(InitiationType.ANNOUNCEMENT) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> =
            object : Parcelable.Creator<Announcement> {
                override fun createFromParcel(p0: Parcel): Announcement {
                    p0.readInt()
                    return Announcement
                }

                override fun newArray(s: Int): Array<Announcement?> = arrayOfNulls(s)
            }
    }

}
