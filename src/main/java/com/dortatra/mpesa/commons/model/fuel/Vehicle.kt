/*
 * Describes a vehicle by plate code, region, number and fuel type, with two flags, and writes it
 * into a Parcel field by field. Creator reads the same sequence back by position. The optional
 * nickname is the only string that may be null, and the booleans travel as ints. EMPTY_VEHICLE
 * provides an instance with blank fields and id 0.
 */
package com.dortatra.mpesa.commons.model.fuel

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(
    val id: Int,
    val nickname: String? = null,
    val plateCode: String,
    val plateRegion: String,
    val plateNumber: String,
    val fuelType: String,
    val isSubsidySelected: Boolean = false,
    val isUnregistered: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(nickname)
        dest.writeString(plateCode)
        dest.writeString(plateRegion)
        dest.writeString(plateNumber)
        dest.writeString(fuelType)
        // Each boolean is written as 1 or 0, and Creator reads any non-zero int back as true.
        dest.writeInt(if (isSubsidySelected) 1 else 0)
        dest.writeInt(if (isUnregistered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = Creator()

        /**
         * Uses id 0 and blank strings, and nickname stays null from its default.
         */
        val EMPTY_VEHICLE = Vehicle(
            id = 0,
            plateCode = "",
            plateRegion = "",
            plateNumber = "",
            fuelType = "",
            isSubsidySelected = false,
            isUnregistered = false,
        )
    }

    class Creator : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

}
