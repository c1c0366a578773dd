/*
 * Five risk constants that Gson maps by name and that parcel as just the constant's name string.
 */
package com.dortatra.mpesa.commons.model.notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BlockRisk: Parcelable {
    @SerializedName("UNDEFINED")
    UNDEFINED,
    @SerializedName("LOW")
    LOW,
    @SerializedName("MEDIUM")
    MEDIUM,
    @SerializedName("HIGH")
    HIGH,
    @SerializedName("BLOCKED")
    BLOCKED;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator: Parcelable.Creator<BlockRisk> {
        /**
         * Throws if the string is null or matches no constant name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(i: Int) = arrayOfNulls<BlockRisk>(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockRisk> = Creator()
    }
}
