/*
 * Holds a tooltip's mapping string, maxTipTimes limit and message id, and passes them through an
 * Android Parcel as one string followed by two ints.
 */
package com.obsarix.shared.actions

import android.os.Parcel
import android.os.Parcelable

data class QuickActionTooltip(
    val postTransactActionsMapping: String,
    val maxTipTimes: Int = Int.MAX_VALUE,
    val toolTipMessageId: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; the !! throws if the string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<QuickActionTooltip> {
        override fun createFromParcel(parcel: Parcel): QuickActionTooltip {
            return QuickActionTooltip(parcel)
        }

        override fun newArray(size: Int): Array<QuickActionTooltip?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(postTransactActionsMapping)
            writeInt(maxTipTimes)
            writeInt(toolTipMessageId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
