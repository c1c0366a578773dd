/*
 * Describes the ways a pay-to-business-number payment can start, and which of three fields
 * (business number, account number, amount) arrive prefilled and locked. Each nested subclass
 * passes values and edit flags up to the abstract base through its constructor, mostly derived
 * from whether a value was given. Callers branch on isEditableFlow and isRapidActionFlow. Every
 * subclass writes its own Parcelable support, so writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds three optional prefill values, each with an edit flag that defaults to true, so a subclass
 * that passes nothing leaves every field empty and editable. accountNumber and amount are open so
 * that some subclasses can redeclare them as their own constructor properties, which the base
 * getters then return.
 */
abstract class PayWithMpesaFlow(
    val businessNumber: String? = null,
    val isBusinessNumberEditable: Boolean = true,
    open val accountNumber: String? = null,
    val isAccountNumberEditable: Boolean = true,
    open val amount: Double? = null,
    val isAmountEditable: Boolean = true,
) : Parcelable {

    /**
     * Returns false only when both the business number and the amount are locked; the
     * account-number flag is not consulted. For example, a QrCodeFlow with a short code and amount
     * 100.0 has both flags false and returns false. The same code with a null amount leaves the
     * amount editable and returns true.
     */
    fun isEditableFlow(): Boolean {
        var business = true
        if (!this.isBusinessNumberEditable && !this.isAmountEditable) {
            business = false
        }
        return business
    }

    /**
     * In this file, only RapidActionsFlow and RapidActionQrCodeFlow override this to true.
     */
    open val isRapidActionFlow: Boolean = false

    /**
     * A single shared instance with all defaults. It carries no data, so writeToParcel writes one
     * int, and createFromParcel consumes that int and returns this same object instead of building
     * a new one.
     */
    object AnnouncementFlow : PayWithMpesaFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                parcel.readInt()
                return AnnouncementFlow
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Because this is a class, each unparceling creates a new instance. With every field empty and
     * editable, isEditableFlow returns true.
     */
    class RegularFlow : PayWithMpesaFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularFlow> {
                override fun createFromParcel(parcel: Parcel): RegularFlow {
                    parcel.readInt()
                    return RegularFlow()
                }

                override fun newArray(size: Int): Array<RegularFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Edit flags follow presence: a non-null shortCode or accountNumber locks that field, while
     * the amount is always empty and editable, so isEditableFlow is always true. With shortCode
     * "123" and a null account, only the business number is locked.
     */
    class FrequentTransaction(
        val shortCode: String? = null,
        override val accountNumber: String? = null,
    ) :
        PayWithMpesaFlow(
            businessNumber = shortCode,
            isBusinessNumberEditable = shortCode == null,
            accountNumber = accountNumber,
            isAccountNumberEditable = accountNumber == null,
            amount = null,
            isAmountEditable = true,
        ) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The amount is fixed to null, so only the two strings are written. writeString
            // accepts null, so both strings round-trip as given.
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FrequentTransaction> {
                override fun createFromParcel(parcel: Parcel): FrequentTransaction {
                    val shortCode = parcel.readString()
                    val accountNumber = parcel.readString()

                    return FrequentTransaction(shortCode, accountNumber)
                }

                override fun newArray(size: Int): Array<FrequentTransaction?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * The business number is always locked; the account number and amount are locked only when
     * present.
     */
    class QrCodeFlow(
        private val qrShortCode: String,
        private val qrAccountNumber: String? = null,
        private val qrAmount: Double?,
    ) : PayWithMpesaFlow(
        businessNumber = qrShortCode,
        isBusinessNumberEditable = false,
        accountNumber = qrAccountNumber,
        isAccountNumberEditable = qrAccountNumber == null,
        amount = qrAmount,
        isAmountEditable = qrAmount == null,
    ) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrShortCode)
            dest.writeString(qrAccountNumber)
            // writeDouble has no null form, so a leading 0 or 1 marks whether a double follows.
            // createFromParcel reads this marker before deciding whether to read the double.
            if (qrAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(qrAmount)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QrCodeFlow> {
                override fun createFromParcel(parcel: Parcel): QrCodeFlow {
                    // The writer always stores a non-null qrShortCode first, so parcels produced
                    // by writeToParcel yield a non-null value here.
                    val qrShortCode = parcel.readString()!!
                    val qrAccountNumber = parcel.readString()
                    val qrAmount =
                        if (parcel.readInt() == 0) null else parcel.readDouble()
                    return QrCodeFlow(
                        qrShortCode = qrShortCode,
                        qrAccountNumber = qrAccountNumber,
                        qrAmount = qrAmount,
                    )
                }

                override fun newArray(size: Int): Array<QrCodeFlow?> =
                    arrayOfNulls(size)
            }
        }
    }

    class AppLinkFlow(
        val shortCode: String? = null,
        override val accountNumber: String? = null,
        override val amount: Double? = null,
    ) :
        PayWithMpesaFlow(
            businessNumber = shortCode,
            isBusinessNumberEditable = shortCode == null,
            accountNumber = accountNumber,
            isAccountNumberEditable = amount == null,
            amount = amount,
            isAmountEditable = amount == null,
        ) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shortCode)
            dest.writeString(accountNumber)
            // let returns the Unit from writeDouble, which is non-null, so the run branch executes
            // only when amount is null. The layout matches QrCodeFlow: two strings, a 0/1 marker,
            // then the optional double.
            amount?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: run {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppLinkFlow> {
                override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                    val shortCode = parcel.readString()
                    val accountNumber = parcel.readString()
                    val amount =
                        if (parcel.readInt() == 0) null else parcel.readDouble()
                    return AppLinkFlow(
                        shortCode,
                        accountNumber,
                        amount)
                }

                override fun newArray(size: Int): Array<AppLinkFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries no values, so all fields stay empty and editable; only the rapid-action flag differs
     * from RegularFlow.
     */
    class RapidActionsFlow : PayWithMpesaFlow() {
        override val isRapidActionFlow: Boolean = true

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RapidActionsFlow> {
                override fun createFromParcel(parcel: Parcel): RapidActionsFlow {
                    parcel.readInt()
                    return RapidActionsFlow()
                }

                override fun newArray(size: Int): Array<RapidActionsFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same fields, edit rules and parcel layout as QrCodeFlow but reports
     * isRapidActionFlow as true. The two classes share no code, so a change to either one's parcel
     * format must be repeated in the other.
     */
    class RapidActionQrCodeFlow(
        private val qrShortCode: String,
        private val qrAccountNumber: String? = null,
        private val qrAmount: Double?,
    ) : PayWithMpesaFlow(
        businessNumber = qrShortCode,
        isBusinessNumberEditable = false,
        accountNumber = qrAccountNumber,
        isAccountNumberEditable = qrAccountNumber == null,
        amount = qrAmount,
        isAmountEditable = qrAmount == null,
    ) {
        override val isRapidActionFlow: Boolean = true

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrShortCode)
            dest.writeString(qrAccountNumber)
            if (qrAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(qrAmount)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RapidActionQrCodeFlow> {
                override fun createFromParcel(parcel: Parcel): RapidActionQrCodeFlow {
                    val qrShortCode = parcel.readString()!!
                    val qrAccountNumber = parcel.readString()
                    val qrAmount =
                        if (parcel.readInt() == 0) null else parcel.readDouble()
                    return RapidActionQrCodeFlow(
                        qrShortCode = qrShortCode,
                        qrAccountNumber = qrAccountNumber,
                        qrAmount = qrAmount,
                    )
                }

                override fun newArray(size: Int): Array<RapidActionQrCodeFlow?> = arrayOfNulls(size)
            }
        }
    }
}
