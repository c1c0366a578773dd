/*
 * Describes the starting point of a buy goods payment as a Parcelable subclass. Each subclass
 * passes its till number, amount and editability flags up to the base constructor. Some flows
 * derive editability from whether a value was given; for example, AppLinkFlow("123", null) fixes
 * the till but leaves the amount editable, so isEditableFlow is true. QR and payment flows always
 * fix the till. The pay with M-PESA flows keep it editable even when a till number is given.
 * transactionType keeps its BUY_GOODS default in every subclass here. Rapid action and QR details
 * are exposed through open properties that default to false or null.
 */
package com.obsarix.transactions.flows

import android.os.Parcelable
import com.obsarix.payments.model.PaymentType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * How a buy goods (pay a till) transaction starts: what is already known (till number, amount)
 * and may not be changed, and where it comes from.
 */
abstract class BuyGoodsFlow(
    open val tillNumber: String? = null,
    open val tillNumberEditable: Boolean = true,
    open val amount: Double? = null,
    open val amountEditable: Boolean = true,
    open val transactionType: TransactionType = TransactionType.BUY_GOODS
) : Parcelable {

    /** Whether the user may change anything. */
    fun isEditableFlow(): Boolean = tillNumberEditable || amountEditable

    /**
     * Decided by subclass type, so a new pay with M-PESA flow must be added here for this to be
     * true.
     */
    val isPayWithMpesa: Boolean
        get() = this is PayWithMpesaFlow || this is RapidActionPayWithMpesaFlow || this is RapidActionPayWithMpesaFrequentFlow

    /**
     * Overridden to true by RapidActionQrCodeFlow, RapidActionPayWithMpesaFlow and
     * RapidActionPayWithMpesaFrequentFlow.
     */
    open val isRapidActionFlow: Boolean
        get() = false

    /**
     * Overridden only by QrCodeFlow and RapidActionQrCodeFlow.
     */
    open val qrVersion: String?
        get() = null

    /** Reference of the payment, when the flow pays a payment link or request. */
    open val reference: String?
        get() = null

    /** The user types everything. */
    @Parcelize
    class RegularFlow : BuyGoodsFlow()

    /** Started from an app link, with the till number and amount it carries. */
    @Parcelize
    class AppLinkFlow(
        override val tillNumber: String? = null,
        override val amount: Double? = null
    ) : BuyGoodsFlow(tillNumber, tillNumber == null, amount, amount == null)

    /** Started from an announcement. */
    @Parcelize
    data object AnnouncementFlow : BuyGoodsFlow()

    /** Started from a chat with the business. */
    @Parcelize
    class ChatRegularFlow(
        override val tillNumber: String?,
        val shortCode: String?
    ) : BuyGoodsFlow(tillNumber, tillNumber == null)

    /** Started from a scanned QR code. */
    @Parcelize
    class QrCodeFlow(
        override val tillNumber: String,
        override val amount: Double?,
        override val qrVersion: String?,
        val qrOperatorId: String? = null,
        val qrShortCode: String? = null
    ) : BuyGoodsFlow(tillNumber, false, amount, amount == null)

    /** A QR code scanned from the rapid actions. */
    @Parcelize
    class RapidActionQrCodeFlow(
        override val tillNumber: String,
        override val amount: Double?,
        override val qrVersion: String?
    ) : BuyGoodsFlow(tillNumber, false, amount, amount == null) {
        /**
         * Not a constructor property, so it stays out of the parcel; it gets the value true again
         * whenever the object is re-created.
         */
        @IgnoredOnParcel
        override val isRapidActionFlow: Boolean = true
    }

    /** Pays a payment link or a payment request. */
    @Parcelize
    class PaymentFlow(
        override val tillNumber: String,
        override val amount: Double?,
        val paymentId: String,
        val paymentType: PaymentType,
        override val reference: String? = null
    ) : BuyGoodsFlow(tillNumber, false, amount, amount == null)

    /** Repeats a frequent transaction. */
    @Parcelize
    class FrequentTransaction(
        override val tillNumber: String?,
        val initiationType: InitiationType = InitiationType.TRANSACT_TAB_FREQUENT
    ) : BuyGoodsFlow(tillNumber, tillNumber == null)

    /** Started from the pay with M-PESA screen, with the till number picked there. */
    @Parcelize
    class PayWithMpesaFlow(override val tillNumber: String?) : BuyGoodsFlow(tillNumber, true)

    /** Pay with M-PESA from the rapid actions. */
    @Parcelize
    class RapidActionPayWithMpesaFlow(override val tillNumber: String? = null) : BuyGoodsFlow(tillNumber, true) {
        /**
         * Excluded from the parcel for the same reason; a restored instance still reports true.
         */
        @IgnoredOnParcel
        override val isRapidActionFlow: Boolean = true
    }

    /** A frequent receiver of pay with M-PESA, from the rapid actions. */
    @Parcelize
    class RapidActionPayWithMpesaFrequentFlow(override val tillNumber: String?) : BuyGoodsFlow(tillNumber, true) {
        @IgnoredOnParcel
        override val isRapidActionFlow: Boolean = true
    }
}
