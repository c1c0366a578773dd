/*
 * Carries the data of a transaction reversal between Android components by flattening it into a
 * Parcel and rebuilding it from one. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, because a Parcel is read back by position. The nullable receiver
 * and reversalData are preceded by a 0/1 presence flag, while the other nullable parcelables rely
 * on writeParcelable's own null handling.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.ReceiverDetails
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import java.math.BigDecimal

data class RevertTransactionData(
    var initiationType: InitiationType,
    var transactionId: String? = null,
    var receiver: ReceiverDetails? = null,
    var transactionAmount: BigDecimal,
    var transactionFee: BigDecimal?,
    var useSMSChannel: Boolean = false,
    var reportEvent: ReportEvent.NonTransactionEvent.Reversal? = null,
    var reversalData: TransactionReversalHelper.ReversalData? = null,
    val correlationData: CorrelationData? = null
) : Parcelable {
    /**
     * The no-argument form gives a manual initiation, an empty id, zero amount and fee, and null
     * or false for everything else.
     */
    constructor() : this(InitiationType.MANUAL, "", null, BigDecimal.ZERO, BigDecimal.ZERO)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(initiationType, flags)
        parcel.writeString(transactionId)
        // A flag of 0 means null; createFromParcel reads this int first to decide whether to call
        // ReceiverDetails.CREATOR, so the flag and its payload must stay paired.
        if (receiver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiver?.writeToParcel(parcel, flags)
        }
        // Java serialization keeps the BigDecimal scale, so 10.50 comes back as 10.50 rather than
        // 10.5.
        parcel.writeSerializable(transactionAmount)
        parcel.writeSerializable(transactionFee)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (useSMSChannel) 1 else 0)
        parcel.writeParcelable(reportEvent, flags)
        if (reversalData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reversalData?.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(correlationData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevertTransactionData> {
        override fun createFromParcel(parcel: Parcel): RevertTransactionData {
            // The non-null assertion holds for parcels from writeToParcel, since initiationType is
            // a non-null field.
            val initiationType = parcel.readParcelable<InitiationType>(RevertTransactionData::class.java.classLoader)!!
            val transactionId = parcel.readString()
            val receiver = if (parcel.readInt() == 0) null else ReceiverDetails.CREATOR.createFromParcel(parcel)
            val transactionAmount = parcel.readSerializable() as BigDecimal
            // The cast is nullable because a null fee is written as a null serializable.
            val transactionFee = parcel.readSerializable() as BigDecimal?
            val useSMSChannel = parcel.readInt() != 0
            val reportEvent = parcel.readParcelable<ReportEvent.NonTransactionEvent.Reversal>(
                RevertTransactionData::class.java.classLoader
            )
            val reversalData = if (parcel.readInt() == 0) null else TransactionReversalHelper.ReversalData.CREATOR.createFromParcel(parcel)
            val correlationData = parcel.readParcelable<CorrelationData>(RevertTransactionData::class.java.classLoader)

            return RevertTransactionData(
                initiationType,
                transactionId,
                receiver,
                transactionAmount,
                transactionFee,
                useSMSChannel,
                reportEvent,
                reversalData,
                correlationData
            )
        }

        override fun newArray(size: Int): Array<RevertTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
