/*
 * Lists the kinds of action a notification can offer. Each is parceled by its constant name, so
 * reordering the constants does not change what is read back.
 */
package com.dortatra.mpesa.commons.model.notifications

import android.os.Parcel
import android.os.Parcelable

enum class NotificationActionType : Parcelable {
    PAY_BILL_ACTION,
    PAY_PARTIAL_BILL_ACTION,
    SET_REMINDER_ACTION,
    SAY_THANKS_ACTION;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationActionType> {
            override fun createFromParcel(parcel: Parcel): NotificationActionType {
                // An unknown or null name throws here, unlike from.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationActionType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null name or for one that matches no constant.
         */
        fun from(name: String?) = try {
            name?.let {
                valueOf(it)
            }
        } catch (e: Exception) {
            null
        }
    }
}
