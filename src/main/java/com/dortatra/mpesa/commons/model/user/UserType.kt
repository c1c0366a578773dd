/*
 * Enum of user kinds, each carrying a display value, made Parcelable by writing its constant name
 * and restoring it with valueOf.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable

enum class UserType(val value: String) : Parcelable {
    REGULAR("Regular"), TRAVELER("Traveler");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserType> {
        override fun newArray(size: Int): Array<UserType?> = arrayOfNulls(size)

        /**
         * This throws if the parcel holds null or a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): UserType = UserType.valueOf(parcel.readString()!!)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserType> = Creator()
    }
}
