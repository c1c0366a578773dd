/*
 * Defines the PayBill entry variants, each fixing which pay bill number, account number and amount
 * are prefilled and which of them the user may edit. Each subclass passes its prefilled values and
 * editability flags to the base constructor, and the base class derives shared flags such as
 * isEditableFlow and isPayWithMpesa from them. Each variant also carries its own Parcel format:
 * writeToParcel writes fields in a fixed order, and its CREATOR must read them back in exactly
 * that order. A nullable amount is written as a presence int (0 or 1), followed by the double only
 * when the int is 1.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType

/**
 * Base class for all of PayBill flow types.
 */
abstract class PayBillFlow(
    open val payBillNumber: String? = null,
    open val isPayBillNumberEditable: Boolean = true,
    open val accountNumber: String? = null,
    open val isAccountNumberEditable: Boolean = true,
    open val amount: Double? = null,
    open val isAmountEditable: Boolean = true,
    open val transactionType: TransactionType = TransactionType.PAY_BILL
) : Parcelable {

    /**
     * Ignores account number editability, so a flow with a locked number and locked amount reports
     * false even when the account is open. For example, DueBillFlow with a null payment amount has
     * number false and amount true, which gives true.
     */
    val isEditableFlow: Boolean
        get() = isPayBillNumberEditable || isAmountEditable

    /**
     * Checks the runtime class against six concrete types. The rapid action classes do not extend
     * their plain counterparts, so each one is listed separately, and any new pay-with variant
     * must be added here or it reports false.
     */
    val isPayWithMpesa: Boolean
        get() = this is PayWithMpesaFlow || this is PayWithMpesaFrequentFlow || this is PayWithMpesaPopularFlow
                || this is RapidActionPayWithMpesaFlow || this is RapidActionPayWithMpesaFrequentFlow
                || this is RapidActionPayWithMpesaPopularFlow

    /**
     * Of the classes shown, four override this to true: the three rapid action pay-with variants
     * and RapidActionQrCodeFlow.
     */
    open val isRapidActionFlow: Boolean
        get() = false

    /**
     * Only the two QR classes supply a value, through their constructor property; every other flow
     * reports null.
     */
    open val qrVersion: String?
        get() = null

    /** Flow used when launching PayBill from an app link with prefilled details. */
    class AppLinkFlow(
        private val shortCode: String? = null,
        override val accountNumber: String? = null,
        override val amount: Double? = null
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, amount == null,
        amount, amount == null
    ) {
        /**
         * The pay bill number is locked only when a short code is given. Account number
         * editability follows whether the amount is absent, not the account, so AppLinkFlow("123",
         * "A", null) leaves both the account and the amount editable.
         */
        fun getShortCode(): String? = shortCode

        /**
         * Parcel layout: short code, account number, amount presence flag, then the amount only
         * when it is present. createFromParcel reads in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
            // A plain writeDouble cannot carry null, so the 0/1 flag lets a missing amount come
            // back as null instead of 0.0.
            if (amount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(amount)
            }
        }

        /**
         * Returns 0 because none of the fields hold file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<AppLinkFlow> {
            override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                val shortCode = parcel.readString()
                val accountNo = parcel.readString()
                // The double is read only when the flag is nonzero, which mirrors the conditional
                // write; reading it unconditionally would shift every later read.
                val amount: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

                return AppLinkFlow(shortCode, accountNo, amount)
            }

            override fun newArray(size: Int): Array<AppLinkFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** Flow used to store details of a frequent transaction. */
    class FrequentTransaction constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null,
        private val initiationType: InitiationType = InitiationType.TRANSACT_TAB_FREQUENT
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, accountNumber == null,
        isAmountEditable = true
    ) {

        /**
         * The pay bill number and the account are editable only when they are null. The amount is
         * always editable and is never prefilled, since the base default of null is used.
         */
        fun getShortCode(): String? = shortCode

        fun getInitiationType(): InitiationType = initiationType

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
            // The initiation type is stored as a nested Parcelable and is always non-null here,
            // because the constructor parameter is non-null.
            dest.writeParcelable(initiationType, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FrequentTransaction> {
            override fun createFromParcel(parcel: Parcel): FrequentTransaction {
                // The class loader is needed to resolve InitiationType when it is read back. The
                // !! throws if the parcel yields null at that position.
                return FrequentTransaction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<InitiationType>(FrequentTransaction::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<FrequentTransaction?> = arrayOfNulls(size)
        }
    }

    /** Flow used to store details of a due bill number. */
    class DueBillFlow(
        private val dueBillNumber: String,
        private val dueBillAccountNumber: String?,
        private val dueBillPaymentAmount: Double?,
        val dueBillMaximumAmount: Double,
        val isAppLink: Boolean
    ) : PayBillFlow(
        dueBillNumber, false,
        dueBillAccountNumber, false,
        dueBillPaymentAmount, dueBillPaymentAmount == null
    ) {

        /**
         * The number and the account are always locked. The amount is editable only when no
         * payment amount was given. The maximum amount and isAppLink are always written after the
         * optional amount, with the Boolean stored as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dueBillNumber)
            dest.writeString(dueBillAccountNumber)
            if (dueBillPaymentAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(dueBillPaymentAmount)
            }
            dest.writeDouble(dueBillMaximumAmount)
            dest.writeInt(if (isAppLink) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DueBillFlow> {
            override fun createFromParcel(parcel: Parcel): DueBillFlow {
                // The due bill number is written from a non-null String, so the !! holds for
                // parcels produced by writeToParcel.
                val dueBillNumber = parcel.readString()!!
                val dueBillAccountNumber = parcel.readString()
                val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Must come after the optional amount block, because the flag decides whether an
                // amount double sits before it.
                val maxAmount = parcel.readDouble()
                val isAppLink = parcel.readInt() != 0

                return DueBillFlow(dueBillNumber, dueBillAccountNumber, amount, maxAmount, isAppLink)
            }

            override fun newArray(size: Int): Array<DueBillFlow?> = arrayOfNulls(size)
        }
    }

    /**
     * Class for representation of the QR Code flow parameters.
     */
    class QrCodeFlow constructor(
        private val qrShortCode: String,
        private val qrAccountNumber: String? = null,
        private val qrAmount: Double?,
        override val qrVersion: String? = null
    ) : PayBillFlow(
        qrShortCode, false,
        qrAccountNumber, qrAmount == null,
        qrAmount, qrAmount == null
    ) {
        /**
         * The short code is always locked. The account and the amount become editable together
         * only when qrAmount is null: with ("555", "ACC", null) both are editable, and with 100.0
         * both are locked. qrVersion is written last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrShortCode)
            dest.writeString(qrAccountNumber)
            if (qrAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(qrAmount)
            }
            dest.writeString(qrVersion)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QrCodeFlow> {
            override fun createFromParcel(parcel: Parcel): QrCodeFlow {
                val shortCode = parcel.readString()!!
                val accountNo = parcel.readString()
                // Despite its local name, this value is passed as the third constructor argument,
                // qrAmount.
                val maxAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val qrVersion = parcel.readString()

                return QrCodeFlow(shortCode, accountNo, maxAmount, qrVersion)
            }

            override fun newArray(size: Int): Array<QrCodeFlow?> = arrayOfNulls(size)
        }
    }

    /** Flow used for launches from an announcement. */
    object AnnouncementFlow : PayBillFlow() {
        /**
         * A singleton that keeps every base default: no prefilled values, all fields editable, and
         * PAY_BILL as the type. It writes a single int so the parcel is not empty, and its Creator
         * reads and discards that int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementFlow> = Creator()

        class Creator : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                parcel.readInt()
                // Returns the same singleton instead of constructing a new instance.
                return AnnouncementFlow
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> = arrayOfNulls(size)
        }
    }

    /** Flow used for regular paybill entry. */
    class RegularFlow : PayBillFlow() {
        /**
         * Uses the same single-int layout as AnnouncementFlow, but each read builds a fresh
         * RegularFlow instance.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RegularFlow> {
            override fun createFromParcel(parcel: Parcel): RegularFlow {
                parcel.readInt()
                return RegularFlow()
            }

            override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)
        }
    }

    /** Flow used for a paywithMpesa paybill entry. */
    class PayWithMpesaFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, true,
        accountNumber, true,
        isAmountEditable = true
    ) {
        /**
         * The pay bill number and the account are editable even when prefilled, unlike the
         * frequent and popular variants. Only the short code and the account are parceled, so the
         * amount is always null after a round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PayWithMpesaFlow> {
            override fun createFromParcel(parcel: Parcel): PayWithMpesaFlow {
                return PayWithMpesaFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PayWithMpesaFlow?> = arrayOfNulls(size)
        }

        /**
         * Exposes the private short code, which the base class holds only as payBillNumber.
         */
        fun getShortCode(): String? = shortCode
    }

    /** Flow used for a paywithMpesa frequent transaction paybill entry. */
    class PayWithMpesaFrequentFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, accountNumber == null,
        isAmountEditable = true
    ) {
        /**
         * Here the number and the account are editable only when absent, so a prefilled frequent
         * entry locks them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PayWithMpesaFrequentFlow> {
            override fun createFromParcel(parcel: Parcel): PayWithMpesaFrequentFlow {
                return PayWithMpesaFrequentFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PayWithMpesaFrequentFlow?> = arrayOfNulls(size)
        }

        fun getShortCode(): String? = shortCode
    }

    /** Flow used for a paywithMpesa popular paybill entry. */
    class PayWithMpesaPopularFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, accountNumber == null,
        isAmountEditable = true
    ) {
        /**
         * Uses the same editability rule and parcel layout as PayWithMpesaFrequentFlow: two
         * strings, with the number and the account locked once supplied.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PayWithMpesaPopularFlow> {
            override fun createFromParcel(parcel: Parcel): PayWithMpesaPopularFlow {
                return PayWithMpesaPopularFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PayWithMpesaPopularFlow?> = arrayOfNulls(size)
        }

        fun getShortCode(): String? = shortCode
    }

    /**
     * Rapid action variant of the paywithMpesa paybill entry.
     */
    class RapidActionPayWithMpesaFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, true,
        accountNumber, true,
        isAmountEditable = true
    ) {

        /**
         * Apart from this flag, the constructor flags and parcel layout match PayWithMpesaFlow:
         * the number and the account stay editable even when given.
         */
        override val isRapidActionFlow: Boolean
            get() = true

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RapidActionPayWithMpesaFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionPayWithMpesaFlow {
                return RapidActionPayWithMpesaFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RapidActionPayWithMpesaFlow?> = arrayOfNulls(size)
        }

        fun getShortCode(): String? = shortCode
    }

    /**
     * Rapid action variant of the paywithMpesa frequent transaction paybill entry.
     */
    class RapidActionPayWithMpesaFrequentFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, accountNumber == null,
        isAmountEditable = true
    ) {

        /**
         * The rest of the class mirrors PayWithMpesaFrequentFlow, locking the number and the
         * account when they are supplied.
         */
        override val isRapidActionFlow: Boolean
            get() = true

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RapidActionPayWithMpesaFrequentFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionPayWithMpesaFrequentFlow {
                return RapidActionPayWithMpesaFrequentFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RapidActionPayWithMpesaFrequentFlow?> {
                return arrayOfNulls(size)
            }
        }

        fun getShortCode(): String? = shortCode
    }

    /**
     * Rapid action variant of the paywithMpesa popular paybill entry.
     */
    class RapidActionPayWithMpesaPopularFlow constructor(
        private val shortCode: String? = null,
        override val accountNumber: String? = null
    ) : PayBillFlow(
        shortCode, shortCode == null,
        accountNumber, accountNumber == null,
        isAmountEditable = true
    ) {

        /**
         * The rest of the class mirrors PayWithMpesaPopularFlow, with two parceled strings and
         * null-based editability.
         */
        override val isRapidActionFlow: Boolean
            get() = true

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RapidActionPayWithMpesaPopularFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionPayWithMpesaPopularFlow {
                return RapidActionPayWithMpesaPopularFlow(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RapidActionPayWithMpesaPopularFlow?> {
                return arrayOfNulls(size)
            }
        }

        fun getShortCode(): String? = shortCode
    }

    /**
     * Class for representing rapid actions flow QR Code.
     */
    class RapidActionQrCodeFlow constructor(
        private val qrShortCode: String,
        private val qrAccountNumber: String? = null,
        private val qrAmount: Double?,
        override val qrVersion: String? = null
    ) : PayBillFlow(
        qrShortCode, false,
        qrAccountNumber, qrAmount == null,
        qrAmount, qrAmount == null
    ) {

        /**
         * The parcel layout is identical to QrCodeFlow: short code, account, amount flag, optional
         * amount, then version. Only the rapid action flag differs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrShortCode)
            dest.writeString(qrAccountNumber)

            if (qrAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(qrAmount)
            }

            dest.writeString(qrVersion)
        }

        override fun describeContents(): Int = 0

        /**
         * The QR data and editability rules match QrCodeFlow; only this flag separates the two
         * classes.
         */
        override val isRapidActionFlow: Boolean
            get() = true

        companion object CREATOR : Parcelable.Creator<RapidActionQrCodeFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionQrCodeFlow {
                // The first string is the short code, which is always written non-null, so the !!
                // holds for parcels produced by writeToParcel.
                val text1 = parcel.readString()!!
                val text2 = parcel.readString()
                val amount: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
                val qrVersion = parcel.readString()
                return RapidActionQrCodeFlow(text1, text2, amount, qrVersion)
            }

            override fun newArray(size: Int): Array<RapidActionQrCodeFlow?> = arrayOfNulls(size)
        }
    }
}
