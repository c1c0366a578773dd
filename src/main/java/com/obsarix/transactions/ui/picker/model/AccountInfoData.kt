/*
 * Carries an account look-up result through a Parcel by hand, so writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. The status is written first as its ordinal, then
 * a presence flag, then, when the flag is set, the AccountInfo's own parcel data.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.account.AccountInfo
import com.dortatra.mpesa.commons.Status

/**
 * The look-up of a receiver's account (name, picture, registration) for a transfer to several
 * receivers: its [status] and, once it succeeded, the [accountInfo] found.
 */
data class AccountInfoData(
    val status: Status,
    val accountInfo: AccountInfo? = null
) : Parcelable {

    /**
     * Fields are written in the order [CREATOR] reads them back; the account info is written
     * inline after a 1/0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is stored by its position in Status. Reordering those constants changes what
        // an existing parcel decodes to, and an out-of-range ordinal makes the read throw.
        parcel.writeInt(status.ordinal)
        accountInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountInfoData> {
        override fun createFromParcel(parcel: Parcel): AccountInfoData {
            val status = Status.values()[parcel.readInt()]
            // Any non-zero flag counts as present; AccountInfo's CREATOR then reads its own fields
            // from the current parcel position.
            val accountInfo = if (parcel.readInt() != 0) AccountInfo.CREATOR.createFromParcel(parcel) else null
            return AccountInfoData(status, accountInfo)
        }

        override fun newArray(size: Int): Array<AccountInfoData?> = arrayOfNulls(size)
    }
}
