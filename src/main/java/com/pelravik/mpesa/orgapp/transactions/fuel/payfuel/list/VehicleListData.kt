/*
 * Carries a vehicle list screen's analytics screen and two integer settings, each defaulting to
 * -1, across an Android Parcel. The hand-written CREATOR rebuilds the object by reading the fields
 * in exactly the order writeToParcel writes them.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class VehicleListData(
        val analyticScreen: AnalyticsScreen = AnalyticsScreen.Undefined,
        val title: Int = -1,
        val searchHint: Int = -1
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleListData> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = VehicleListData(
                parcel.readParcelable(VehicleListData::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt())

        override fun newArray(size: Int): Array<VehicleListData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel, or the two ints and the screen
        // come back misaligned.
        dest.writeParcelable(analyticScreen, flags)
        dest.writeInt(title)
        dest.writeInt(searchHint)

    }

    override fun describeContents(): Int {
        return 0
    }
}
