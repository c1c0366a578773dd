package com.obsarix.termloans

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

/**
 * View model for the term loan request flow; hosts the amount and confirmation screens
 * and handles navigation between them.
 */
internal class RequestTermLoanViewModel : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    internal class SaveInstanceData(
        var amount: Double,
        var currentScreen: TransactionScreen,
        var headerData: HeaderData?
    ) :
        Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them: amount, screen, then a
         * presence flag followed by the header fields. Reordering either side breaks restore.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readParcelable(SaveInstanceData::class.java.classLoader),
            if (parcel.readInt() == 0) null else HeaderData.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeParcelable(currentScreen, flags)
            // A 0/1 int marks whether header fields follow, so a null header restores as null
            // instead of reading past the data.
            if (headerData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                headerData?.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SaveInstanceData> =
                object : Parcelable.Creator<SaveInstanceData> {
                    override fun createFromParcel(parcel: Parcel): SaveInstanceData {
                        return SaveInstanceData(parcel)
                    }

                    override fun newArray(size: Int): Array<SaveInstanceData?> {
                        return arrayOfNulls(size)
                    }
                }

        }
    }

}
