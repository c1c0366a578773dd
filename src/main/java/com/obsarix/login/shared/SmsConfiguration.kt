/*
 * Holds the SMS login settings and carries them through an Android Parcel. writeToParcel stores
 * the two flags as 1 or 0 ints, followed by smsPin. CREATOR reads them back in that same order and
 * treats any nonzero int as true.
 */
package com.obsarix.login.shared

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.pin.MPesaPin

data class SmsConfiguration(
    val isSmsEnabled: Boolean = false,
    val forceSmsChannel: Boolean = false,
    val smsPin: MPesaPin = MPesaPin(""),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SmsConfiguration> {
        /**
         * The reads must mirror the write order in writeToParcel, and a null pin read fails on the
         * !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): SmsConfiguration {
            return SmsConfiguration(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<MPesaPin>(SmsConfiguration::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SmsConfiguration?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSmsEnabled) 1 else 0)
        dest.writeInt(if (forceSmsChannel) 1 else 0)
        dest.writeParcelable(smsPin, flags)
    }
}
