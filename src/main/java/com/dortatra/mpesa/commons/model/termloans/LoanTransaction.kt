/*
 * Carries one loan transaction and makes it Parcelable. writeToParcel writes the five fields in a
 * fixed order, and Creator reads them back in that same order to rebuild the object.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.os.Parcel
import android.os.Parcelable

data class LoanTransaction(
    val id: String,
    val date: String,
    val amount: Double,
    val currency: String,
    val type: LoanTransactionType
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        // The type is written as its enum name, which createFromParcel turns back into the
        // constant with valueOf.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoanTransaction> {
        override fun createFromParcel(parcel: Parcel): LoanTransaction {
            // The reads must follow the write order exactly; a null string makes !! throw.
            return LoanTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                LoanTransactionType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<LoanTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanTransaction> = Creator()
    }
}
