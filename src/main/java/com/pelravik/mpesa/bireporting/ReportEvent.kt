/*
 * Models every event the app reports to BI and analytics as small value types under one abstract
 * root: transaction kinds, non-transaction actions and pre-validation parameter sets. A
 * transaction's analytics tags are built once in TransactionEvent.getAnalyticsTags from the common
 * fields plus two hooks, analyticsTransactionName and ownAnalyticsParameters, which a kind may
 * override. Each non-transaction action returns a fixed EventName and a list of BIType parameters,
 * sharing the status and toParameter helpers. A few of them also implement AnalyticEvent and turn
 * that same list into their analytics map. Pre-validation kinds all return commonParameters. The
 * types declare only val properties and need no call order.
 */
package com.pelravik.mpesa.bireporting

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.analytics.AnalyticsEvent
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.providers.analytics.*
import com.pelravik.mpesa.bireporting.type.DashboardType
import com.pelravik.mpesa.bireporting.type.EnrichedType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.LaunchModeType
import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.pelravik.mpesa.bireporting.type.PaymentMethodType
import com.pelravik.mpesa.bireporting.type.PaymentType
import com.pelravik.mpesa.bireporting.type.ProfileType
import com.pelravik.mpesa.bireporting.type.QRType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.bireporting.type.StoreType
import com.pelravik.mpesa.bireporting.type.TransactionType
import com.pelravik.mpesa.bireporting.type.TransferType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.pelravik.mpesa.bireporting.type.VicinityType
import com.pelravik.mpesa.analytics.AnalyticsValues.PARAM_ELAPSED_TIME
import com.pelravik.mpesa.analytics.AnalyticsValues.PARAM_FIRST_TIME_LOGIN_TYPE
import com.pelravik.mpesa.analytics.AnalyticsValues.PARAM_TYPE
import kotlinx.parcelize.Parcelize

/**
 * An event reported to BI (and, for the events that are also an [AnalyticEvent], to analytics).
 *
 * - [TransactionEvent]: a money transaction; [BIReporting] turns its fields into BI parameters.
 * - [NonTransactionEvent]: anything else the user did; it names its BI event and lists its own
 *   parameters.
 * - [TransactionPreValidationEvent]: the parameters added to a transaction's pre-validation report.
 */
abstract class ReportEvent {

    /**
     * A transaction. Every transaction reports how it was started, how the user authenticated and
     * the currency, then the fields of its kind.
     */
    abstract class TransactionEvent : ReportEvent(), AnalyticsEvent {
        /**
         * Non-null, and every kind defaults it to UNKNOWN, so the Initiation tag is always present
         * in getAnalyticsTags.
         */
        abstract val initiationType: InitiationType
        /**
         * When this is null the UserAuthentication tag is left out entirely. Currency differs: its
         * tag is wrapped and kept even when currency is null.
         */
        abstract val userAuthenticationType: UserAuthenticationType?
        abstract val currency: String?

        /** The transaction's name in its tags ([BIType.Transaction]); null for kinds that send none. */
        protected open val analyticsTransactionName: String?
            get() = null

        /** The tags of the transaction's own kind, after the common ones. */
        protected open fun ownAnalyticsParameters(): List<BIType> = emptyList()

        /**
         * The tags sent with the transaction's confirmation: how it was started, how the user
         * authenticated, the currency, the transaction's name when [setEventName] is true, then the
         * fields of its kind.
         */
        override fun getAnalyticsTags(setEventName: Boolean): Map<String, String> = listOfNotNull(
            BIType.Initiation(initiationType),
            userAuthenticationType?.let { BIType.UserAuthentication(it) },
            BIType.Currency(currency),
            analyticsTransactionName?.takeIf { setEventName }?.let { BIType.Transaction(it) },
        ).plus(ownAnalyticsParameters()).associate { it.key to it.value }

        /**
         * Overrides neither analyticsTransactionName nor ownAnalyticsParameters, so
         * getAnalyticsTags returns only the common tags for it. Its amount, receiver and other own
         * fields are not part of that map.
         */
        data class SendTip(
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val enriched: EnrichedType? = null,
            val qrVersion: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Like SendTip, its analytics tags are the common ones alone. transactionType is required,
         * while every field after receiver may be omitted and defaults to null.
         */
        data class SendMoney(
            val transactionType: TransactionType,
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val enriched: EnrichedType? = null,
            val qrVersion: String? = null,
            val userType: String? = null,
            val overdrawReportData: OverdrawReportData? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Holds only amount and receiver beyond the common fields, with no charge. Its analytics
         * tags are the common ones alone.
         */
        data class RequestMoney(
            val amount: String?,
            val receiver: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Unlike the single-payment kinds, amounts here are Double and counts are Int. The class
         * stores them exactly as the caller gives them and derives none from the others, so totals
         * and counts agree only if the caller makes them agree.
         */
        data class SendToMany(
            val totalAmount: Double,
            val successfulAmount: Double,
            val failedAmount: Double,
            val recipientsCount: Int,
            val successfulCount: Int,
            val failedCount: Int,
            val nameResolution: NameResolutionType? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Has the same fields as SendToMany. Because data class equality also checks the class, a
         * SendToMany and a PayToMany with equal values are still not equal.
         */
        data class PayToMany(
            val totalAmount: Double,
            val successfulAmount: Double,
            val failedAmount: Double,
            val recipientsCount: Int,
            val successfulCount: Int,
            val failedCount: Int,
            val nameResolution: NameResolutionType? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * paymentMethodType is required here but optional in PayBill and BuyGoods, so every
         * SendToBank carries one.
         */
        data class SendToBank(
            val amount: String?,
            val charge: String?,
            val paymentMethodType: PaymentMethodType,
            val userType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * PayBill and BuyGoods have identical fields, including the nullable miniAppDetails and
         * overdrawReportData. Neither adds analytics tags beyond the common ones.
         */
        data class PayBill(
            val transactionType: TransactionType,
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val qrVersion: String? = null,
            val userType: String? = null,
            val paymentMethodType: PaymentMethodType? = null,
            val miniAppDetails: MiniAppDetails? = null,
            val overdrawReportData: OverdrawReportData? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Mirrors PayBill field for field; only the class tells the two payments apart.
         */
        data class BuyGoods(
            val transactionType: TransactionType,
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val qrVersion: String? = null,
            val userType: String? = null,
            val paymentMethodType: PaymentMethodType? = null,
            val miniAppDetails: MiniAppDetails? = null,
            val overdrawReportData: OverdrawReportData? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Like SendTip without enriched. It has no transactionType, so the kind is given by the
         * class alone.
         */
        data class PochiLaBiashara(
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val qrVersion: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Carries agentNumber with an optional storeNumber, plus vicinityCheck. It is the only
         * transaction kind here holding a VicinityType.
         */
        data class WithdrawAtAgent(
            val transactionType: TransactionType,
            val amount: String?,
            val charge: String?,
            val agentNumber: String?,
            val storeNumber: String? = null,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val qrVersion: String? = null,
            val vicinityCheck: VicinityType? = null,
            val overdrawReportData: OverdrawReportData? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * BusinessWithdrawal and BusinessDeposit share an identical field list, including the
         * free-form customFeatureType string; only the class separates them.
         */
        data class BusinessWithdrawal(
            val amount: String?,
            val charge: String?,
            val agentNumber: String?,
            val storeNumber: String? = null,
            val nameResolution: NameResolutionType? = null,
            val qrVersion: String? = null,
            val customFeatureType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Same fields as BusinessWithdrawal. copy() on either keeps its own class, so copying a
         * deposit can never yield a withdrawal.
         */
        data class BusinessDeposit(
            val amount: String?,
            val charge: String?,
            val agentNumber: String?,
            val storeNumber: String? = null,
            val nameResolution: NameResolutionType? = null,
            val qrVersion: String? = null,
            val customFeatureType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Has no receiver field, and the common tags are all getAnalyticsTags sends for it.
         */
        data class PayToMobileNumber(
            val amount: String?,
            val charge: String?,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val qrVersion: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * overdraw is a nullable Boolean, so null, false and true are three distinct states that
         * anything reading the event must handle.
         */
        data class WithdrawToOwner(
            val amount: String?,
            val charge: String?,
            val overdraw: Boolean? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Has only the three common fields, all defaulted, so RollUpAllStores() is a valid call
         * and any two instances built with defaults are equal.
         */
        data class RollUpAllStores(
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Identifies a single store by storeID, unlike RollUpAllStores, which names none.
         */
        data class RollUpOneStore(
            val amount: String?,
            val charge: String?,
            val storeID: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Amount and charge without any store id; the analytics tags are the common ones alone.
         */
        data class RollUpFunds(
            val amount: String?,
            val charge: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * nameResolution is its only optional field besides the common ones.
         */
        data class SellAirtime(
            val amount: String?,
            val charge: String?,
            val nameResolution: NameResolutionType? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Keeps two TransferType values, preSelectedTransferType and transferType, both nullable
         * and set independently of each other.
         */
        data class WithdrawToBank(
            val amount: String?,
            val charge: String?,
            val preSelectedTransferType: TransferType? = null,
            val transferType: TransferType? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Like RollUpAllStores, it has only the common fields, so all its analytics tags come from
         * getAnalyticsTags' shared part.
         */
        data class WithdrawToBankFromAllStores(
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * PayLoan names the loan by loanId, while RequestLoan names an offer by loanOfferId; both
         * also carry lenderId.
         */
        data class PayLoan(
            val amount: String?,
            val charge: String?,
            val lenderId: String?,
            val loanId: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * amount and charge are Strings, as in most kinds here, so no arithmetic is done on them
         * in this type.
         */
        data class RequestLoan(
            val amount: String?,
            val charge: String?,
            val lenderId: String?,
            val loanOfferId: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Only amount beyond the common fields, with no charge. WithdrawToBusinessAccount has the
         * same shape.
         */
        data class WithdrawToPersonalAccount(
            val amount: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Same shape as WithdrawToPersonalAccount; the two are told apart by class alone.
         */
        data class WithdrawToBusinessAccount(
            val amount: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * senderAccount and receiverAccount are plain nullable Strings. Nothing in the type
         * requires them to differ or to be set.
         */
        data class MoveMoneyBetweenAccounts(
            val amount: String?,
            val charge: String?,
            val senderAccount: String?,
            val receiverAccount: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Carries receiverMsisdn and voucherCode and no amount or charge.
         */
        data class GiveCashToUnregisteredUsers(
            val receiverMsisdn: String?,
            val voucherCode: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * customerId is optional, alongside customerNumber, which must be passed though it may be
         * null.
         */
        data class DepositToCustomer(
            val amount: String?,
            val charge: String?,
            val customerNumber: String?,
            val customerId: String? = null,
            val nameResolution: NameResolutionType? = null,
            val customFeatureType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /** Float moved from one store ([senderShortCode]) to another ([receiverShortCode]). */
        data class FloatAdministration(
            val senderShortCode: String?,
            val senderStoreType: StoreType?,
            val receiverShortCode: String?,
            val receiverStoreType: StoreType?,
            val amount: String? = null,
            val charge: String? = null,
            val customFeatureType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * isMyNumber is a required non-null Boolean, unlike the nullable overdraw, so it is always
         * known.
         */
        data class BuyAirtime(
            val amount: String?,
            val charge: String?,
            val receiver: String?,
            val isMyNumber: Boolean,
            val nameResolution: NameResolutionType? = null,
            val overdraw: Boolean? = null,
            val userType: String? = null,
            val overdrawReportData: OverdrawReportData? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Stores an OperationType, the same type the non-transaction events wrap into their
         * Operation parameter.
         */
        data class AirtimeTopUpWithVoucher(
            val operationType: OperationType,
            val isMyNumber: Boolean,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Uses transactionType and enriched like SendMoney but has no charge or nameResolution.
         */
        data class AirtimeTransfer(
            val transactionType: TransactionType,
            val amount: String?,
            val receiver: String?,
            val enriched: EnrichedType? = null,
            val overdraw: Boolean? = null,
            val userType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * No amount, only the receiver and whether it is the user's own number.
         */
        data class GetPuk(
            val transactionType: TransactionType,
            val receiver: String?,
            val isMyNumber: Boolean,
            val overdraw: Boolean? = null,
            val userType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * One of the few kinds that overrides both hooks, so its analytics tags also carry the
         * transaction name and its fuel and plate details.
         */
        data class SellFuel(
            val transactionType: TransactionType,
            val amount: String?,
            val fuelType: String?,
            val plateCode: String?,
            val plateNumber: String?,
            val plateRegion: String?,
            val mileage: String? = null,
            val fuelCapacity: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent() {
            // For a SellFuel with setEventName true, the tags are Initiation, UserAuthentication
            // if set, Currency, and Transaction set to transactionType's name. Then come Amount if
            // non-null, the plate and fuel fields, and Mileage if non-null. With setEventName
            // false, the Transaction entry is dropped.
            override val analyticsTransactionName get() = transactionType.name
            // PlateCode, PlateRegion, PlateNumber, FuelType and FuelCapacity are wrapped even when
            // null, so they are always present; only amount and mileage are skipped when null.
            // This list is merged after the common tags through associate, so an entry whose key
            // matched a common tag would replace it in the map.
            override fun ownAnalyticsParameters() = listOfNotNull(
                amount?.let { BIType.Amount(it) },
                BIType.PlateCode(plateCode),
                BIType.PlateRegion(plateRegion),
                BIType.PlateNumber(plateNumber),
                BIType.FuelType(fuelType),
                BIType.FuelCapacity(fuelCapacity),
                mileage?.let { BIType.Mileage(it) },
            )
        }

        /**
         * The same as SellFuel without amount, so its tags never carry an Amount entry.
         */
        data class SellFuelByCode(
            val transactionType: TransactionType,
            val fuelType: String?,
            val plateCode: String?,
            val plateNumber: String?,
            val plateRegion: String?,
            val mileage: String? = null,
            val fuelCapacity: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent() {
            /**
             * Supplies the Transaction tag from transactionType's name. That tag is only added
             * when getAnalyticsTags is called with setEventName true.
             */
            override val analyticsTransactionName get() = transactionType.name
            /**
             * The plate and fuel fields are always present, even when null. Only mileage is left
             * out when null.
             */
            override fun ownAnalyticsParameters() = listOfNotNull(
                BIType.PlateCode(plateCode),
                BIType.PlateRegion(plateRegion),
                BIType.PlateNumber(plateNumber),
                BIType.FuelType(fuelType),
                BIType.FuelCapacity(fuelCapacity),
                mileage?.let { BIType.Mileage(it) },
            )
        }

        /**
         * Overrides no hook, so unlike SellFuel its fuel and plate fields never reach the
         * analytics tags.
         */
        data class PayFuel(
            val amount: String?,
            val fuelType: String?,
            val plateCode: String?,
            val plateNumber: String?,
            val plateRegion: String?,
            val userType: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /** A utility payment to [provider]; [DstvPayUtility] adds the package that was chosen. */
        open class PayUtility(
            val amount: String?,
            val fee: String?,
            val provider: String?,
            val orderId: String? = null,
            val cardNumber: String? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent() {
            /**
             * Every PayUtility, DstvPayUtility included, tags its Transaction entry with the fixed
             * UTILITY_PAYMENT rather than a per-instance value.
             */
            override val analyticsTransactionName: String? get() = UTILITY_PAYMENT

            /** The provider is tagged as the receiver. */
            override fun ownAnalyticsParameters(): List<BIType> = listOfNotNull(
                BIType.Receiver(provider),
                amount?.let { BIType.Amount(it) },
                fee?.let { BIType.Custom(PARAMETER_CHARGE, it) },
                orderId?.let { BIType.OrderId(it) },
                cardNumber?.let { BIType.CardNumber(it) },
            )

            /**
             * Private to PayUtility, so the constant can't be read elsewhere. Subclasses get it
             * only through the inherited analyticsTransactionName.
             */
            private companion object {
                const val UTILITY_PAYMENT = "UTILITY_PAYMENT"
            }
        }

        /**
         * A plain class, not a data class, so equals and hashCode are by identity and there is no
         * copy(). Its own entries follow PayUtility's: Receiver, Amount, the charge and OrderId
         * and CardNumber when set, then Operation, always, and each package field only when
         * non-null.
         */
        class DstvPayUtility(
            amount: String?,
            fee: String?,
            provider: String?,
            val operation: String,
            val packageId: String? = null,
            val packageDescription: String? = null,
            val packageType: String? = null,
            val packagePeriod: String? = null,
            val packagePeriodUnit: String? = null,
            orderId: String? = null,
            cardNumber: String? = null,
            initiationType: InitiationType = InitiationType.UNKNOWN,
            userAuthenticationType: UserAuthenticationType? = null,
            currency: String? = null,
        ) : PayUtility(amount, fee, provider, orderId, cardNumber, initiationType, userAuthenticationType, currency) {
            /** Adds the operation and the package that was chosen. */
            override fun ownAnalyticsParameters(): List<BIType> = super.ownAnalyticsParameters() + listOfNotNull(
                BIType.Operation(OperationType.DstvPayUtility(operation)),
                packageId?.let { BIType.SelectedPackageId(it) },
                packageDescription?.let { BIType.SelectedPackageDescription(it) },
                packageType?.let { BIType.SelectedPackageType(it) },
                packagePeriod?.let { BIType.SelectedPeriod(it) },
                packagePeriodUnit?.let { BIType.SelectedPeriodUnit(it) },
            )
        }

        /**
         * Same shape as WithdrawToOwner: amount, charge and the optional overdraw.
         */
        data class WithdrawToOtherBank(
            val amount: String?,
            val charge: String?,
            val overdraw: Boolean? = null,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Every bundle field is a required nullable String, so callers must pass each one
         * explicitly, null allowed.
         */
        data class BuyBundle(
            val transactionType: TransactionType,
            val amount: String?,
            val paymentMethodType: PaymentMethodType,
            val isMyNumber: Boolean,
            val bundleId: String?,
            val bundleType: String?,
            val bundleDescription: String?,
            val bundleCategoryName: String?,
            val bundleCategoryType: String?,
            val bundlePurchaseType: String?,
            val bundleValidity: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()

        /**
         * Mirrors BuyBundle's fields under package names, without paymentMethodType or isMyNumber.
         */
        data class SellPackage(
            val transactionType: TransactionType,
            val amount: String?,
            val packageId: String?,
            val packageType: String?,
            val packageDescription: String?,
            val packageCategoryName: String?,
            val packageCategoryType: String?,
            val packagePurchaseType: String?,
            val packageValidity: String?,
            override val initiationType: InitiationType = InitiationType.UNKNOWN,
            override val userAuthenticationType: UserAuthenticationType? = null,
            override val currency: String? = null,
        ) : TransactionEvent()
    }

    /**
     * Anything the user did that is not a transaction. [eventName] names the BI event and
     * [toBIParameters] lists its parameters; [customer] is the identity to report it under, when it
     * is not the operator that is logged in.
     */
    abstract class NonTransactionEvent : ReportEvent() {
        /**
         * Each kind implements this as a getter returning one constant, so the event name never
         * depends on field values.
         */
        abstract val eventName: EventName

        /**
         * Defaults to null. Only ManageOperators and Notification override it, with a constructor
         * property.
         */
        open val customer: Identity?
            get() = null

        /**
         * Kinds that also implement AnalyticEvent build their analytics map from this same list,
         * so adding or removing a parameter changes both reports.
         */
        abstract fun toBIParameters(): List<BIType>

        /**
         * Turns an optional outcome into parameters. Null adds nothing, Successful adds the status
         * parameter as SUCCESSFUL, and Failed adds it as FAILED plus an ErrorReason from
         * toDescription(). The when has no else branch, so each TransactionStatusType subtype
         * needs its own branch here for this to compile.
         */
        protected fun status(status: TransactionStatusType?): List<BIType> = when (status) {
            null -> emptyList()
            is TransactionStatusType.Successful -> listOf(BIType.Custom(PARAMETER_STATUS, SUCCESSFUL))
            is TransactionStatusType.Failed -> listOf(
                BIType.Custom(PARAMETER_STATUS, FAILED),
                BIType.ErrorReason(status.toDescription()),
            )
        }

        /**
         * Upper case to match the SUCCESSFUL and FAILED values. It is used for IsOwner and for the
         * birth-date flag.
         */
        protected fun Boolean.toParameter(): String = if (this) "TRUE" else "FALSE"

        /**
         * Also an AnalyticEvent: the same two version parameters go to BI and, under
         * EVENT_NAME_ACCEPT_TERMS, to analytics.
         */
        data class AcceptedTerms(
            val privacyPolicyVersion: String,
            val termsConditionsVersion: String,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_ACCEPTED_TERMS
            override fun toBIParameters() = listOf(
                BIType.Custom(PARAMETER_PRIVACY_POLICY_VERSION, privacyPolicyVersion),
                BIType.Custom(PARAMETER_TERMS_AND_CONDITIONS_VERSION, termsConditionsVersion),
            )
            /**
             * Keys each BI parameter by its key to form the map. If two parameters shared a key,
             * associate would keep the last one.
             */
            override fun toAnalyticEvent() = EVENT_NAME_ACCEPT_TERMS to toBIParameters().associate { it.key to it.value }
        }

        /**
         * A null announcementId is sent as an empty string, so the AnnouncementId parameter is
         * always present.
         */
        data class Announcements(
            val operationType: OperationType,
            val announcementId: String?,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_ANNOUNCEMENT
            override fun toBIParameters() = listOf(
                BIType.Operation(operationType),
                BIType.Custom("AnnouncementId", announcementId.orEmpty()),
            )
        }

        /**
         * Sends only an Operation parameter, so the action is told apart by operationType alone.
         */
        data class AppRating(val operationType: OperationType) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_APP_RATING
            override fun toBIParameters() = listOf(BIType.Operation(operationType))
        }

        /**
         * The same single-parameter shape as AppRating, under its own event name.
         */
        data class Balance(val operationType: OperationType) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_BALANCE
            override fun toBIParameters() = listOf(BIType.Operation(operationType))
        }

        /**
         * The field is named operation here rather than operationType, but it is reported the same
         * way.
         */
        data class Biometrics(val operation: OperationType) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_BIOMETRICS
            override fun toBIParameters() = listOf(BIType.Operation(operation))
        }

        /**
         * Category type and name are wrapped even when null, so both entries are always in the BI
         * list and the analytics map.
         */
        data class BundleChooseCategory(
            val categoryType: String?,
            val categoryName: String?,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_BUNDLE_CATEGORY_SELECTED
            override fun toBIParameters() = listOf(
                BIType.Bundle.CategoryType(categoryType),
                BIType.Bundle.CategoryName(categoryName),
            )
            /**
             * Analytics uses EVENT_NAME_BUNDLE_CATEGORY_SELECTED, while BI gets
             * EventName.EVENT_BUNDLE_CATEGORY_SELECTED.
             */
            override fun toAnalyticEvent() =
                EVENT_NAME_BUNDLE_CATEGORY_SELECTED to toBIParameters().associate { it.key to it.value }
        }

        /**
         * The dates pass through as the given strings with no parsing. DashboardType is sent by
         * its name.
         */
        data class CashierDateFilter(
            val startDate: String,
            val endDate: String,
            val dashboardType: DashboardType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_CASHIER_DATE_FILTER
            override fun toBIParameters() = listOf(
                BIType.Custom("StartDate", startDate),
                BIType.Custom("EndDate", endDate),
                BIType.Custom("DashboardType", dashboardType.name),
            )
        }

        /**
         * Reports DashboardType under the same literal key as CashierDateFilter.
         */
        data class CashierMode(
            val type: OperationType,
            val dashboardType: DashboardType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_CASHIER_MODE
            override fun toBIParameters() = listOf(
                BIType.Operation(type),
                BIType.Custom("DashboardType", dashboardType.name),
            )
        }

        /**
         * With no operationType, the parameter list is empty.
         */
        data class CashierReport(val operationType: OperationType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_CASHIER_REPORT
            override fun toBIParameters() = listOfNotNull(operationType?.let { BIType.Operation(it) })
        }

        /**
         * Reports only the outcome, through status, so the default null sends no parameters at
         * all.
         */
        data class ChangePin(val status: TransactionStatusType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_CHANGE_PIN
            override fun toBIParameters() = status(status)
        }

        /** A payment link or payment request that was created, shared or copied. */
        data class CreatePaymentRequest(
            val paymentType: PaymentType,
            val customerMsisdn: String?,
            val requestId: String?,
            val requesterName: String,
            val tillNumber: String?,
            val amount: String,
            val description: String,
            val operationType: OperationType,
            val transactionStatusType: TransactionStatusType?,
        ) : NonTransactionEvent() {

            /**
             * Maps its eight arguments onto the nine-argument primary constructor. customerMsisdn
             * is set to null and paymentId becomes requestId. applicationName fills tillNumber, so
             * it is reported under the TillNumber parameter.
             */
            constructor(
                paymentType: PaymentType,
                paymentId: String?,
                paymentName: String,
                applicationName: String?,
                paymentAmount: String,
                paymentDescription: String,
                operation: OperationType,
                status: TransactionStatusType?,
            ) : this(
                paymentType, null, paymentId, paymentName, applicationName, paymentAmount,
                paymentDescription, operation, status,
            )

            override val eventName get() = EventName.EVENT_CREATE_PAYMENT_REQUEST
            /**
             * Order: payment type and operation, then request id, customer MSISDN and till number
             * only when set, then amount and description always, then the status entries.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.Custom(PARAMETER_PAYMENT_TYPE, paymentType.name),
                BIType.Operation(operationType),
                requestId?.let { BIType.Custom(PARAMETER_PAYMENT_ID, it) },
                customerMsisdn?.let { BIType.Custom(PARAMETER_CUSTOMER_MSISDN, it) },
                tillNumber?.let { BIType.TillNumber(it) },
                BIType.Amount(amount),
                BIType.Custom(PARAMETER_DESCRIPTION, description),
            ) + status(transactionStatusType)
        }

        /** An event that another component (e.g. the chat) names and fills itself. */
        data class CustomEvent(
            val triggerEvent: String,
            val data: List<BIType>,
        ) : NonTransactionEvent() {
            /**
             * Every CustomEvent shares this one event name; the TriggerEvent parameter is what
             * tells them apart.
             */
            override val eventName get() = EventName.EVENT_RAPID_ACTIONS
            /**
             * TriggerEvent comes first and the caller's data is appended unchanged. If data held
             * its own TriggerEvent entry, the list would contain two.
             */
            override fun toBIParameters() = listOf(BIType.Custom("TriggerEvent", triggerEvent)) + data
        }

        /**
         * status is required here, so an export always reports its outcome through the status
         * helper.
         */
        data class ExportStatement(
            val transactionType: String?,
            val monthsDifference: String,
            val status: TransactionStatusType,
            val initiationType: InitiationType? = null,
            val storeShortCode: String? = null,
            val fileType: String? = null,
            val accountTypes: List<String>? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_EXPORT_STATEMENT
            /**
             * accountTypes are joined with commas, so A and B give A,B. An empty list still sends
             * the parameter with an empty value, while a null list leaves it out.
             */
            override fun toBIParameters() = listOfNotNull(
                transactionType?.let { BIType.Transaction(it) },
                BIType.Custom("MonthsDifference", monthsDifference),
                initiationType?.let { BIType.Initiation(it) },
                storeShortCode?.let { BIType.StoreNumber(it) },
                fileType?.let { BIType.Custom("FileType", it) },
                accountTypes?.let { BIType.Custom(PARAMETER_SEARCH_FILTER_ACCOUNT_TYPE, it.joinToString(",")) },
            ) + status(status)
        }

        /**
         * initiationType is nullable but always wrapped in an Initiation parameter, while a null
         * transactionType is dropped.
         */
        data class Favorite(
            val transactionType: String?,
            val initiationType: InitiationType?,
            val operationType: OperationType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_FAVOURITE
            override fun toBIParameters() = listOfNotNull(
                transactionType?.let { BIType.Transaction(it) },
                BIType.Initiation(initiationType),
                BIType.Operation(operationType),
            )
        }

        /**
         * status arrives as a ready string rather than a TransactionStatusType, so it bypasses the
         * status helper. An error reason is sent only when errorReason is given.
         */
        data class FirstTimeLogin(
            val firstTimeLoginType: String,
            val simStatus: String,
            val networkType: String,
            val status: String,
            val errorReason: String?,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_FIRST_TIME_LOGIN
            override fun toBIParameters() = listOfNotNull(
                BIType.Custom(PARAM_FIRST_TIME_LOGIN_TYPE, firstTimeLoginType),
                BIType.Custom("SimStatus", simStatus),
                BIType.Custom("NetworkType", networkType),
                BIType.Custom(PARAMETER_STATUS, status),
                errorReason?.let { BIType.ErrorReason(it) },
            )
        }

        /**
         * With no operationType, the parameter list is empty.
         */
        data class GroupPayment(val operationType: OperationType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_PAYMENT_GROUP
            override fun toBIParameters() = listOfNotNull(operationType?.let { BIType.Operation(it) })
        }

        /** The device token was swapped after a device change; only whether there is one is sent. */
        data class IdentityValidation(val newToken: String?) : NonTransactionEvent() {
            /**
             * Both null and an empty string count as FAILED, decided by isNullOrEmpty; any other
             * token gives SUCCESSFUL.
             */
            override val eventName get() = EventName.EVENT_IDENTITY_VALIDATION
            override fun toBIParameters() = listOf(
                BIType.Custom(PARAMETER_STATUS, if (newToken.isNullOrEmpty()) FAILED else SUCCESSFUL),
            )
        }

        /**
         * LenderId is built even from a null lenderId, so it is always in the list. TermLoans, by
         * contrast, drops a null one.
         */
        data class LenderManagement(val lenderId: String? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_LENDER_MANAGEMENT
            override fun toBIParameters() = listOf(BIType.TermLoans.LenderId(lenderId))
        }

        /**
         * Both fields are required, so a local login always reports its authentication method and
         * its outcome.
         */
        data class LocalLogin(
            val transactionStatusType: TransactionStatusType,
            val userAuthenticationType: UserAuthenticationType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_LOCAL_LOGIN
            override fun toBIParameters() =
                listOf(BIType.UserAuthentication(userAuthenticationType)) + status(transactionStatusType)
        }

        /**
         * The same optional single-Operation shape as GroupPayment.
         */
        data class ManageAccount(val operationType: OperationType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_MANAGE_ACCOUNT
            override fun toBIParameters() = listOfNotNull(operationType?.let { BIType.Operation(it) })
        }

        /** An operator added, removed, reset, activated or suspended. */
        data class ManageOperators(
            val initiationType: InitiationType?,
            val operationType: OperationType?,
            override val customer: Identity? = null,
            val shortCode: String? = null,
            val operatorId: String? = null,
            val isOwner: Boolean = false,
            val isSuccessful: Boolean? = null,
            val status: TransactionStatusType? = null,
            val operatorLanguage: String? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_MANAGE_OPERATORS
            /**
             * IsOwner is always sent, FALSE by default. The outcome comes from status when given,
             * otherwise from isSuccessful: true becomes Successful() and false becomes Failed().
             * When both are null, nothing is added.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.Initiation(initiationType),
                operationType?.let { BIType.Operation(it) },
                shortCode?.let { BIType.StoreNumber(it) },
                operatorId?.let { BIType.Custom("OperatorId", it) },
                BIType.Custom("IsOwner", isOwner.toParameter()),
                operatorLanguage?.let { BIType.Custom("OperatorLanguage", it) },
            ) + status(status ?: isSuccessful?.let {
                // A Failed built here takes its default arguments, so its ErrorReason is whatever
                // toDescription() returns for that default.
                if (it) TransactionStatusType.Successful() else TransactionStatusType.Failed()
            })
        }

        /**
         * Reports outcome only, and the default null sends an empty list.
         */
        data class MsisdnValidation(val status: TransactionStatusType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_MSISDN_VALIDATION
            override fun toBIParameters() = status(status)
        }

        /**
         * categories are comma-joined, so an empty list sends an empty Categories value rather
         * than omitting it.
         */
        data class MYSpend(
            val initiationType: InitiationType,
            val categories: List<String>,
            val monthsDifference: String,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_MY_SPEND
            override fun toBIParameters() = listOf(
                BIType.Initiation(initiationType),
                BIType.Custom("Categories", categories.joinToString(",")),
                BIType.Custom("MonthsDifference", monthsDifference),
            )
        }

        /** A notification received or dismissed; [customer] is set when no operator is logged in. */
        data class Notification(
            val notificationId: String?,
            val operationType: OperationType,
            val notificationType: String?,
            override val customer: Identity? = null,
        ) : NonTransactionEvent() {
            /**
             * NotificationId is always sent, as an empty string when null. The type goes under
             * PARAM_TYPE only when notificationType is set.
             */
            override val eventName get() = EventName.EVENT_NOTIFICATION
            override fun toBIParameters() = listOfNotNull(
                BIType.Custom("NotificationId", notificationId.orEmpty()),
                BIType.Operation(operationType),
                notificationType?.let { BIType.Custom(PARAM_TYPE, it) },
            )
        }

        /**
         * Its analytics map is the BI list keyed by parameter key, reported under
         * EVENT_NAME_OPEN_MINI_APP.
         */
        data class OpenMiniApp(
            val initiationType: InitiationType?,
            val miniAppId: String?,
            val miniAppName: String?,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_MINI_APP
            override fun toBIParameters() = listOfNotNull(
                BIType.Initiation(initiationType),
                miniAppId?.let { BIType.MiniApp.Id(it) },
                miniAppName?.let { BIType.MiniApp.Name(it) },
            )
            override fun toAnalyticEvent() = EVENT_NAME_OPEN_MINI_APP to toBIParameters().associate { it.key to it.value }
        }

        /**
         * Unlike ManageOperators, a null initiationType here drops the Initiation parameter
         * instead of wrapping null.
         */
        data class Operators(
            val initiationType: InitiationType? = null,
            val operationType: OperationType,
            val shortCode: String? = null,
            val operatorId: String? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_OPERATORS
            override fun toBIParameters() = listOfNotNull(
                initiationType?.let { BIType.Initiation(it) },
                BIType.Operation(operationType),
                shortCode?.let { BIType.StoreNumber(it) },
                operatorId?.let { BIType.Custom("OperatorId", it) },
            )
        }

        /**
         * An optional single Operation parameter, so the default sends nothing.
         */
        data class PaymentDetails(val operationType: OperationType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_PAYMENT_REQUEST_DETAIL
            override fun toBIParameters() = listOfNotNull(operationType?.let { BIType.Operation(it) })
        }

        /**
         * Shares its name with the top-level PFMRecategorization, which feeds analytics only. This
         * nested one is the BI event and adds transactionType and status.
         */
        data class PFMRecategorization(
            val status: TransactionStatusType?,
            val initiationType: InitiationType?,
            val transactionType: String?,
            val oldCategory: String,
            val newCategory: String,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_PFM_CATEGORY
            override fun toBIParameters() = listOfNotNull(
                BIType.Initiation(initiationType),
                transactionType?.let { BIType.Transaction(it) },
                BIType.Custom(PARAMETER_NAME_OLD_CATEGORY, oldCategory),
                BIType.Custom(PARAMETER_NAME_NEW_CATEGORY, newCategory),
            ) + status(status)
        }

        /**
         * Sends only the Operation parameter.
         */
        data class ProfilePicture(val operationType: OperationType) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_PROFILE_PICTURE
            override fun toBIParameters() = listOf(BIType.Operation(operationType))
        }

        data class PromoTerekBeMpesa(
            val operationType: OperationType,
            val initiationType: InitiationType?,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_PROMO_TEREK_BE_MPESA
            override fun toBIParameters() = listOf(BIType.Operation(operationType), BIType.Initiation(initiationType))
            /**
             * Uses the unqualified EVENT_PROMO_TEREK_BE_MPESA as its analytics name, not the
             * EventName member that eventName returns.
             */
            override fun toAnalyticEvent() = EVENT_PROMO_TEREK_BE_MPESA to toBIParameters().associate { it.key to it.value }
        }

        /**
         * The QR type is sent under PARAM_TYPE by its name, and Amount only when an amount is set.
         */
        data class QROperation(
            val qrType: QRType,
            val operationType: OperationType,
            val amount: String?,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_QR_OPERATION
            override fun toBIParameters() = listOfNotNull(
                BIType.Custom(PARAM_TYPE, qrType.name),
                BIType.Operation(operationType),
                amount?.let { BIType.Amount(it) },
            )
        }

        /**
         * transactionStatus is required, so status always adds at least the status parameter.
         */
        data class ReceiptGeneration(
            val transactionType: String?,
            val initiationType: InitiationType?,
            val transactionStatus: TransactionStatusType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_RECEIPT_GENERATION
            override fun toBIParameters() = listOfNotNull(
                transactionType?.let { BIType.Transaction(it) },
                BIType.Initiation(initiationType),
            ) + status(transactionStatus)
        }

        /**
         * msisdn is reported only when set. The same list, status entries included, becomes the
         * analytics map under EVENT_NAME_REGISTER_BUSINESS.
         */
        data class RegisterBusiness(
            val businessCategory: String,
            val businessType: String,
            val msisdn: String?,
            val status: TransactionStatusType,
            val initiationType: InitiationType,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_REGISTER_BUSINESS
            override fun toBIParameters() = listOfNotNull(
                BIType.Custom(PARAMETER_BUSINESS_CATEGORY, businessCategory),
                BIType.Custom(PARAMETER_BUSINESS_TYPE, businessType),
                msisdn?.let { BIType.Custom(PARAMETER_CUSTOMER_MSISDN, it) },
                BIType.Initiation(initiationType),
            ) + status(status)
            override fun toAnalyticEvent() = EVENT_NAME_REGISTER_BUSINESS to toBIParameters().associate { it.key to it.value }
        }

        /** A customer registered; only whether a date of birth was given is reported. */
        data class RegisterCustomer(
            val dob: String? = null,
            val idType: String? = null,
            val status: TransactionStatusType? = null,
            val initiationType: InitiationType? = null,
        ) : NonTransactionEvent(), AnalyticEvent {
            override val eventName get() = EventName.EVENT_REGISTER_CUSTOMER
            /**
             * !dob.isNullOrEmpty() turns both null and the empty string into FALSE, and any other
             * value into TRUE.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.Initiation(initiationType),
                BIType.Custom(PARAMETER_BIRTH_DATE, (!dob.isNullOrEmpty()).toParameter()),
                idType?.let { BIType.Custom(PARAMETER_DOCUMENT_TYPE, it) },
            ) + status(status)
            /**
             * Because the map is built from toBIParameters, analytics also gets the TRUE or FALSE
             * flag and never the date.
             */
            override fun toAnalyticEvent() = EVENT_NAME_REGISTER_CUSTOMER to toBIParameters().associate { it.key to it.value }
        }

        /**
         * responseTime is sent as its decimal string under PARAM_ELAPSED_TIME, so 1250 becomes
         * 1250 with no unit conversion.
         */
        data class RemoteLogin(
            val transactionStatus: TransactionStatusType,
            val userAuthtenticationType: UserAuthenticationType,
            val responseTime: Long,
            val productType: String?,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_REMOTE_LOGIN
            override fun toBIParameters() = listOfNotNull(
                BIType.UserAuthentication(userAuthtenticationType),
                BIType.Custom(PARAM_ELAPSED_TIME, responseTime.toString()),
                productType?.let { BIType.Custom("ProductType", it) },
            ) + status(transactionStatus)
        }

        /** A transaction that was reversed (or failed to be). Passed to the PIN screen, so Parcelable. */
        @Parcelize
        data class Reversal(
            val transactionType: String? = null,
            val initiationType: InitiationType? = null,
            val transactionStatusType: TransactionStatusType? = null,
            val revertReason: String? = null,
            val otherReason: String? = null,
            val reversalType: ReversalType? = null,
            val initiatedBy: UserAuthenticationType? = null,
            val currency: String? = null,
        ) : NonTransactionEvent(), Parcelable {
            override val eventName get() = EventName.EVENT_REVERSAL
            /**
             * Unlike TransactionEvent, a null currency here drops the Currency parameter.
             * Initiation is still sent even when initiationType is null.
             */
            override fun toBIParameters() = listOfNotNull(
                transactionType?.let { BIType.Transaction(it) },
                BIType.Initiation(initiationType),
                reversalType?.let { BIType.Custom(PARAMETER_REVERSAL_TYPE, it.name) },
                initiatedBy?.let { BIType.UserAuthentication(it) },
                currency?.let { BIType.Currency(it) },
                revertReason?.let { BIType.Custom(PARAMETER_REVERSAL_REASON, it) },
                otherReason?.let { BIType.Custom(PARAMETER_OTHER_REVERSAL_REASON, it) },
            ) + status(transactionStatusType)
        }

        /** A search in the statements; a store's statements add its [storeId] and [accountType]. */
        data class SearchStatements(
            val searchQuery: String? = null,
            val storeId: String? = null,
            val accountType: String? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_SEARCH_STATEMENTS
            /**
             * Each field is optional and skipped when null, so SearchStatements() sends no
             * parameters. storeId goes through Store, not StoreNumber.
             */
            override fun toBIParameters() = listOfNotNull(
                searchQuery?.let { BIType.Custom(PARAMETER_SEARCH_QUERY, it) },
                storeId?.let { BIType.Store(it) },
                accountType?.let { BIType.Custom(PARAMETER_SEARCH_FILTER_ACCOUNT_TYPE, it) },
            )
        }

        data class SendAgain(val transactionType: String? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_SEND_AGAIN
            /**
             * With no transactionType, the list is empty.
             */
            override fun toBIParameters() = listOfNotNull(transactionType?.let { BIType.Transaction(it) })
        }

        data class ShareApp(val operationType: OperationType) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_SHARE_APP
            /**
             * Sends only the Operation parameter.
             */
            override fun toBIParameters() = listOf(BIType.Operation(operationType))
        }

        data class SimReplacement(
            val tillNumber: String?,
            val imsiNumber: String?,
            val iccidNumber: String?,
            val transactionStatus: TransactionStatusType?,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_SIM_REPLACEMENT
            /**
             * TillNumber is always sent, even when null; IMSI and ICCID are sent only when set.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.TillNumber(tillNumber),
                imsiNumber?.let { BIType.Custom(PARAMETER_IMSI, it) },
                iccidNumber?.let { BIType.Custom(PARAMETER_ICCID, it) },
            ) + status(transactionStatus)
        }

        data class Stores(
            val operationType: OperationType,
            val shortCode: String? = null,
            val hierarchy: String? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_STORES
            /**
             * Operation is always sent; StoreNumber and StoreHierarchy are sent only when set.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.Operation(operationType),
                shortCode?.let { BIType.StoreNumber(it) },
                hierarchy?.let { BIType.Custom("StoreHierarchy", it) },
            )
        }

        data class TermLoans(
            val operationType: OperationType,
            val lenderId: String? = null,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_TERM_LOANS
            /**
             * A null lenderId is dropped here, unlike in LenderManagement.
             */
            override fun toBIParameters() = listOfNotNull(
                BIType.Operation(operationType),
                lenderId?.let { BIType.TermLoans.LenderId(it) },
            )
        }

        data class TransferFromBank(
            val initiationType: InitiationType?,
            val biBankName: String,
            val biStatus: String,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_TRANSFER_FROM_BANK
            /**
             * biStatus is a free string sent under the status key, bypassing the status helper, so
             * no ErrorReason is added.
             */
            override fun toBIParameters() = listOf(
                BIType.Initiation(initiationType),
                BIType.Custom("BankName", biBankName),
                BIType.Custom(PARAMETER_STATUS, biStatus),
            )
        }

        data class UnifiedChangeProfile(
            val initiationType: InitiationType?,
            val launchModeType: LaunchModeType,
            val currentProfile: ProfileType,
            val selectedProfile: ProfileType,
        ) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_UNIFIED_CHANGE_PROFILE
            /**
             * The profiles are sent by their value property, while launchModeType uses its name.
             */
            override fun toBIParameters() = listOf(
                BIType.Initiation(initiationType),
                BIType.Custom(PARAMETER_LAUNCH_MODE, launchModeType.name),
                BIType.Custom(PARAMETER_CURRENT_PROFILE, currentProfile.value),
                BIType.Custom(PARAMETER_SELECTED_PROFILE, selectedProfile.value),
            )
        }

        data class AutomaticSettlement(val operationType: OperationType? = null) : NonTransactionEvent() {
            override val eventName get() = EventName.EVENT_AUTOMATIC_SETTLEMENT
            /**
             * An optional single Operation parameter, so the default sends nothing.
             */
            override fun toBIParameters() = listOfNotNull(operationType?.let { BIType.Operation(it) })
        }

        /**
         * Private to NonTransactionEvent and shared by status and IdentityValidation.
         */
        private companion object {
            const val SUCCESSFUL = "SUCCESSFUL"
            const val FAILED = "FAILED"
        }
    }

    /** The parameters a transaction adds to its pre-validation report. */
    abstract class TransactionPreValidationEvent : ReportEvent(), PreValidationEvent {
        /**
         * Nullable, but commonParameters always wraps it and currency, so Initiation and Currency
         * are present even when null. ClientProduct is appended only when the given clientProduct
         * is non-null.
         */
        abstract val initiationType: InitiationType?
        abstract val currency: String?

        protected fun commonParameters(clientProduct: String?): List<BIType> = listOfNotNull(
            BIType.Initiation(initiationType),
            BIType.Currency(currency),
            clientProduct?.let { BIType.Custom("ClientProduct", it) },
        )

        /**
         * All four kinds send exactly commonParameters, so their parameters differ only through
         * the values passed in.
         */
        data class BuyGoods(
            override val initiationType: InitiationType?,
            override val currency: String?,
            val clientProduct: String?,
        ) : TransactionPreValidationEvent() {
            // With clientProduct null, the list has just the Initiation and Currency entries.
            override fun toPreValidationParameters() = commonParameters(clientProduct)
        }

        data class PayBill(
            override val initiationType: InitiationType?,
            override val currency: String?,
            val clientProduct: String?,
        ) : TransactionPreValidationEvent() {
            override fun toPreValidationParameters() = commonParameters(clientProduct)
        }

        data class SendToBank(
            override val initiationType: InitiationType?,
            override val currency: String?,
            val clientProduct: String?,
        ) : TransactionPreValidationEvent() {
            override fun toPreValidationParameters() = commonParameters(clientProduct)
        }

        /**
         * clientProduct defaults to null here only, so callers may omit it and send no
         * ClientProduct entry.
         */
        data class WithdrawAtAgent(
            override val initiationType: InitiationType?,
            override val currency: String?,
            val clientProduct: String? = null,
        ) : TransactionPreValidationEvent() {
            override fun toPreValidationParameters() = commonParameters(clientProduct)
        }
    }

    /** A transaction moved to another category in the spending statistics (analytics only). */
    data class PFMRecategorization(
        val initiationType: InitiationType?,
        val oldCategory: String,
        val newCategory: String,
    ) : ReportEvent(), AnalyticEvent {
        /**
         * Builds its map directly rather than from BIType. It holds oldCategory, newCategory,
         * their underscore join, and the initiation name, with a null initiationType sent as
         * UNKNOWN. For Food and Transport the combined value is Food_Transport.
         */
        override fun toAnalyticEvent() = EVENT_NAME_PFM_RECATEGORISED to mapOf(
            PARAMETER_NAME_OLD_CATEGORY to oldCategory,
            PARAMETER_NAME_NEW_CATEGORY to newCategory,
            PARAMETER_NAME_OLD_NEW_CATEGORY to "${oldCategory}_$newCategory",
            PARAMETER_INITIATION_TYPE to (initiationType ?: InitiationType.UNKNOWN).name,
        )
    }
}
