/*
 * Holds one child store's name, short code, currency, account number, icon URL and balances, and
 * makes it Parcelable. writeToParcel writes the balance count, then each balance, then the five
 * strings. createFromParcel reads them back in exactly that order, so the two methods must change
 * together. The balance records are written and read by Balance.OrgBalance's own parcel code.
 */
package com.dortatra.mpesa.commons.model.organization

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.account.Balance

data class ChildStoreInfo(var availableBalances: List<Balance.OrgBalance> = listOf(),
                          var currency: String = "",
                          var accountNumber: String = "",
                          var storeName: String,
                          var storeShortCode: String,
                          var storeIconUrl: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many balance records follow; with two
        // balances the parcel holds 2, two balance records, then the strings.
        dest.writeInt(availableBalances.size)
        availableBalances.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(currency)
        dest.writeString(accountNumber)
        dest.writeString(storeName)
        dest.writeString(storeShortCode)
        dest.writeString(storeIconUrl)
    }

    companion object CREATOR : Parcelable.Creator<ChildStoreInfo> {
        override fun createFromParcel(parcel: Parcel): ChildStoreInfo {
            val balances: Int = parcel.readInt()
            // Sized to the count just read, so the list does not grow as records are added.
            val balancesList = ArrayList<Balance.OrgBalance>(balances)
            for (x in 0 until balances) {
                balancesList.add(Balance.OrgBalance.CREATOR.createFromParcel(parcel))
            }
            // The strings are read in the order currency, accountNumber, storeName,
            // storeShortCode, storeIconUrl, matching writeToParcel; a null string becomes ""
            // because every field is non-null.
            return ChildStoreInfo(balancesList,
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(count: Int): Array<ChildStoreInfo?> {
            return arrayOfNulls(count)
        }
    }
}
