/*
 * Carries one money request, with its id, status, peer, direction, amount, currency, optional
 * description, GIF, dates and initiation type, and flattens it into an Android Parcel. The outer
 * writeToParcel and its Creator write and read the same fields in one fixed order. The nested User
 * is embedded inline with its own writer and reader rather than as a tagged Parcelable.
 */
package com.obsarix.model.requestmoney

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.gif.GifData
import java.math.BigDecimal
import java.util.Date

data class RequestMoneyInfo(
    val requestMoneyId: String,
    val status: RequestMoneyStatus,
    val peer: User,
    val direction: RequestMoneyDirection,
    val amount: BigDecimal,
    val currency : String,
    val description: String?,
    val gifData: GifData,
    val requestDate: Date,
    val expiredDate: Date,
    val initiationType: InitiationType
) : Parcelable {

    data class User(
        val name: String,
        val phoneNumber: String,
        val image: String? = null
    ) : Parcelable {

        /**
         * Fields go out as name, phone, image, and createFromParcel reads them back in that order,
         * so a new field must sit at the same position in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(phoneNumber)
            dest.writeString(image)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<User> {
            /**
             * The two !! reads throw a NullPointerException if the parcel holds null where name or
             * phone is expected; only image may be null.
             */
            override fun createFromParcel(parcel: Parcel): User = User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = Creator()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestMoneyId)
        dest.writeParcelable(status, flags)
        // Written bare, without a class marker, so the reader must call User.CREATOR directly at
        // this exact position instead of readParcelable.
        peer.writeToParcel(dest, flags)
        dest.writeParcelable(direction, flags)
        // BigDecimal and both Dates go through Java serialization, and createFromParcel casts them
        // back, so a null or mismatched value makes that cast throw.
        dest.writeSerializable(amount)
        dest.writeString(currency)
        dest.writeString(description)
        dest.writeParcelable(gifData, flags)
        dest.writeSerializable(requestDate)
        dest.writeSerializable(expiredDate)
        dest.writeParcelable(initiationType, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RequestMoneyInfo> {
        /**
         * Arguments mirror writeToParcel one for one, and this class's loader is passed so the
         * nested Parcelable types can be resolved.
         */
        override fun createFromParcel(parcel: Parcel): RequestMoneyInfo = RequestMoneyInfo(
            parcel.readString()!!,
            parcel.readParcelable(RequestMoneyInfo::class.java.classLoader)!!,
            User.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(RequestMoneyInfo::class.java.classLoader)!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(RequestMoneyInfo::class.java.classLoader)!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readParcelable(RequestMoneyInfo::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<RequestMoneyInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestMoneyInfo> = Creator()
    }
}
