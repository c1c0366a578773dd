/*
 * Holds four optional text fields for an overdraw report: product id, available limit, unpaid
 * amount and due date. It passes them between Android components through a Parcel. Fields are
 * written and read in one fixed order.
 */
package com.pelravik.mpesa.bireporting

import android.os.Parcel
import android.os.Parcelable

data class OverdrawReportData(
    val productId: String? = "",
    val availableLimit: String? = "",
    val unpaidAmount: String? = "",
    val dueDate: String? = ""
) : Parcelable {

    companion object {
        /**
         * Android finds this static field by name when unparcelling, so it must stay a JvmField.
         */
        @JvmField val CREATOR: Parcelable.Creator<OverdrawReportData> = Creator()
    }

    class Creator : Parcelable.Creator<OverdrawReportData> {
        override fun newArray(size: Int): Array<OverdrawReportData?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the strings in the order writeToParcel wrote them, so reordering either side swaps
         * field values. A null that was written comes back as null, not as the empty-string
         * default.
         */
        override fun createFromParcel(parcel: Parcel): OverdrawReportData {
            return OverdrawReportData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(availableLimit)
        dest.writeString(unpaidAmount)
        dest.writeString(dueDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
