/*
 * A Parcelable value holding a business's name, short code, till number and optional photo URL,
 * written and read by hand. writeToParcel and CREATOR must keep the same field order, because a
 * Parcel is read back in the order it was written.
 */
package com.obsarix.payments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The business a payment link or request is paid to: its name and the short code or till number
 * that receives the money.
 */
data class PaymentSender(
    val name: String = "",
    val shortCode: String = "",
    val tillNumber: String = "",
    val photoUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortCode)
        parcel.writeString(tillNumber)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSender> = object : Parcelable.Creator<PaymentSender> {
            // Null strings read back as empty for the first three fields, so they are never null
            // after a round trip, while photoUrl stays nullable.
            override fun createFromParcel(parcel: Parcel): PaymentSender = PaymentSender(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PaymentSender?> = arrayOfNulls(size)
        }
    }
}
