/*
 * Holds an organisation's short code, till number, status, business name and optional balances,
 * and makes it Parcelable. writeToParcel writes the four strings, then a presence flag and, if
 * balances exist, their count and records. createFromParcel reads the same sequence back, so any
 * field added to one method must go in the same position in the other. The custom toString lists
 * every field.
 */
package com.dortatra.mpesa.commons.model.organization

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.account.Balance

data class Organisation(
        var shortCode: String,
        var tillNumber: String? = "",
        var status: String? = null,
        var businessName: String? = "",
        var accountBalances: List<Balance.OrgBalance>? = null) : Parcelable {

    override fun toString(): String {
        return "Organisation(shortCode='$shortCode', tillNumber=$tillNumber, status=$status, businessName=$businessName, accountBalances=$accountBalances)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shortCode)
        dest.writeString(tillNumber)
        dest.writeString(status)
        dest.writeString(businessName)
        // A null list is written as a single 0, while a list of three is written as 1, 3, then
        // three records; an empty list gives 1, 0 and comes back as an empty list, not null.
        if (accountBalances == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountBalances!!.size)
            accountBalances?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Organisation> {
        override fun createFromParcel(parcel: Parcel): Organisation {
            // shortCode is non-null, so a null read becomes ""; the other three strings keep null.
            val shortCode = parcel.readString() ?: ""
            val tillNumber: String? = parcel.readString()
            val storeStatus: String? = parcel.readString()
            val storeName: String? = parcel.readString()
            val balances: ArrayList<Balance.OrgBalance>?
            val hasBalance = parcel.readInt()
            // The flag tells null apart from empty, and only a nonzero flag is followed by a
            // count.
            balances = if (hasBalance == 0) {
                null
            } else {
                val bal = parcel.readInt()
                val balancesList = ArrayList<Balance.OrgBalance>(bal)
                for (x in 0 until bal) {
                    val balance = Balance.OrgBalance.CREATOR.createFromParcel(parcel)
                    balancesList.add(balance)
                }
                balancesList
            }
            return Organisation(
                    shortCode,
                    tillNumber,
                    storeStatus,
                    storeName,
                    balances)
        }

        override fun newArray(size: Int): Array<Organisation?> {
            return arrayOfNulls(size)
        }

    }
}
