/*
 * Carries a call-to-action kind, its content and an asset URL across Android Parcel boundaries.
 * writeToParcel writes the three nullable strings in a fixed order, and the Creator exposed as
 * CREATOR reads them back in that same order.
 */
package com.dortatra.mpesa.commons.model.ondemandnotification

import android.os.Parcel
import android.os.Parcelable

data class OnDemandNotificationDTO(
        @JvmField var callToAction: String? = null,
        @JvmField var callToActionContent: String? = null,
        @JvmField var originalAssetUrl: String? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callToAction)
        dest.writeString(callToActionContent)
        dest.writeString(originalAssetUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OnDemandNotificationDTO> {
        /**
         * The reads go by position, so the first string becomes callToAction; the order must stay
         * matched to writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandNotificationDTO {
            return OnDemandNotificationDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OnDemandNotificationDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnDemandNotificationDTO> = Creator()
    }
}
