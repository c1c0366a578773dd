package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.MiniAppDetails
import java.math.BigDecimal

/**
 * Unlike the other argument types, reason is required here.
 */
data class PayWithMpesaArguments(
    val businessId: String,
    val billReference: String,
    val amount: BigDecimal,
    val reason: String,
    val currency: String,
    val miniAppDetails: MiniAppDetails
) : Parcelable {

    /**
     * Order must match Creator's reads exactly, since Parcel stores values by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeString(billReference)
        // amount travels as a Serializable and is cast back to BigDecimal.
        parcel.writeSerializable(amount)
        parcel.writeString(reason)
        parcel.writeString(currency)
        parcel.writeParcelable(miniAppDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayWithMpesaArguments> {
        override fun createFromParcel(parcel: Parcel): PayWithMpesaArguments {
            // Every field is asserted non-null, including reason, so any missing value throws
            // while reading.
            return PayWithMpesaArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PayWithMpesaArguments::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PayWithMpesaArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayWithMpesaArguments> = Creator()
    }
}
