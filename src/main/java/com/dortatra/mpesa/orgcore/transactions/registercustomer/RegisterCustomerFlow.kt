/*
 * Defines three singleton variants of a sealed registration-flow type, each of which can be
 * written to an Android Parcel. Each variant writes one int marker, and its Creator reads that
 * marker back and returns the same object, so identity survives a round trip.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.os.Parcel
import android.os.Parcelable

sealed class RegisterCustomerFlow : Parcelable {

    object AnnouncementFlow : RegisterCustomerFlow() {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementFlow> = Creator()

        class Creator : Parcelable.Creator<AnnouncementFlow> {
            // Reading the marker keeps the parcel's read position aligned with what writeToParcel
            // wrote; the singleton is returned instead of a new instance.
            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                AnnouncementFlow
            }

            override fun newArray(size: Int) = arrayOfNulls<AnnouncementFlow>(size)
        }

        /**
         * The value 1 is discarded on read, so only its slot matters.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents() = 0
    }
    object AppLinkFlow : RegisterCustomerFlow() {
        @JvmField
        val CREATOR: Parcelable.Creator<AppLinkFlow> = Creator()

        class Creator : Parcelable.Creator<AppLinkFlow> {
            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                AppLinkFlow
            }

            override fun newArray(size: Int) = arrayOfNulls<AppLinkFlow>(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents() = 0
    }
    object RegularFlow : RegisterCustomerFlow() {
        @JvmField
        val CREATOR: Parcelable.Creator<RegularFlow> = Creator()

        class Creator : Parcelable.Creator<RegularFlow> {
            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                RegularFlow
            }

            override fun newArray(size: Int) = arrayOfNulls<RegularFlow>(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents() = 0
    }
}
