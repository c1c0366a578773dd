/*
 * Carries an optional bottom-sheet description and an optional button int through a Parcel. Each
 * field is written as a presence flag followed by its value, so null survives the round trip, and
 * CREATOR reads the fields in the same order writeToParcel writes them.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.overdraw.ui.OverdrawBottomSheetDialogFragment.OverdrawBottomSheetInfo

data class OverdrawConfirmInfo(
    val confirmInfo: OverdrawBottomSheetInfo? = null,
    var confirmButton: Int? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OverdrawConfirmInfo> {
            // A 0 flag yields null and reads no value, keeping later reads aligned.
            override fun createFromParcel(parcel: Parcel): OverdrawConfirmInfo = OverdrawConfirmInfo(
                confirmInfo = if (parcel.readInt() == 0) null else OverdrawBottomSheetInfo.CREATOR.createFromParcel(parcel),
                confirmButton = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<OverdrawConfirmInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, confirmInfo null with confirmButton 5 writes 0, 1, 5.
        if (confirmInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            confirmInfo.writeToParcel(dest, flags)
        }
        if (confirmButton == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(confirmButton!!)
        }
    }
}
