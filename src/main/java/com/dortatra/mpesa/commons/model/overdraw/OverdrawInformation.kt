package com.dortatra.mpesa.commons.model.overdraw

import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import android.os.Parcel
import android.os.Parcelable

/**
 * The overdraft of the account: what is left ([balance]) of the [limit], what was taken and what is
 * due by [dueDate]. [status] is one of [OverdrawStatus]'s names.
 */
data class OverdrawInformation(
    val balance: Double? = null,
    val currency: String = "",
    val takenAmount: Double? = null,
    val limit: Double? = null,
    val dueAmount: Double? = null,
    val status: String = "",
    val subscribeDate: String = "",
    val dueDate: String? = null,
    /** The lender of the overdraft, when known; its id is the product id the BI reports carry. */
    val lenderInfo: LenderInfo? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(balance)
        parcel.writeString(currency)
        parcel.writeValue(takenAmount)
        parcel.writeValue(limit)
        parcel.writeValue(dueAmount)
        parcel.writeString(status)
        parcel.writeString(subscribeDate)
        parcel.writeString(dueDate)
        // A presence int first: LenderInfo has no static CREATOR, so it is written inline.
        if (lenderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lenderInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverdrawInformation> = object : Parcelable.Creator<OverdrawInformation> {
            override fun createFromParcel(parcel: Parcel): OverdrawInformation {
                val loader = Double::class.java.classLoader
                return OverdrawInformation(
                    balance = parcel.readValue(loader) as Double?,
                    currency = parcel.readString() ?: "",
                    takenAmount = parcel.readValue(loader) as Double?,
                    limit = parcel.readValue(loader) as Double?,
                    dueAmount = parcel.readValue(loader) as Double?,
                    status = parcel.readString() ?: "",
                    subscribeDate = parcel.readString() ?: "",
                    dueDate = parcel.readString(),
                    lenderInfo = if (parcel.readInt() == 0) null else LenderInfo.Creator().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OverdrawInformation?> = arrayOfNulls(size)
        }
    }
}

fun OverdrawInformation?.isActive():Boolean {
    return this != null && "ACTIVE".equals(this.status, true)
}

fun OverdrawInformation?.isNotEligible():Boolean {
    return  this != null && "NOT_ELIGIBLE".equals(this.status, true)
}
