/*
 * Carries the details of a withdrawal to a bank and lets them cross Android Parcel boundaries by
 * writing the eight strings in a fixed order and reading them back in that same order. The
 * isEftWithdrawType property reads the stored type string through mapToWithdrawType.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.os.Parcel
import android.os.Parcelable

class WithdrawToBankDetails(
    val withdrawType: String,
    val validationId: String,
    val balance: String,
    val charge: String,
    val currency: String,
    val bankInfo: String,
    val accountNumber: String,
    val bankPhotoUrl: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; swapping two lines would put
     * values into the wrong fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.withdrawType)
        dest.writeString(this.validationId)
        dest.writeString(this.balance)
        dest.writeString(this.charge)
        dest.writeString(this.currency)
        dest.writeString(this.bankInfo)
        dest.writeString(this.accountNumber)
        dest.writeString(this.bankPhotoUrl)
    }

    companion object CREATOR : Parcelable.Creator<WithdrawToBankDetails> {
        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawToBankDetails {
            return WithdrawToBankDetails(
                withdrawType = parcel.readString()!!,
                validationId = parcel.readString()!!,
                balance = parcel.readString()!!,
                charge = parcel.readString()!!,
                currency = parcel.readString()!!,
                bankInfo = parcel.readString()!!,
                accountNumber = parcel.readString()!!,
                bankPhotoUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WithdrawToBankDetails?> {
            return arrayOfNulls(size)
        }
    }

    val isEftWithdrawType: Boolean
        get() = withdrawType.mapToWithdrawType() == WithdrawType.EFT
}
