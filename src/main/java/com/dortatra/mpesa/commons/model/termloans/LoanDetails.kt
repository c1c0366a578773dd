/*
 * Carries a loan between Android components as a Parcelable: writeToParcel flattens the six
 * fields, and CREATOR rebuilds them in the same order.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.os.Parcel
import android.os.Parcelable

/**
 * One loan of the organisation: how much was lent, paid and is still [outstanding], and when it is
 * due (date text as the server sends it).
 */
data class LoanDetails(
    val id: String = "",
    val outstanding: Double = 0.0,
    val loanAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val currency: String = "",
    val dueDate: String = ""
) : Parcelable {
    /** Same as [outstanding]. */
    val outstandingAmount: Double
        get() = outstanding

    /**
     * The order here must match createFromParcel exactly (id, outstanding, loanAmount, paidAmount,
     * currency, dueDate); swapping two writes would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(outstanding)
        parcel.writeDouble(loanAmount)
        parcel.writeDouble(paidAmount)
        parcel.writeString(currency)
        parcel.writeString(dueDate)
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android looks CREATOR up as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoanDetails> = object : Parcelable.Creator<LoanDetails> {
            // A null string read back becomes empty, matching the constructor defaults.
            override fun createFromParcel(parcel: Parcel): LoanDetails = LoanDetails(
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<LoanDetails?> = arrayOfNulls(size)
        }

        /** A loan with no data, for screens opened without one. */
        fun createEmptyLoanDetails(): LoanDetails = LoanDetails()
    }
}
