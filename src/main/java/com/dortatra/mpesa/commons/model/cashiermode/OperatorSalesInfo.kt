/*
 * Carries a total sales amount, the count of recorded sales and an optional currency as a
 * Parcelable.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OperatorSalesInfo(
        val totalSalesAmount: BigDecimal,
        val totalSalesRecorded: Int,
        val currency: String?) : Parcelable {


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OperatorSalesInfo> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal goes through Java serialization, and Creator reads it back first, so the read
        // order must match this write order.
        dest?.writeSerializable(totalSalesAmount)
        dest?.writeInt(totalSalesRecorded)
        dest?.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OperatorSalesInfo> {
        override fun createFromParcel(parcel: Parcel): OperatorSalesInfo {
            return OperatorSalesInfo(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OperatorSalesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
