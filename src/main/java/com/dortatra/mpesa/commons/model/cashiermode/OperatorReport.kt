/*
 * Carries one operator's sales totals and active status so it can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order and Creator
 * reads them back in that same order, so the two must always be changed together.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import android.os.Parcel
import android.os.Parcelable

data class OperatorReport(val operatorId: String,
                           val name: String,
                           val icon: String?,
                           val totalSales: Double,
                           val numberOfSales: Int,
                           val currency: String,
                           val active: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorReport> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(operatorId)
        dest?.writeString(name)
        dest?.writeString(icon)
        dest?.writeDouble(totalSales)
        dest?.writeInt(numberOfSales)
        dest?.writeString(currency)
        // active travels as an int, 1 or 0, and Creator treats any nonzero value as true.
        dest?.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OperatorReport> {
        override fun createFromParcel(parcel: Parcel): OperatorReport {
            // The !! reads throw if operatorId, name or currency was written as null; only icon
            // may come back null.
            return OperatorReport(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OperatorReport?> {
            return arrayOfNulls(size)
        }
    }
}
