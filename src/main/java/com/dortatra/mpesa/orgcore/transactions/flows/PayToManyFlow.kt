/*
 * Models how a pay-to-many transaction was entered as a sealed set of Parcelable variants, so the
 * chosen flow can be passed through a Parcel. The three singleton objects write one marker int
 * and, when read back, consume it and return the same instance, so identity survives a round trip.
 * RegularFlow also carries optional CorrelationData, written as a nested parcelable.
 */
package com.dortatra.mpesa.orgcore.transactions.flows

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.correlationdata.CorrelationData

sealed class PayToManyFlow : Parcelable {
    object HomeFlow : PayToManyFlow(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // createFromParcel reads this int back and discards it, so the read and write sides
            // stay in step.
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeFlow> {
            override fun createFromParcel(parcel: Parcel): HomeFlow {
                // Reads past the marker, then returns the singleton, so equality and `is` checks
                // on the result match the original.
                parcel.readInt()
                return HomeFlow
            }

            override fun newArray(size: Int): Array<HomeFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    object AnnouncementFlow : PayToManyFlow(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                parcel.readInt()
                return AnnouncementFlow
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    object AppLinkFlow : PayToManyFlow(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AppLinkFlow> = object : Parcelable.Creator<AppLinkFlow> {
            override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                parcel.readInt()
                return AppLinkFlow
            }

            override fun newArray(size: Int): Array<AppLinkFlow?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class RegularFlow(
        val correlationData: CorrelationData? = null
    ) : PayToManyFlow(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null correlationData is written as a null parcelable and reads back as null.
            parcel.writeParcelable(correlationData, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularFlow> {
                // RegularFlow's class loader is passed so the nested CorrelationData class can be
                // resolved while unparceling.
                override fun createFromParcel(parcel: Parcel) = RegularFlow(
                    parcel.readParcelable(RegularFlow::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<RegularFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every variant reports true here, regardless of its data.
     */
    val isEditableFlow: Boolean
        get() = true
}
