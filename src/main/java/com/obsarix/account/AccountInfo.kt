/*
 * Mutable account summary that can travel in Android Parcels through a hand-written CREATOR that
 * restores the fields in the order writeToParcel stores them.
 */
package com.obsarix.account

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

data class AccountInfo(
    var name: String,
    var profileUrl: String,
    var unregistered: Boolean = false,
    var blockRisk: BlockRisk = BlockRisk.UNDEFINED
) : Parcelable {

    /**
     * Order is name, profileUrl, the flag as an int, then blockRisk; createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        parcel.writeInt(if (unregistered) 1 else 0)
        parcel.writeParcelable(blockRisk, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // The !! assertions throw if either string or the block risk was read back as null.
            return AccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable<BlockRisk>(AccountInfo::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
