package com.dortatra.mpesa.commons.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * A balance shown to the user: an organisation account's balance, or a consumer wallet's.
 * Amounts come from the server as text.
 */
sealed class Balance : Parcelable {

    /**
     * Shared by both subclasses; neither writes file descriptors, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    /**
     * One account of the organisation, as the balance request returns it. [accountTypeName] says
     * which account it is (see [AccountType]).
     */
    data class OrgBalance(
        val accountHolderId: String = "",
        val accountHolderPublicName: String = "",
        val accountName: String = "",
        val accountNo: String = "",
        val accountRuleProfileId: String = "",
        val accountRuleProfileName: String = "",
        val accountStatus: String = "",
        val accountTypeAlias: String = "",
        val accountTypeName: String = "",
        val availableBalance: String = "",
        val currency: String = "",
        val currentBalance: String = "",
        val reservedBalance: String = "",
        val unclearedBalance: String = ""
    ) : Balance() {
        /** The available balance as a number, or null when it is empty or not a number. */
        val balanceAmount: Double?
            get() = availableBalance.toDoubleOrNull()

        /**
         * Writes fourteen strings in constructor order. This list and the indexes in
         * createFromParcel must change together whenever a field is added, removed or moved.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            listOf(
                accountHolderId, accountHolderPublicName, accountName, accountNo, accountRuleProfileId,
                accountRuleProfileName, accountStatus, accountTypeAlias, accountTypeName, availableBalance,
                currency, currentBalance, reservedBalance, unclearedBalance
            ).forEach(parcel::writeString)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrgBalance> = object : Parcelable.Creator<OrgBalance> {
                override fun createFromParcel(parcel: Parcel): OrgBalance {
                    // Fourteen reads, matching the write count. Each values[i] is passed by
                    // position, so index i must be the i-th constructor parameter; for example,
                    // values[9] is availableBalance.
                    val values = List(14) { parcel.readString() ?: "" }
                    return OrgBalance(
                        values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                        values[7], values[8], values[9], values[10], values[11], values[12], values[13]
                    )
                }

                override fun newArray(size: Int): Array<OrgBalance?> = arrayOfNulls(size)
            }
        }
    }

    /** The balance of a consumer wallet. */
    data class ConsumerBalance(
        val accountName: String = "",
        val availableBalance: String = "",
        val currency: String = ""
    ) : Balance() {
        /**
         * Three strings in constructor order, read back in the same order below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountName)
            parcel.writeString(availableBalance)
            parcel.writeString(currency)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConsumerBalance> = object : Parcelable.Creator<ConsumerBalance> {
                // A missing string reads back as empty text, matching the constructor defaults.
                override fun createFromParcel(parcel: Parcel): ConsumerBalance = ConsumerBalance(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )

                override fun newArray(size: Int): Array<ConsumerBalance?> = arrayOfNulls(size)
            }
        }
    }
}
