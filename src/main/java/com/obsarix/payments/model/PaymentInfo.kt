/*
 * Holds one payment record that can be passed between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two methods must be changed together. The sender and receiver write
 * themselves, and an int flag comes before the optional receiver. Enums travel as their names,
 * while amount and date travel as Serializable values.
 */
package com.obsarix.payments.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.utils.CurrencyHelper
import java.math.BigDecimal
import java.util.Date

@Suppress("unused")
data class PaymentInfo(
    val id: String,
    val linkUrl: String,
    val sender: PaymentSender,
    val receiver: PaymentReceiver?,
    val description: String,
    val amount: BigDecimal,
    val date: Date,
    val rawDate: String,
    val status: PaymentStatus,
    val transactionId: String?,
    val currency: String,
    val paymentType: PaymentType
) : Parcelable {
    /**
     * name and photoUrl are read from sender on each access, not stored, so they always match the
     * current sender.
     */
    val name get() = sender.name
    val photoUrl get() = sender.photoUrl
    /**
     * The symbol is worked out through CurrencyHelper on every access, from the stored currency
     * code.
     */
    val displayCurrency get() = CurrencyHelper.convertCodeToSymbol(currency)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(linkUrl)
        sender.writeToParcel(parcel, flags)
        // Presence flag for the optional receiver
        if (receiver != null) {
            // 1 means receiver fields follow; the reader's hasReceiver check treats any non-zero
            // value this way.
            parcel.writeInt(1)
            receiver.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(date)
        parcel.writeString(rawDate)
        // The enum is stored by name, so renaming a constant makes valueOf throw on parcels
        // written before the rename.
        parcel.writeString(status.name)
        // transactionId may be null; the reader reads it back without the !! used on the other
        // strings.
        parcel.writeString(transactionId)
        parcel.writeString(currency)
        parcel.writeString(paymentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            // Each required string is asserted with !!, so a null in a required slot throws a
            // NullPointerException.
            val id = parcel.readString()!!
            val linkUrl = parcel.readString()!!
            val sender = PaymentSender.CREATOR.createFromParcel(parcel)
            val hasReceiver = parcel.readInt()
            // The receiver's parcelable form is its three strings, in constructor order.
            val receiver = if (hasReceiver == 0) null else PaymentReceiver(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            val description = parcel.readString()!!
            // The casts assume the writer's exact order; any mismatch throws a ClassCastException.
            val amount = parcel.readSerializable() as BigDecimal
            val date = parcel.readSerializable() as Date
            val rawDate = parcel.readString()!!
            val status = PaymentStatus.valueOf(parcel.readString()!!)
            val transactionId = parcel.readString()
            val currency = parcel.readString()!!
            val paymentType = PaymentType.valueOf(parcel.readString()!!)

            return PaymentInfo(
                id,
                linkUrl,
                sender,
                receiver,
                description,
                amount,
                date,
                rawDate,
                status,
                transactionId,
                currency,
                paymentType
            )
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = Creator()
    }
}
