/*
 * Holds the balance display data for one organisation account and flattens it into an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. The two status objects are handed off to their own parcel logic.
 * CREATOR exposes the Creator for Parcelable lookup.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class EtOrgAccountBalance(
    val accountHolderPublicName: String = "",
    val balance: Double?,
    val currency: String,
    val accountType: String,
    val accountTypeRes: TextResource = TextResource.empty,
    val balanceVisibility: BalanceVisibility,
    val balanceUpdateStatus: BalanceUpdateStatus,
    val isMultipleAccount: Boolean,
    val isBalancePermissionEnabled: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountHolderPublicName)
        // The int flag lets a nullable Double survive the round trip: a balance of 12.5 writes 1
        // then 12.5, while null writes only 0.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        parcel.writeString(currency)
        parcel.writeString(accountType)
        parcel.writeParcelable(accountTypeRes, flags)
        // Each of these objects writes its own fields inline, so the reader must call its CREATOR
        // at this same position.
        balanceVisibility.writeToParcel(parcel, flags)
        balanceUpdateStatus.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMultipleAccount) 1 else 0)
        parcel.writeInt(if (isBalancePermissionEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<EtOrgAccountBalance> {
        /**
         * A swapped or missing read here shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): EtOrgAccountBalance =
            EtOrgAccountBalance(
                accountHolderPublicName = parcel.readString()!!,
                // a leading 0 marks a missing balance
                balance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString()!!,
                accountType = parcel.readString()!!,
                accountTypeRes = parcel.readParcelable<TextResource>(EtOrgAccountBalance::class.java.classLoader)!!,
                balanceVisibility = BalanceVisibility.CREATOR.createFromParcel(parcel),
                balanceUpdateStatus = BalanceUpdateStatus.CREATOR.createFromParcel(parcel),
                isMultipleAccount = parcel.readInt() != 0,
                isBalancePermissionEnabled = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<EtOrgAccountBalance?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EtOrgAccountBalance> =
            Creator()
    }
}
