/*
 * Carries an msisdn, amount, optional reason, currency and mini app details through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because a parcel is read back by position only.
 */
package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.MiniAppDetails
import java.math.BigDecimal

data class BuyAirtimeArguments(
    val msisdn: String,
    val amount: BigDecimal,
    val reason: String? = null,
    val currency: String,
    val miniAppDetails: MiniAppDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        // Parcel has no BigDecimal writer, so the amount goes through Java serialization, which
        // keeps its scale.
        parcel.writeSerializable(amount)
        parcel.writeString(reason)
        parcel.writeString(currency)
        parcel.writeParcelable(miniAppDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BuyAirtimeArguments> {
        override fun createFromParcel(parcel: Parcel): BuyAirtimeArguments {
            // Only reason may read back null; a missing msisdn, currency or details value throws
            // here.
            return BuyAirtimeArguments(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(BuyAirtimeArguments::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BuyAirtimeArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyAirtimeArguments> = Creator()
    }
}
