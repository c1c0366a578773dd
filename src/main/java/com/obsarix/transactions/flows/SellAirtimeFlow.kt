package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents one of the many flows to arrive at the Sell Airtime screen
 *
 * @param msisdn MSISDN of the subscriber to receive airtime
 * @param msisdnEditable boolean if the MSISDN field is editable or not
 * @param amount Amount that must be paid for the airtime to be sold
 * @param amountEditable boolean if the Amount field is editable or not
 */
sealed class SellAirtimeFlow(
    open val msisdn: String?,
    val msisdnEditable: Boolean,
    open val amount: Double?,
    val amountEditable: Boolean
) : Parcelable {

    /**
     * False only when both fields are fixed, e.g. a QrCodeFlow with a non-null amount, or an
     * AppLinkFlow with both values given.
     */
    val isEditableFlow: Boolean
        get() = msisdnEditable || amountEditable

    /**
     * Regular flow, where both the MSISDN and the amount are editable
     */
    class RegularFlow() : SellAirtimeFlow(msisdn = null, msisdnEditable = true, amount = null, amountEditable = true), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularFlow> {
                override fun createFromParcel(source: Parcel): RegularFlow {
                    // Consumes the placeholder int from writeToParcel so the parcel position
                    // matches what was written.
                    source.readInt()
                    return RegularFlow()
                }

                override fun newArray(size: Int) = arrayOfNulls<RegularFlow>(size)
            }
        }
    }

    /**
     * App_Link flow, where the MSISDN and amount may be provided; a provided field is not editable
     *
     * @param msisdn MSISDN of the subscriber to receive airtime
     * @param amount airtime amount to be bought
     */
    class AppLinkFlow (
        override val msisdn: String? = null,
        override val amount: Double? = null
    ) : SellAirtimeFlow(
        msisdn = msisdn,
        msisdnEditable = msisdn == null,
        amount = amount,
        amountEditable = amount == null
    ), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(msisdn)
            // Parcel has no nullable double, so a 1 or 0 flag goes first and the double is written
            // only when the flag is 1. This order must match createFromParcel.
            if (amount != null){
                dest.writeInt(1)
                dest.writeDouble(amount)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppLinkFlow> {
                override fun createFromParcel(source: Parcel): AppLinkFlow {
                    val msisdn = source.readString()
                    // The flag written before the amount says whether a double follows, so a null
                    // amount stays null after unparcelling.
                    val amount = if (source.readInt() != 0) source.readDouble() else null
                    return AppLinkFlow(msisdn = msisdn, amount = amount)
                }

                override fun newArray(size: Int) = arrayOfNulls<AppLinkFlow>(size)
            }
        }
    }

    /**
     * QR Code Flow
     *
     * @param qrTillNumber target till number to receive the airtime
     * @param qrAmount airtime amount, editable when not provided
     * @param qrVersion version of the scanned QR code
     */
    class QrCodeFlow(
        private val qrTillNumber: String,
        private val qrAmount: Double?,
        val qrVersion: String
    ) : SellAirtimeFlow(
        msisdn = qrTillNumber,
        msisdnEditable = false,
        amount = qrAmount,
        amountEditable = qrAmount == null
    ), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrTillNumber)
            if (qrAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(qrAmount)
            }
            dest.writeString(qrVersion)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QrCodeFlow> {
                override fun createFromParcel(source: Parcel): QrCodeFlow {
                    val qrTillNumber = source.readString()
                    // Reads in the same order as writeToParcel: till number, amount flag, optional
                    // amount, version. Reordering either side shifts every later field.
                    val qrAmount = if (source.readInt() == 0) null else source.readDouble()
                    val qrVersion = source.readString()
                    // The till number and version are written from non-null properties, so the
                    // reads are expected to be non-null here.
                    return QrCodeFlow(qrTillNumber = qrTillNumber!!, qrAmount = qrAmount, qrVersion = qrVersion!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<QrCodeFlow>(size)
            }
        }
    }

    /**
     * Announcement Flow
     */
    object AnnouncementFlow: SellAirtimeFlow(msisdn = null, msisdnEditable = true, amount = null, amountEditable = true), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(source: Parcel): AnnouncementFlow {
                source.readInt()
                // Returns the singleton rather than a new instance, so identity checks on
                // AnnouncementFlow still hold after unparcelling.
                return AnnouncementFlow
            }

            override fun newArray(size: Int) = arrayOfNulls<AnnouncementFlow>(size)
        }
    }
}
