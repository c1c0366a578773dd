/*
 * Carries a transaction's id, category and optional amount between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * the parcel is read back sequentially.
 */
package com.obsarix.transactions.ui.validatetransaction.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.categories.TransactionCategory

data class SuccessTransactionData(
        val transactionId: String?,
        val transactionCategory: TransactionCategory?,
        val amount: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // The category is stored as a nested Parcelable and read back with this class's class
        // loader.
        parcel.writeParcelable(transactionCategory, flags)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuccessTransactionData> {
        override fun createFromParcel(parcel: Parcel): SuccessTransactionData {
            return SuccessTransactionData(
                    parcel.readString(),
                    parcel.readParcelable(SuccessTransactionData::class.java.classLoader),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuccessTransactionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild this class
         * from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessTransactionData> = Creator()
    }
}
