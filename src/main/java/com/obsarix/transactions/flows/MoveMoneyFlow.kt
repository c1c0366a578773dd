/*
 * Describes how a money-moving transaction starts, as a sealed Parcelable tree. So far it holds
 * only SendMoneyFlow, whose subclasses pass a phone number and amount up to the base. The base
 * then derives whether each field is editable from whether it was given. The QR subclasses add the
 * QR version. SendAgain takes both values from the earlier transaction's data.
 */
package com.obsarix.transactions.flows

import android.os.Parcelable
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.SendAgainData
import kotlinx.parcelize.Parcelize

/**
 * How a transaction that moves money to a person starts.
 */
sealed class MoveMoneyFlow : Parcelable {

    /** Sending money to a phone number. */
    sealed class SendMoneyFlow(
        open val msisdn: String? = null,
        open val amount: Double? = null
    ) : MoveMoneyFlow() {

        /**
         * Editable only when no number was given; for example, a QR code flow always fixes it.
         */
        val isMsisdnEditable: Boolean
            get() = msisdn == null

        /**
         * For example, SendAgain with an amount of 300.0 leaves the amount fixed.
         */
        val isAmountEditable: Boolean
            get() = amount == null

        open val qrVersion: String?
            get() = null

        /**
         * True only in RapidActionQrCodeFlow, where it is a getter, so there is nothing to parcel.
         */
        open val isRapidActionFlow: Boolean
            get() = false

        /** Started from a scanned QR code. */
        @Parcelize
        class QrCodeFlow(
            override val msisdn: String,
            override val amount: Double?,
            override val qrVersion: String?
        ) : SendMoneyFlow(msisdn, amount)

        /** A QR code scanned from the rapid actions. */
        @Parcelize
        class RapidActionQrCodeFlow(
            override val msisdn: String,
            override val amount: Double?,
            override val qrVersion: String?
        ) : SendMoneyFlow(msisdn, amount) {
            override val isRapidActionFlow: Boolean
                get() = true
        }

        /** Sends again the money of a transaction of the statements. */
        @Parcelize
        class SendAgain(val data: SendAgainData) : SendMoneyFlow(data.receiverDetails.number, data.amount)
    }
}
