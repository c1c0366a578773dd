/*
 * Defines the parcelable payloads a transaction carries to PIN validation. The abstract base has a
 * reportData getter that returns null unless a subclass overrides it. Each transaction kind is a
 * nested Parcelize data class or object, parcelled from its constructor properties, so every
 * property type must be one Parcelize can write. Subclasses differ in the money type they use
 * (BigDecimal or Double), in whether correlationData and reportData are required, and in the id
 * they carry (transactionId, validationId, verificationId or id). In this file, only the two fuel
 * sale classes build their own BI event.
 */
package com.obsarix.transactions.models

import android.os.Parcelable
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.TransactionType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.transaction.WithdrawType
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * The data a transaction sends once the PIN is entered. The flow's view model builds it for
 * ValidateTransactionActivity, whose view model hands it with the PIN (as
 * [TransactionConfirmationData]) to the repository of the transaction. Markets add their own
 * transactions by extending this class.
 */
abstract class TransactionData : Parcelable {

    /** Report data of the transaction for the BI reporting, when the transaction has one. */
    open val reportData: TransactionReportData?
        get() = null

    /** Nothing to send: stands in for missing data. */
    @Parcelize
    data object UndefinedTransactionData : TransactionData()

    /**
     * Pays a till. Amount and fee are BigDecimal, reportData and correlationData are required, and
     * the many optional fields default to null or false, so callers pass only what their flow
     * knows.
     */
    @Parcelize
    data class BuyGoods(
        val transactionId: String,
        val amount: BigDecimal,
        val fee: BigDecimal?,
        /** Till number paid. */
        val receiver: String,
        val currency: String,
        val needsOverdraw: Boolean = false,
        val sessionBalance: Double = 0.0,
        override val reportData: TransactionReportData,
        val description: String? = null,
        val paymentId: String? = null,
        val shortCode: String? = null,
        val operatorId: String? = null,
        val name: String? = null,
        val transactionType: ITransactionType? = null,
        val correlationData: CorrelationData,
        val miniAppDetails: MiniAppDetails? = null,
        val recipient: Recipient? = null,
        val unregisteredReceiver: Boolean = false,
        val chatIdentifier: String? = null,
        val textToShare: String? = null
    ) : TransactionData()

    /**
     * accountNumber is nullable but has no default, so every caller must pass it, even as null.
     */
    @Parcelize
    data class PayBill(
        val transactionId: String,
        val amount: BigDecimal,
        val fee: BigDecimal?,
        /** Pay bill number paid. */
        val receiver: String,
        val accountNumber: String?,
        val currency: String,
        val needsOverdraw: Boolean = false,
        override val reportData: TransactionReportData,
        val description: String? = null,
        val miniAppDetails: MiniAppDetails? = null,
        val correlationData: CorrelationData,
        val transactionType: ITransactionType? = null,
        val name: String? = null,
        val sessionBalance: Double = 0.0
    ) : TransactionData()

    /**
     * amount and fee are Double rather than BigDecimal, so values copied from a BigDecimal-based
     * class need an explicit conversion; fee defaults to null.
     */
    @Parcelize
    data class PayCustomer(
        val transactionId: String,
        val amount: Double,
        val fee: Double? = null,
        /** Phone number of the customer paid. */
        val receiver: String,
        val currency: String,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData,
        val unregisteredReceiver: Boolean = false,
        val description: String? = null,
        val needsOverdraw: Boolean = false,
        val chatIdentifier: String? = null,
        val shortCode: String? = null,
        val textToShare: String? = null
    ) : TransactionData()

    /**
     * reportData and correlationData both default to null here, so this payment may carry no
     * report data at all.
     */
    @Parcelize
    data class SendToBusiness(
        val transactionId: String,
        val amount: BigDecimal,
        val fee: BigDecimal? = null,
        val receiver: String,
        val currency: String,
        override val reportData: TransactionReportData? = null,
        val correlationData: CorrelationData? = null,
        val chatIdentifier: String? = null,
        val shortCode: String? = null,
        val textToShare: String? = null
    ) : TransactionData()

    /**
     * storeNumber is nullable without a default; receiver holds the agent number and needsOverdraw
     * defaults to false.
     */
    @Parcelize
    data class WithdrawAtAgent(
        val transactionId: String,
        val amount: BigDecimal,
        val fee: BigDecimal?,
        /** Agent number. */
        val receiver: String,
        val storeNumber: String?,
        val currency: String,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData,
        val needsOverdraw: Boolean = false
    ) : TransactionData()

    /**
     * Identified by validationId rather than transactionId; additionalDescription is the only
     * optional field.
     */
    @Parcelize
    data class SendToBank(
        val validationId: String,
        val amount: BigDecimal,
        val fee: BigDecimal?,
        /** Business number of the bank. */
        val receiver: String,
        /** Account number at the bank. */
        val bankBusinessNumber: String,
        val currency: String,
        override val reportData: TransactionReportData,
        val additionalDescription: String? = null,
        val correlationData: CorrelationData
    ) : TransactionData()

    /**
     * amount is a var, so it can change after construction, and that change also alters equals,
     * hashCode and what is parcelled afterwards.
     */
    @Parcelize
    data class WithdrawToOtherBank(
        val transactionId: String,
        var amount: BigDecimal,
        val fee: BigDecimal?,
        val currency: String,
        val bankId: String,
        val bankIdentifier: String,
        val reference: String?,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData? = null
    ) : TransactionData()

    /**
     * Double amounts; receiver defaults to null while correlationData is required.
     */
    @Parcelize
    data class WithdrawToOwner(
        val transactionId: String,
        val amount: Double,
        val fee: Double? = null,
        val currency: String,
        val receiver: String? = null,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData
    ) : TransactionData()

    /**
     * Carries no fee and no correlationData; withdrawType and bankPaymentItemType share the
     * WithdrawType type and are both nullable without defaults.
     */
    @Parcelize
    data class WithdrawToBank(
        val transactionId: String,
        val amount: Double,
        val currency: String,
        val withdrawAccount: String?,
        val withdrawType: WithdrawType?,
        val bankPaymentItemType: WithdrawType?,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * Carries no amount or account, only reportData and a transactionCategory string.
     */
    @Parcelize
    data class WithdrawToBankFromAllStores(
        override val reportData: TransactionReportData,
        val transactionCategory: String
    ) : TransactionData()

    /**
     * Double amount with an optional fee; receiver and correlationData are required.
     */
    @Parcelize
    data class SellAirtime(
        val transactionId: String,
        val amount: Double,
        val fee: Double? = null,
        val receiver: String,
        val currency: String,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData
    ) : TransactionData()

    /**
     * Identified by id; customerNumber is required, while customerName and customerNumberId may be
     * null.
     */
    @Parcelize
    data class DepositToCustomer(
        val id: String,
        val customerName: String?,
        val customerNumber: String,
        val customerNumberId: String?,
        val amount: Double,
        val currency: String,
        override val reportData: TransactionReportData,
        val correlationData: CorrelationData
    ) : TransactionData()

    /**
     * Carries no amount; voucherCode, phoneNumber and the analyticsEvent string are all required.
     */
    @Parcelize
    data class GiveCashToUnregisteredUsers(
        val validationId: String,
        val currency: String,
        val voucherCode: String,
        val phoneNumber: String,
        val analyticsEvent: String,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * BigDecimal amount; posNestedTransactionMetadata, accountType and correlationData default to
     * null.
     */
    @Parcelize
    data class BusinessDeposit(
        val transactionId: String,
        val amount: BigDecimal,
        val currency: String,
        val agentNumber: String,
        val storeNumber: String?,
        val fullName: String?,
        override val reportData: TransactionReportData,
        val posNestedTransactionMetadata: AnalyticsEvent.CustomEventFeature? = null,
        val accountType: String? = null,
        val correlationData: CorrelationData? = null
    ) : TransactionData()

    /**
     * Identified by verificationId, and correlationData is required here. storeNumber comes before
     * agentNumber, the reverse of BusinessDeposit, so pass both by name.
     */
    @Parcelize
    data class BusinessWithdrawal(
        val verificationId: String,
        val amount: BigDecimal,
        val currency: String,
        val storeNumber: String?,
        val agentNumber: String,
        override val reportData: TransactionReportData,
        val posNestedTransactionMetadata: AnalyticsEvent.CustomEventFeature? = null,
        val correlationData: CorrelationData
    ) : TransactionData()

    /**
     * Both accounts are nullable and have no defaults, so callers must pass them explicitly.
     */
    @Parcelize
    data class MoveMoneyBetweenAccounts(
        val validationId: String,
        val amount: BigDecimal,
        val currency: String,
        val senderAccount: String?,
        val receiverAccount: String?,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * sender and receiver are required strings; analyticFeature defaults to null.
     */
    @Parcelize
    data class FloatAdministration(
        val id: String,
        val sender: String,
        val receiver: String,
        val amount: Double,
        val currency: String,
        override val reportData: TransactionReportData,
        val analyticFeature: AnalyticsEvent.CustomEventFeature? = null
    ) : TransactionData()

    /**
     * reportData follows the defaulted description, so it must be passed by name whenever
     * description is left at its default.
     */
    @Parcelize
    data class RollUpFunds(
        val amount: Double,
        val currency: String,
        val description: String? = null,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * description is nullable but, unlike RollUpFunds, has no default.
     */
    @Parcelize
    data class RollUpOneStore(
        val childNumber: String,
        val amount: Double,
        val currency: String,
        val description: String?,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * Carries only reportData, with no amount or store.
     */
    @Parcelize
    data class RollUpAllStores(override val reportData: TransactionReportData) : TransactionData()

    /**
     * The dates are strings, unlike the Date fields of RequestExportStatements; operatorId and
     * reportData default to null.
     */
    @Parcelize
    data class CashUpReport(
        val operatorId: String? = null,
        val startDate: String,
        val endDate: String,
        override val reportData: TransactionReportData? = null
    ) : TransactionData()

    /**
     * Both fields have defaults, so PayToMany() is valid, and its reportData is then null.
     */
    @Parcelize
    data class PayToMany(
        val groupName: String? = null,
        override val reportData: TransactionReportData? = null
    ) : TransactionData()

    /**
     * Does not override reportData, so the base getter returns null. transactionType and
     * biReportingType are plain strings here, not ITransactionType.
     */
    @Parcelize
    data class CreatePayment(
        val amount: Double,
        val currency: String,
        val description: String,
        val transactionType: String,
        val biReportingType: String,
        val chatIdentifier: String? = null,
        val customerPhoneNumber: String? = null,
        val receiver: String? = null,
        val shortCode: String? = null,
        val textToShare: String? = null
    ) : TransactionData()

    /**
     * Keyed by lenderId and loanOfferId, with a Double amount and required reportData.
     */
    @Parcelize
    data class RequestTermLoan(
        val lenderId: String,
        val loanOfferId: String,
        val amount: Double,
        val currency: String,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * Keyed by lenderId and statementId; it has the same money fields as RequestTermLoan.
     */
    @Parcelize
    data class PayTermLoan(
        val lenderId: String,
        val statementId: String,
        val amount: Double,
        val currency: String,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * BigDecimal amount for the given Vehicle, with no fee field.
     */
    @Parcelize
    data class PayFuel(
        val amount: BigDecimal,
        val currency: String,
        val vehicle: Vehicle,
        override val reportData: TransactionReportData
    ) : TransactionData()

    /**
     * Without a reportData override, reportData is null. The plate is split into code, region and
     * number, and isSubsidySelected defaults to false.
     */
    @Parcelize
    data class AddVehicle(
        val nickname: String?,
        val plateCode: String,
        val plateRegion: String,
        val plateNumber: String,
        val fuelType: String,
        val isSubsidySelected: Boolean = false
    ) : TransactionData()

    /**
     * Wraps the whole Vehicle; reportData stays null through the base getter.
     */
    @Parcelize
    data class EditVehicle(val vehicle: Vehicle) : TransactionData()

    /**
     * toTransactionEvent writes amount with toPlainString, so a BigDecimal of 1E+3 becomes "1000",
     * not "1E+3". It copies the nullable plate, fuel and mileage fields unchanged, and takes
     * initiationType, userAuthenticationType and currency from reportData.
     */
    @Parcelize
    data class SellFuel(
        val validationId: String,
        val amount: BigDecimal,
        val plateCode: String?,
        val plateRegion: String?,
        val plateNumber: String?,
        val fuelType: String?,
        val fuelCapacity: String?,
        val mileage: String?,
        override val reportData: TransactionReportData,
        val customerDisplayName: String? = null
    ) : TransactionData() {
        /** The BI event of the sale. */
        fun toTransactionEvent(): ReportEvent.TransactionEvent.SellFuel = ReportEvent.TransactionEvent.SellFuel(
            transactionType = TransactionType.SELL_FUEL,
            amount = amount.toPlainString(),
            fuelType = fuelType,
            plateCode = plateCode,
            plateNumber = plateNumber,
            plateRegion = plateRegion,
            mileage = mileage,
            fuelCapacity = fuelCapacity,
            initiationType = reportData.initiationType,
            userAuthenticationType = reportData.userAuthenticationType,
            currency = reportData.currency,
        )
    }

    /**
     * amount is optional here. toTransactionEvent fills the event like SellFuel but passes neither
     * amount nor fuelCode; the context fields again come from reportData.
     */
    @Parcelize
    data class SellFuelByCode(
        val validationId: String,
        val fuelCode: String,
        val plateCode: String?,
        val plateRegion: String?,
        val plateNumber: String?,
        val fuelType: String?,
        val fuelCapacity: String?,
        val mileage: String?,
        override val reportData: TransactionReportData,
        val amount: BigDecimal? = null,
        val customerDisplayName: String? = null
    ) : TransactionData() {
        /** The BI event of the sale. */
        fun toTransactionEvent(): ReportEvent.TransactionEvent.SellFuelByCode = ReportEvent.TransactionEvent.SellFuelByCode(
            transactionType = TransactionType.SELL_FUEL_BY_CODE,
            fuelType = fuelType,
            plateCode = plateCode,
            plateNumber = plateNumber,
            plateRegion = plateRegion,
            mileage = mileage,
            fuelCapacity = fuelCapacity,
            initiationType = reportData.initiationType,
            userAuthenticationType = reportData.userAuthenticationType,
            currency = reportData.currency,
        )
    }

    /**
     * Double amount; transactionType is a required ITransactionType, while renewable and validity
     * are nullable strings.
     */
    @Parcelize
    data class SellPackage(
        override val reportData: TransactionReportData,
        val transactionType: ITransactionType,
        val bundleName: String?,
        val bundleType: String?,
        /** Phone number the package is sold to. */
        val receiverMsisdn: String,
        val currency: String,
        /** Id of the package (bundle) sold. */
        val packageId: String,
        val bundleDescription: String?,
        val categoryName: String?,
        val categoryType: String?,
        val amount: Double,
        val renewable: String?,
        val validity: String?
    ) : TransactionData()

    /**
     * No reportData override, so reportData is null; all four identifiers are required strings.
     */
    @Parcelize
    data class SimReplacement(
        val tillNumber: String,
        val msisdnToReplace: String,
        val imsiNumber: String,
        val iccidNumber: String
    ) : TransactionData()

    /**
     * dateOfBirth is a nullable string, not a Date; the document type and number are required, and
     * reportData stays null.
     */
    @Parcelize
    data class RegisterCustomer(
        val firstName: String,
        val middleName: String?,
        val lastName: String,
        val dateOfBirth: String?,
        val contactNumber: String?,
        val documentIdType: DocumentIdType,
        val documentIdNumber: String
    ) : TransactionData()

    /**
     * Carries the whole OrganizationOperator; all four operator classes carry shortCode and
     * isChildStoreRequest.
     */
    @Parcelize
    data class CreateOperator(
        val operator: OrganizationOperator,
        val shortCode: String,
        val isChildStoreRequest: Boolean
    ) : TransactionData()

    /**
     * operatorName may be null, while operatorId is required.
     */
    @Parcelize
    data class RemoveOperator(
        val operatorName: String?,
        val operatorId: String,
        val shortCode: String,
        val isChildStoreRequest: Boolean
    ) : TransactionData()

    @Parcelize
    data class ResetOperatorPin(
        val operatorId: String,
        val shortCode: String,
        val isChildStoreRequest: Boolean
    ) : TransactionData()

    /**
     * newStatus is the OperatorStatus to apply to the operator named by operatorId.
     */
    @Parcelize
    data class ChangeOperatorStatus(
        val operatorId: String,
        val shortCode: String,
        val newStatus: OperatorStatus,
        val isChildStoreRequest: Boolean
    ) : TransactionData()

    /**
     * The range uses java.util.Date and is parcelled along with the email; reportData is null.
     */
    @Parcelize
    data class RequestExportStatements(
        val email: String,
        val startDate: Date,
        val endDate: Date
    ) : TransactionData()

    /**
     * Payment of a utility (TV, electricity, airline...). Each market's utility flows extend it
     * with the fields their provider needs.
     */
    abstract class PayUtility : TransactionData()

    /**
     * How a consumer pays: from the M-PESA balance or with Bonga points.
     */
    sealed class ConsumerPaymentMethod : Parcelable {
        // A data object, so every reference is the same instance and compares equal.
        @Parcelize
        data object MPesaBalance : ConsumerPaymentMethod()

        // points is a plain Int count, with no range check in this class.
        @Parcelize
        data class BongaPoints(val points: Int) : ConsumerPaymentMethod()
    }
}
