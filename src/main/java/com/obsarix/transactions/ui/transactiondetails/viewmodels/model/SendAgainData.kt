/*
 * Holds the receiver, amount, optional fee and transaction type for sending a transaction again,
 * and flattens them into a Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: receiver, amount, fee flag with optional fee, then transaction
 * type.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.ReceiverDetails
import com.dortatra.mpesa.commons.model.ITransactionType

data class SendAgainData(
    val receiverDetails: ReceiverDetails,
    val amount: Double,
    val fee: Double?,
    val transactionType: ITransactionType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        receiverDetails.writeToParcel(parcel, flags)
        parcel.writeDouble(amount)
        // Presence flag followed by the value for the optional fee
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        // The cast requires each ITransactionType given here to also be Parcelable;
        // createFromParcel casts the read value back to ITransactionType.
        parcel.writeParcelable(transactionType as Parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendAgainData> {
        override fun createFromParcel(parcel: Parcel): SendAgainData {
            // Reads in write order; a flag of 0 gives a null fee and no double is read for it.
            return SendAgainData(
                ReceiverDetails.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable<Parcelable>(SendAgainData::class.java.classLoader) as ITransactionType
            )
        }

        override fun newArray(size: Int): Array<SendAgainData?> {
            return arrayOfNulls(size)
        }
    }
}
