package com.obsarix.transactions.flows

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration for Send To Business transaction flows: which MSISDN and amount
 * are preset and whether the user may edit them.
 */
sealed class SendToBusinessFlow(
    open val msisdn: String? = null,
    val msisdnEditable: Boolean,
    open val amount: Double? = null,
    val amountEditable: Boolean
) : Parcelable {

    /**
     * Announcement Flow - no preset MSISDN or amount, both editable
     */
    @Parcelize
    object AnnouncementFlow : SendToBusinessFlow(
        msisdnEditable = true,
        amountEditable = true
    )

    /**
     * App link flow - a value that is supplied is fixed, a missing one stays editable
     */
    @Parcelize
    class AppLinkFlow(
        override val msisdn: String? = null,
        override val amount: Double? = null
    ) : SendToBusinessFlow(
        msisdn = msisdn,
        msisdnEditable = msisdn == null,
        amount = amount,
        amountEditable = amount == null
    )

    /**
     * Chat flow - fixed MSISDN, editable amount
     */
    @Parcelize
    class ChatFlow(
        override val msisdn: String?
    ) : SendToBusinessFlow(
        msisdn = msisdn,
        msisdnEditable = false,
        amount = null,
        amountEditable = true
    )

    /**
     * QR code flow - fixed MSISDN, amount editable only when the code carries none
     */
    @Parcelize
    class QrCodeFlow(
        private val qrMsisdn: String,
        private val qrAmount: Double?,
        val qrVersion: String
    ) : SendToBusinessFlow(
        msisdn = qrMsisdn,
        msisdnEditable = false,
        amount = qrAmount,
        amountEditable = qrAmount == null
    )

    /**
     * Regular flow - no preset MSISDN or amount, both editable
     */
    @Parcelize
    class RegularFlow : SendToBusinessFlow(
        msisdnEditable = true,
        amountEditable = true
    )

    /**
     * Check if any field in this flow is editable
     */
    val isEditableFlow: Boolean
        get() = msisdnEditable || amountEditable
}
