/*
 * Carries a business id, bill reference, amount, optional reason, currency and mini app details
 * through a Parcel. The writer and the Creator both follow this field order, so adding a field
 * means changing both at the same position.
 */
package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.MiniAppDetails
import java.math.BigDecimal

data class PayBillArguments(
    val businessId: String,
    val billReference: String,
    val amount: BigDecimal,
    val reason: String? = null,
    val currency: String,
    val miniAppDetails: MiniAppDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeString(billReference)
        // The amount is serialized as an object, so it comes back as a BigDecimal with its scale
        // intact.
        parcel.writeSerializable(amount)
        parcel.writeString(reason)
        parcel.writeString(currency)
        parcel.writeParcelable(miniAppDetails, flags)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayBillArguments> {
        override fun createFromParcel(parcel: Parcel): PayBillArguments {
            // Reason alone may be null; every other field is asserted and throws if missing.
            return PayBillArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(PayBillArguments::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PayBillArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBillArguments> = Creator()
    }
}
