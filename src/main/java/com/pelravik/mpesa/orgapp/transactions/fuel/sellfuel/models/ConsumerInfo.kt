package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable holder for the buying consumer; only customerName may be null.
 */
@Keep
data class ConsumerInfo(val customerName: String?, val customerPhoneNumber: String) : Parcelable {
    companion object {
        /**
         * A parcelable creator that unmarshalls  [ConsumerInfo] records.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumerInfo> {
            override fun createFromParcel(parcel: Parcel): ConsumerInfo {
                // Reads must follow the writeToParcel order. A null customerPhoneNumber makes the
                // String cast throw.
                return ConsumerInfo(
                    parcel.readString(),
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<ConsumerInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Marshalls the info object
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Changing this order breaks createFromParcel, which reads the name and then the phone
        // number.
        writeString(customerName)
        writeString(customerPhoneNumber)
    }
}
