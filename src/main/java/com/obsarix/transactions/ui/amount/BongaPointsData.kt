/*
 * Carries a points balance, a points count and a conversion rate between Android components as a
 * Parcelable, writing and reading the fields one by one.
 */
package com.obsarix.transactions.ui.amount

import android.os.Parcel
import android.os.Parcelable

data class BongaPointsData(
    val bongaBalance: Double,
    val bongaPoints: Long,
    val conversionRate: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BongaPointsData> = object : Parcelable.Creator<BongaPointsData> {
            override fun createFromParcel(parcel: Parcel): BongaPointsData {
                // Reads must follow the write order in writeToParcel (double, long, double), or
                // every field would be shifted.
                return BongaPointsData(
                    bongaBalance = parcel.readDouble(),
                    bongaPoints = parcel.readLong(),
                    conversionRate = parcel.readDouble())
            }

            override fun newArray(size: Int): Array<BongaPointsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(bongaBalance)
        dest.writeLong(bongaPoints)
        dest.writeDouble(conversionRate)
    }
}
