package com.dortatra.mpesa.orgcore.account

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.commons.DisplayCurrency
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * balance has no default and may be null, so consumers must handle a missing amount.
 */
@Parcelize
@TypeParceler<Wallet?, WalletParceler>
data class AccountBalance(
    val accountHolderPublicName: String = "",
    val balance: Double?,
    val accountType: String,
    val accountTypeRes: TextResource = TextResource.empty,
    val wallet: Wallet? = null
) : Parcelable

/**
 * Writes the optional [Wallet] of an [AccountBalance] field by field (a Wallet is no Parcelable of its own):
 * a presence flag, then its name and image resources, its currency and its balance.
 */
internal object WalletParceler : Parceler<Wallet?> {

    override fun create(parcel: Parcel): Wallet? {
        if (parcel.readInt() == 0) return null
        val shortenName = parcel.readInt()
        val image = parcel.readInt()
        val currency = DisplayCurrency.CREATOR.createFromParcel(parcel)
        val balance = if (parcel.readInt() == 0) null else parcel.readDouble()
        return Wallet(shortenName, image, currency, balance)
    }

    override fun Wallet?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(shortenName)
        parcel.writeInt(image)
        currency.writeToParcel(parcel, flags)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
    }
}
