/*
 * Models each BI event parameter as a small object that holds a report key and a text value, both
 * fixed when it is built. The nested classes differ only in the key they pass to the base
 * constructor and in how they turn their input into text: nullable strings become empty text,
 * nullable enum types fall back to a default constant's name, and booleans become "TRUE" or
 * "FALSE". Equality, hashing, toString and parcelling use only key and value, so the concrete
 * class is lost once a parameter is compared, printed or parcelled. The grouping objects near the
 * end are plain namespaces for the parameters of one feature.
 */
package com.pelravik.mpesa.bireporting.nontransactional

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.nontransactional.types.RecipientType
import com.pelravik.mpesa.bireporting.providers.analytics.*
import com.pelravik.mpesa.bireporting.type.EnrichedType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.pelravik.mpesa.bireporting.type.StoreType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.pelravik.mpesa.bireporting.type.VicinityType

/**
 * One parameter of a BI event: the [key] it is reported under and its [value] as text. Stored
 * events keep their parameters as "key=value" pairs.
 *
 * Each kind takes an optional block that runs on the new parameter, so a report can be built as
 * `BIType.Amount(amount) { list.add(this) }`.
 *
 * Parcelled as its key and value; it comes back as a [Custom] with the same key and value.
 */
abstract class BIType(val key: String, val value: String) : Parcelable {

    /**
     * Gives the stored form of a parameter; a key k with value 150 prints as k=150.
     */
    override fun toString(): String = "$key=$value"

    /**
     * Ignores the concrete class. An Amount with value "5" equals a Custom built with the same key
     * and "5", which keeps a parameter equal to the Custom it turns into after a parcel round
     * trip.
     */
    override fun equals(other: Any?): Boolean =
        other is BIType && other.key == key && other.value == value

    /**
     * Combines the same two fields that equals compares, so equal parameters always hash alike;
     * for key hash 2 and value hash 3 the result is 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int = 31 * key.hashCode() + value.hashCode()

    /**
     * Writes key before value, and createFromParcel reads them back in this order, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    /**
     * Zero because the parcel carries only two strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** A parameter whose key is given by the caller. */
    class Custom(customKey: String, customValue: String, apply: (BIType.() -> Unit)? = null) :
        BIType(customKey, customValue) {
        /**
         * As in every kind below, the block runs after the base constructor has set key and value
         * and after this class's own properties are assigned, so it sees the finished parameter; a
         * null block is skipped.
         */
        init { apply?.invoke(this) }
    }

    class Amount(val amount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_AMOUNT, amount) {
        init { apply?.invoke(this) }
    }

    class AvailableLimit(val availableLimit: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_AVAILABLE_LIMIT, availableLimit) {
        init { apply?.invoke(this) }
    }

    class CardNumber(val cardNumber: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_CARD_NUMBER, cardNumber) {
        init { apply?.invoke(this) }
    }

    /**
     * A null currency is still reported, with an empty value, so Currency(null).toString() ends
     * with the equals sign.
     */
    class Currency(val currency: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_CURRENCY, currency.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class DueDate(val dueDate: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DUE_DATE, dueDate) {
        init { apply?.invoke(this) }
    }

    /**
     * A null type is reported as the name of EnrichedType.NONE rather than as empty text, so the
     * value is always an enum constant's name.
     */
    class Enriched(val enriched: EnrichedType?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_ENRICHED, (enriched ?: EnrichedType.NONE).name) {
        init { apply?.invoke(this) }
    }

    class ErrorReason(val errorReason: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_ERROR_REASON, errorReason) {
        init { apply?.invoke(this) }
    }

    class FailedAmount(val failedAmount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_FAILED_AMOUNT, failedAmount) {
        init { apply?.invoke(this) }
    }

    class FailedCount(val failedCount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_FAILED_COUNT, failedCount) {
        init { apply?.invoke(this) }
    }

    class FuelCapacity(val fuelCapacity: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_FUEL_CAPACITY, fuelCapacity.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class FuelType(val fuelType: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_FUEL_TYPE, fuelType.orEmpty()) {
        init { apply?.invoke(this) }
    }

    /**
     * A null initiation type is reported as the name of InitiationType.UNKNOWN.
     */
    class Initiation(val initiationType: InitiationType?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_INITIATION_TYPE, (initiationType ?: InitiationType.UNKNOWN).name) {
        init { apply?.invoke(this) }
    }

    class Mileage(val mileage: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_FUEL_MILEAGE, mileage) {
        init { apply?.invoke(this) }
    }

    /**
     * A null type is reported as the name of NameResolutionType.SKIPPED, so an unset resolution
     * reads as skipped.
     */
    class NameResolution(val nameResolution: NameResolutionType?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_NAME_RESOLUTION, (nameResolution ?: NameResolutionType.SKIPPED).name) {
        init { apply?.invoke(this) }
    }

    /**
     * Reports the operation's own text, so Operation(OperationType.Favorite.Add) has value "ADD";
     * an operation from another group with the same text gives an equal parameter.
     */
    class Operation(val operationType: OperationType, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_OPERATION_TYPE, operationType.value) {
        init { apply?.invoke(this) }
    }

    class OrderId(val orderId: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_ORDER_ID, orderId) {
        init { apply?.invoke(this) }
    }

    /**
     * Only true becomes "TRUE". Both false and null become "FALSE", so a missing flag cannot be
     * told from a false one in the report.
     */
    class Overdraw(val overdraw: Boolean?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_OVERDRAW, if (overdraw == true) "TRUE" else "FALSE") {
        init { apply?.invoke(this) }
    }

    class PaymentMethod(val paymentMethod: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_PAYMENT_METHOD_TYPE, paymentMethod) {
        init { apply?.invoke(this) }
    }

    class PlateCode(val plateCode: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_PLATE_CODE, plateCode.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class PlateNumber(val plateNumber: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_PLATE_NUMBER, plateNumber.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class PlateRegion(val plateRegion: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_PLATE_REGION, plateRegion.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class ProductId(val productId: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_PRODUCT_ID, productId) {
        init { apply?.invoke(this) }
    }

    /**
     * Receiver and Recipient both report under PARAMETER_NAME_RECIPIENT, so a Receiver and a
     * Recipient with the same text are equal parameters.
     */
    class Receiver(val receiver: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_NAME_RECIPIENT, receiver.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class Recipient(val recipient: RecipientType, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_NAME_RECIPIENT, recipient.value) {
        init { apply?.invoke(this) }
    }

    class RecipientsCount(val recipientsCount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_RECIPIENTS_COUNT, recipientsCount) {
        init { apply?.invoke(this) }
    }

    /**
     * The five package parameters report under the PARAMETER_DSTV_PACKAGE_ keys, and each one
     * turns a null input into empty text.
     */
    class SelectedPackageDescription(val description: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DSTV_PACKAGE_DESCRIPTION, description.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class SelectedPackageId(val packageId: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DSTV_PACKAGE_ID, packageId.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class SelectedPackageType(val packageType: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DSTV_PACKAGE_PACKAGE_TYPE, packageType.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class SelectedPeriod(val period: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DSTV_PACKAGE_PERIOD, period.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class SelectedPeriodUnit(val periodUnit: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_DSTV_PACKAGE_PERIOD_UNIT, periodUnit.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class Store(val storeId: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_STORE_ID, storeId.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class StoreNumber(val storeNumber: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_STORE_NUMBER, storeNumber) {
        init { apply?.invoke(this) }
    }

    class SuccessfulAmount(val successfulAmount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_SUCCESSFUL_AMOUNT, successfulAmount) {
        init { apply?.invoke(this) }
    }

    class SuccessfulCount(val successfulCount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_SUCCESSFUL_COUNT, successfulCount) {
        init { apply?.invoke(this) }
    }

    class TillNumber(val tillNumber: String?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_TILL_NUMBER, tillNumber.orEmpty()) {
        init { apply?.invoke(this) }
    }

    class TotalAmount(val totalAmount: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_TOTAL_AMOUNT, totalAmount) {
        init { apply?.invoke(this) }
    }

    class Transaction(val transactionType: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_TRANSACTION_TYPE, transactionType) {
        init { apply?.invoke(this) }
    }

    class UnpaidLoan(val unpaidLoan: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_UNPAID_LOAN, unpaidLoan) {
        init { apply?.invoke(this) }
    }

    /**
     * Takes a non-null type and reports its enum name; unlike the other enum-backed kinds, it has
     * no default.
     */
    class UserAuthentication(val userAuthenticationType: UserAuthenticationType, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_USER_AUTHENTICATION_TYPE, userAuthenticationType.name) {
        init { apply?.invoke(this) }
    }

    class UserType(val userType: String, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_USER_TYPE, userType) {
        init { apply?.invoke(this) }
    }

    /**
     * A null check result is reported as the name of VicinityType.NONE.
     */
    class Vicinity(val vicinityCheck: VicinityType?, apply: (BIType.() -> Unit)? = null) :
        BIType(PARAMETER_VICINITY_CHECK, (vicinityCheck ?: VicinityType.NONE).name) {
        init { apply?.invoke(this) }
    }

    /**
     * Each grouping object below holds no state and only scopes class names, as in
     * BIType.Bundle.BundleId; every bundle parameter turns a null input into empty text.
     */
    object Bundle {
        class BundleAmount(val amount: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_AMOUNT, amount.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class BundleDescription(val description: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_DESCRIPTION, description.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class BundleId(val bundleId: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_ID, bundleId.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class BundlePurchaseType(val purchaseType: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_PURCHASE_TYPE, purchaseType.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class BundleType(val bundleType: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_TYPE, bundleType.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class BundleValidity(val validity: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_VALIDITY, validity.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class CategoryName(val categoryName: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_CATEGORY_NAME, categoryName.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class CategoryType(val categoryType: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_BUNDLE_CATEGORY_TYPE, categoryType.orEmpty()) {
            init { apply?.invoke(this) }
        }
    }

    object CustomerDeposit {
        class CustomerId(val customerId: String, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_CUSTOMER_ID, customerId) {
            init { apply?.invoke(this) }
        }

        class CustomerNumber(val customerNumber: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_CUSTOMER_NUMBER, customerNumber.orEmpty()) {
            init { apply?.invoke(this) }
        }
    }

    /**
     * This Receiver reports under PARAMETER_RECEIVER_ACCOUNT, not the recipient key that the
     * top-level Receiver uses, so the two build different parameters from the same text.
     */
    object FloatAdministration {
        class Receiver(val receiver: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_RECEIVER_ACCOUNT, receiver.orEmpty()) {
            init { apply?.invoke(this) }
        }

        /**
         * ReceiverType and SenderType use keys written as literal text and report the store type's
         * name, or empty text when the type is null.
         */
        class ReceiverType(val receiverType: StoreType?, apply: (BIType.() -> Unit)? = null) :
            BIType("ReceiverType", receiverType?.name.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class Sender(val sender: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_SENDER_ACCOUNT, sender.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class SenderType(val senderType: StoreType?, apply: (BIType.() -> Unit)? = null) :
            BIType("SenderType", senderType?.name.orEmpty()) {
            init { apply?.invoke(this) }
        }
    }

    /**
     * Reports under PARAMETER_CUSTOMER_MSISDN, a different constant from the one
     * CustomerDeposit.CustomerNumber uses, so same-named classes in the two groups are not
     * interchangeable.
     */
    object GiveCash {
        class CustomerNumber(val customerNumber: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_CUSTOMER_MSISDN, customerNumber.orEmpty()) {
            init { apply?.invoke(this) }
        }

        class VoucherCode(val voucherCode: String?, apply: (BIType.() -> Unit)? = null) :
            BIType("VoucherCode", voucherCode.orEmpty()) {
            init { apply?.invoke(this) }
        }
    }

    object MiniApp {
        class Id(val miniAppId: String, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_NAME_MINI_APP_ID, miniAppId) {
            init { apply?.invoke(this) }
        }

        class Name(val miniAppName: String, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_NAME_MINI_APP_NAME, miniAppName) {
            init { apply?.invoke(this) }
        }
    }

    /**
     * These reuse the keys of FloatAdministration.Receiver and Sender but require non-null
     * accounts; with the same key and account text, parameters from the two groups are equal.
     */
    object MoveMoneyBetweenAccounts {
        class ReceiverAccount(val receiverAccount: String, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_RECEIVER_ACCOUNT, receiverAccount) {
            init { apply?.invoke(this) }
        }

        class SenderAccount(val senderAccount: String, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_SENDER_ACCOUNT, senderAccount) {
            init { apply?.invoke(this) }
        }
    }

    object TermLoans {
        class LenderId(val lenderId: String?, apply: (BIType.() -> Unit)? = null) :
            BIType(PARAMETER_LENDER_ID, lenderId.orEmpty()) {
            init { apply?.invoke(this) }
        }

        /**
         * LoanId, like VoucherCode, has its key written as literal text; a null id becomes empty
         * text.
         */
        class LoanId(val loanId: String?, apply: (BIType.() -> Unit)? = null) :
            BIType("LoanId", loanId.orEmpty()) {
            init { apply?.invoke(this) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BIType> = object : Parcelable.Creator<BIType> {
            // Rebuilds every parameter as a Custom without a block, since the parcel holds no
            // class; a null string read back becomes empty text.
            override fun createFromParcel(parcel: Parcel): BIType =
                Custom(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<BIType?> = arrayOfNulls(size)
        }
    }
}
