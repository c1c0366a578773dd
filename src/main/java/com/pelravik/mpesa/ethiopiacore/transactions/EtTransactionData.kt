/*
 * Extends the shared transaction model with utility payments for this market. PayUtility fixes the
 * fields every utility payment needs and turns them into a BI event. GenericPayUtility supplies
 * those fields directly as constructor properties, while DstvPayUtility stores its own fields and
 * maps them onto the shared ones through getters. The private constructor keeps the outer class
 * from being created, so it serves only as a namespace.
 */
package com.pelravik.mpesa.ethiopiacore.transactions

import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The transactions the Ethiopian market adds to the shared [TransactionData].
 */
abstract class EtTransactionData private constructor() {

    /**
     * Paying a utility (DStv, Canal+, the airline, the electricity utility): what the utility
     * payment repository sends once the PIN is entered.
     */
    abstract class PayUtility : TransactionData.PayUtility() {
        /** The utility paid. */
        abstract val provider: UtilityPayment.Provider

        /** The order (smart card, subscriber, booking or meter) number paid for. */
        abstract val orderId: String

        /** The card the order belongs to, for the utilities that have one. */
        abstract val cardNumber: String?

        abstract val amount: BigDecimal

        abstract val currency: String

        /** The id the backend gave the validation of the order. */
        abstract val validationId: String

        /**
         * Re-declared as abstract so that each payment must supply the report data;
         * toTransactionEvent reads the charge and the initiation type from it.
         */
        abstract override val reportData: TransactionReportData

        /** The BI event of the payment. */
        open fun toTransactionEvent(): ReportEvent = ReportEvent.TransactionEvent.PayUtility(
            amount = amount.toPlainString(),
            fee = reportData.charge.takeUnless { it.isNaN() }?.toString(),
            provider = provider.name,
            orderId = orderId,
            cardNumber = cardNumber,
            initiationType = reportData.initiationType,
            currency = currency,
        )
    }

    /**
     * Paying Canal+, the airline or the electricity utility.
     */
    @Parcelize
    data class GenericPayUtility(
        override val reportData: TransactionReportData,
        override val provider: UtilityPayment.Provider,
        override val orderId: String,
        override val cardNumber: String?,
        override val amount: BigDecimal,
        override val currency: String,
        override val validationId: String,
        val providerName: String,
        val providerNumber: String,
    ) : PayUtility()

    /**
     * Paying DStv: a new card, a top up, the current package or another package ([flow] names
     * the operation).
     */
    @Parcelize
    data class DstvPayUtility(
        override val reportData: TransactionReportData,
        val customerReference: String,
        override val amount: BigDecimal,
        val providerName: String,
        val providerNumber: String,
        val payUtilityType: String,
        val accountNumber: String?,
        val supplier: String?,
        val providerId: UtilityPayment.Provider,
        val flow: String,
    ) : PayUtility() {
        /**
         * The shared fields are derived from this class's own fields on each read: orderId from
         * accountNumber (empty when it is null), cardNumber from supplier, currency from
         * payUtilityType and validationId from customerReference. They are not constructor
         * properties, so they are neither parcelled nor compared on their own.
         */
        override val provider: UtilityPayment.Provider get() = providerId
        override val orderId: String get() = accountNumber.orEmpty()
        override val cardNumber: String? get() = supplier
        override val currency: String get() = payUtilityType
        override val validationId: String get() = customerReference

        /**
         * Builds the same fields as the base method but as the other event kind, adding flow as
         * the operation. toPlainString avoids exponent form, so an amount of 1E+3 is sent as
         * "1000", and a NaN charge is sent as a null fee.
         */
        override fun toTransactionEvent(): ReportEvent = ReportEvent.TransactionEvent.DstvPayUtility(
            amount = amount.toPlainString(),
            fee = reportData.charge.takeUnless { it.isNaN() }?.toString(),
            provider = provider.name,
            operation = flow,
            orderId = orderId,
            cardNumber = cardNumber,
            initiationType = reportData.initiationType,
            currency = currency,
        )
    }
}
