/*
 * A vehicle description that can travel in a Bundle or Intent. writeToParcel and the CREATOR's
 * createFromParcel write and read the eight fields in the same order, so a parcel round trip gives
 * back an equal CarInfo.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer's vehicle when selling fuel by code: from the fuel code's pre-validation, completed
 * in the form with the fuel capacity and mileage.
 */
data class CarInfo(
    val plateCode: String?,
    val plateRegion: String?,
    val plateNumber: String?,
    val fuelType: String?,
    val subsidized: Boolean?,
    val carNickname: String?,
    val fuelCapacity: String? = null,
    val mileage: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plateCode)
        dest.writeString(plateRegion)
        dest.writeString(plateNumber)
        dest.writeString(fuelType)
        // writeValue rather than a primitive write, so a null subsidized survives the parcel; the
        // readValue in createFromParcel is its match and must stay in the same position.
        dest.writeValue(subsidized)
        dest.writeString(carNickname)
        dest.writeString(fuelCapacity)
        dest.writeString(mileage)
    }

    /**
     * Zero, because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        override fun createFromParcel(parcel: Parcel): CarInfo = CarInfo(
            plateCode = parcel.readString(),
            plateRegion = parcel.readString(),
            plateNumber = parcel.readString(),
            fuelType = parcel.readString(),
            subsidized = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            carNickname = parcel.readString(),
            fuelCapacity = parcel.readString(),
            mileage = parcel.readString(),
        )

        override fun newArray(size: Int): Array<CarInfo?> = arrayOfNulls(size)
    }
}
