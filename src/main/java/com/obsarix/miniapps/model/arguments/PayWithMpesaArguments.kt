package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.bireporting.MiniAppDetails
import java.math.BigDecimal
import org.koin.java.KoinJavaComponent

/**
 * Unlike the other argument types, reason is required here.
 */
data class PayWithMpesaArguments(
    val businessId: String,
    val billReference: String,
    val amount: BigDecimal,
    val reason: String,
    val currency: String,
    val miniAppDetails: MiniAppDetails,
    /** The name the mini app gives the business paid, when it gives one. */
    val businessName: String? = null
) : Parcelable {

    /**
     * The arguments of a mini app's Pay with M-Pesa request: its transaction reference is the bill
     * reference and its transaction reason the reason. The request names no currency, so the
     * payment is in the app's own currency.
     */
    constructor(
        businessId: String,
        businessName: String,
        amount: BigDecimal,
        transactionReason: String,
        transactionReference: String,
        miniAppDetails: MiniAppDetails
    ) : this(
        businessId = businessId,
        billReference = transactionReference,
        amount = amount,
        reason = transactionReason,
        currency = KoinJavaComponent.get<ConfigurationRepository>(ConfigurationRepository::class.java).currency,
        miniAppDetails = miniAppDetails,
        businessName = businessName
    )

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
        parcel.writeString(businessName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayWithMpesaArguments> {
        override fun createFromParcel(parcel: Parcel): PayWithMpesaArguments {
            // Every field but the business name is asserted non-null, including reason, so any
            // missing value throws while reading.
            return PayWithMpesaArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PayWithMpesaArguments::class.java.classLoader)!!,
                parcel.readString()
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
