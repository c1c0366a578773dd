/*
 * Carries a till payment request from a mini app between screens as a hand-written Parcelable. The
 * till number and mini app details are read only through the renamed getters.
 */
package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.MiniAppDetails
import java.math.BigDecimal

/**
 * What a mini app asks to pay to a till: the till number, the amount and currency, an optional
 * reason and the mini app that asked.
 */
data class BuyGoodsArguments(
    private val shortCode: String,
    val amount: BigDecimal,
    val reason: String? = null,
    val currency: String,
    private val appDetails: MiniAppDetails
) : Parcelable {

    val tillNumber: String
        get() = shortCode

    val miniAppDetails: MiniAppDetails
        get() = appDetails

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly. The amount goes
        // as a Serializable.
        parcel.writeString(shortCode)
        parcel.writeSerializable(amount)
        parcel.writeString(reason)
        parcel.writeString(currency)
        parcel.writeParcelable(appDetails, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyGoodsArguments> = object : Parcelable.Creator<BuyGoodsArguments> {
            // The till number, currency and app details are asserted non-null, so a parcel holding
            // null for any of them throws; only the reason may be null. The app details are loaded
            // with this class's class loader.
            override fun createFromParcel(parcel: Parcel): BuyGoodsArguments = BuyGoodsArguments(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(BuyGoodsArguments::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<BuyGoodsArguments?> = arrayOfNulls(size)
        }
    }
}
