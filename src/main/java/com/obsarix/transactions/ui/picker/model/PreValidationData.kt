/*
 * Moves a pre-validation result between Android components by writing and reading its fields
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, so changing
 * one needs the same change in the other.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.account.AccountInfo
import com.obsarix.shared.errorhandler.ErrorState

data class PreValidationData(
    val fee: Double? = null,
    val transactionId: String? = null,
    val accountInfo: AccountInfo? = null,
    val isError: Boolean = false,
    val errorDetails: ErrorState? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 marker comes before the nullable fee and accountInfo; reading 0 skips the value
        // and yields null.
        fee?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(transactionId)

        accountInfo?.let {
            parcel.writeInt(1)
            // This is written without a class name, so reading it calls AccountInfo.CREATOR
            // directly.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeParcelable(errorDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreValidationData> {

        override fun createFromParcel(parcel: Parcel): PreValidationData {
            val fee = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val transactionId = parcel.readString()

            val accountInfo = if (parcel.readInt() != 0) {
                AccountInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val isError = parcel.readInt() != 0

            // The class loader lets readParcelable resolve the ErrorState class that
            // writeParcelable recorded.
            val errorDetails = parcel.readParcelable<ErrorState>(
                PreValidationData::class.java.classLoader
            )

            return PreValidationData(
                fee = fee,
                transactionId = transactionId,
                accountInfo = accountInfo,
                isError = isError,
                errorDetails = errorDetails
            )
        }

        override fun newArray(size: Int): Array<PreValidationData?> {
            return arrayOfNulls(size)
        }
    }
}
