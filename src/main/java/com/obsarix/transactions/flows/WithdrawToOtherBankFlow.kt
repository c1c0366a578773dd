/*
 * Models the three ways a withdraw-to-other-bank screen can start, each carrying optional
 * prefilled bank ID, account number and amount plus per-field editability flags, and each able to
 * be passed through an Android Parcel. The base class holds the values and flags. AppLinkFlow
 * derives its flags from which values are present, while the other two keep the defaults where
 * every field is editable. Each variant's write and read must use the same field order.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents all possible flows of Withdraw to Other Bank.
 * There are 3 possible flows:
 * 1. Regular: every input is editable
 * 2. Announcement: every input is editable
 * 3. AppLink: the inputs that are provided are not editable
 */
sealed class WithdrawToOtherBankFlow(
    open val bankId: String? = null,
    val isBankIdNumberEditable: Boolean = true,
    open val accountNumber: String? = null,
    val isAccountNumberEditable: Boolean = true,
    open val amount: Double? = null,
    val isAmountEditable: Boolean = true,
) : Parcelable {

    /**
     * The flow is editable when either the bank ID or the amount can be edited.
     */
    fun isEditableFlow() = isBankIdNumberEditable || isAmountEditable

    /**
     * A singleton, so reading it back from a parcel returns the same instance rather than a copy.
     */
    object AnnouncementFlow : WithdrawToOtherBankFlow() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                // Consumes the marker int written by writeToParcel, keeping the parcel position
                // aligned with what was written.
                parcel.readInt()
                return AnnouncementFlow
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only a placeholder int, since the object carries no data.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Each supplied value locks its field. For example, bankId "X" with a null amount makes the
     * bank ID read-only and the amount editable, so isEditableFlow is still true.
     */
    class AppLinkFlow(
        override val bankId: String? = null,
        override val accountNumber: String? = null,
        override val amount: Double? = null,
    ) : WithdrawToOtherBankFlow(
        isBankIdNumberEditable = bankId == null,
        isAccountNumberEditable = accountNumber == null,
        isAmountEditable = amount == null
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankId)
            parcel.writeString(accountNumber)
            // A 0/1 flag comes before the amount so that a null amount survives the round trip; 0
            // means no double follows.
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static field that Android's Parcelable
         * mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<AppLinkFlow> {
            override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                return AppLinkFlow(
                    bankId = parcel.readString(),
                    accountNumber = parcel.readString(),
                    amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<AppLinkFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike AnnouncementFlow, this is a class, so each read from a parcel builds a new instance.
     */
    class RegularFlow : WithdrawToOtherBankFlow() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RegularFlow> {
            override fun createFromParcel(parcel: Parcel): RegularFlow {
                // Discards the marker written by writeToParcel.
                parcel.readInt()
                return RegularFlow()
            }

            override fun newArray(size: Int): Array<RegularFlow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
