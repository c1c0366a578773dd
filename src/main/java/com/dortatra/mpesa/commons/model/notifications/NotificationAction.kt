/*
 * Holds one notification action's icon, label and action type, and lets Android pass it between
 * components as a Parcel. The reader must take the fields in the same order the writer puts them
 * in.
 */
package com.dortatra.mpesa.commons.model.notifications

import android.os.Parcel
import android.os.Parcelable

data class NotificationAction(val actionIcon: Int = 0, val actionText: String, val notificationType: NotificationActionType) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(actionIcon)
            writeString(actionText)
            notificationType.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationAction> {
            override fun createFromParcel(parcel: Parcel): NotificationAction {
                // Reads the icon, the text, then the nested type, in the same order as
                // writeToParcel. A null text string throws here.
                return NotificationAction(actionIcon = parcel.readInt(), actionText = parcel.readString()!!, notificationType = NotificationActionType.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<NotificationAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
