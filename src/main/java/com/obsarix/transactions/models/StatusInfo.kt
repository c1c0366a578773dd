package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * @property currentText The text to display in the current transaction status.
 * @property currentColorRes Color resource used for the current status label.
 * @property currentBackgroundRes Background resource of the current status label.
 * @property newText The text to display in the new transaction status.
 * @property newColorRes Color resource used for the new status label.
 * @property newBackgroundRes Background resource of the new status label.
 */
data class StatusInfo(
    var currentText: String? = null,
    var currentColorRes: Int? = null,
    var currentBackgroundRes: Int? = null,
    var newText: String? = null,
    var newColorRes: Int? = null,
    var newBackgroundRes: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Int is a presence
     * flag, followed by the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        currentText = parcel.readString(),
        currentColorRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        currentBackgroundRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        newText = parcel.readString(),
        newColorRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        newBackgroundRes = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentText)
        // Writes presence flag 1 then the value, or a lone 0 for null. For example, 5 is written
        // as 1, 5.
        currentColorRes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        currentBackgroundRes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(newText)
        newColorRes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        newBackgroundRes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StatusInfo> {
        override fun createFromParcel(parcel: Parcel): StatusInfo {
            return StatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<StatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
