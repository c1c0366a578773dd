/*
 * Describes a sell-fuel-by-code transaction whose counterparty is either a business or a consumer,
 * as two data subclasses of one sealed parent holding the shared car, validation id, amount,
 * currency and fee. Each subclass writes its counterparty record, then the car record, then the
 * four scalars, and its CREATOR reads them back in that same order through the nested
 * BusinessInfo, ConsumerInfo and CarInfo creators. No type tag is written, so a parcel must be
 * read with the CREATOR of the subclass that wrote it.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting

@Keep
sealed class SellFuelByCodeData(
    open val carInfo: CarInfo,
    open val validationId: String,
    open val amount: Double,
    open val currency: String,
    open val fee: Double
) : Parcelable {

    /**
     * Gives callers one display name for either variant; it can be null because both backing
     * fields are nullable.
     */
    abstract val customerName: String?

    @VisibleForTesting
    @Keep
    data class SellFuelByCodeFromBusinessData(
        val businessInfo: BusinessInfo,

        override val carInfo: CarInfo,
        override val validationId: String,
        override val amount: Double,
        override val currency: String,
        override val fee: Double
    ) : SellFuelByCodeData(
        carInfo = carInfo,
        validationId = validationId,
        amount = amount,
        currency = currency,
        fee = fee
    ) {

        // Returns the business name, which is null when the business was stored without one.
        override val customerName: String?
            get() = businessInfo.businessName

        companion object {
            /**
             * A parcelable creator that unmarshalls   {@link SellFuelByCodeFromBusinessData} records.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SellFuelByCodeFromBusinessData> {
                // Reads in the exact order writeToParcel writes: business record (three strings),
                // car record, validation id, amount, currency, fee; reordering either side shifts
                // every later field. The casts throw if validation id or currency comes back null.
                override fun createFromParcel(parcel: Parcel): SellFuelByCodeFromBusinessData {
                    return SellFuelByCodeFromBusinessData(
                        BusinessInfo.CREATOR.createFromParcel(parcel),
                        CarInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString() as String,
                        parcel.readDouble(),
                        parcel.readString() as String,
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<SellFuelByCodeFromBusinessData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Marshalls the sell fuel by code data object
         * @param dest The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Nested records are written inline through their own writeToParcel, with no class
            // name or null marker ahead of them, which is why the creator calls their CREATORs
            // directly.
            businessInfo.writeToParcel(dest, flags)
            carInfo.writeToParcel(dest, flags)

            // Validation id and currency are written as strings and amount and fee as doubles, so
            // the reader must pair each read with the same call type.
            dest.writeString(validationId)
            dest.writeDouble(amount)
            dest.writeString(currency)
            dest.writeDouble(fee)
        }
    }

    @VisibleForTesting
    data class SellFuelByCodeFromConsumerData(
        val consumerInfo: ConsumerInfo,

        override val carInfo: CarInfo,
        override val validationId: String,
        override val amount: Double,
        override val currency: String,
        override val fee: Double
    ) : SellFuelByCodeData(
        carInfo = carInfo,
        validationId = validationId,
        amount = amount,
        currency = currency,
        fee = fee
    ) {
        /**
         * Returns the consumer's name, which may be null; the phone number is never used as a
         * fallback.
         */
        override val customerName: String?
            get() = consumerInfo.customerName

        companion object {
            /**
             * A parcelable creator that unmarshalls   {@link SellFuelByCodeFromConsumerData} records.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SellFuelByCodeFromConsumerData> {
                // Same layout as the business variant except that the first record is a
                // ConsumerInfo, which holds two strings, not three.
                override fun createFromParcel(parcel: Parcel): SellFuelByCodeFromConsumerData {
                    return SellFuelByCodeFromConsumerData(
                        ConsumerInfo.CREATOR.createFromParcel(parcel),
                        CarInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString() as String,
                        parcel.readDouble(),
                        parcel.readString() as String,
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<SellFuelByCodeFromConsumerData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Marshalls the sell fuel by code data object
         * @param dest The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay in step with the creator above: consumer record, car record, then
            // validation id, amount, currency and fee.
            consumerInfo.writeToParcel(dest, flags)
            carInfo.writeToParcel(dest, flags)

            dest.writeString(validationId)
            dest.writeDouble(amount)
            dest.writeString(currency)
            dest.writeDouble(fee)
        }
    }
}
