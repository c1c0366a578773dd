/*
 * Bundles a loan offer, credit info and simplified lender info into one Parcelable for passing
 * between Android components. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order.
 */
package com.obsarix.termloans.model

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.termloans.CreditInfo
import com.dortatra.mpesa.commons.model.termloans.LoanOffer

data class RequestTermLoanInfo(
    val loanOffer: LoanOffer,
    val creditInfo: CreditInfo,
    val lenderInfo: SimpleLenderInfo
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(loanOffer, flags)
        parcel.writeParcelable(creditInfo, flags)
        // Lender info is written inline, not through writeParcelable, so the Creator reads it back
        // directly with SimpleLenderInfo.CREATOR.
        lenderInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestTermLoanInfo> {
        override fun createFromParcel(parcel: Parcel): RequestTermLoanInfo {
            // The !! assertions throw if either nested parcelable was written as null.
            return RequestTermLoanInfo(
                parcel.readParcelable<LoanOffer>(RequestTermLoanInfo::class.java.classLoader)!!,
                parcel.readParcelable<CreditInfo>(RequestTermLoanInfo::class.java.classLoader)!!,
                SimpleLenderInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RequestTermLoanInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestTermLoanInfo> = Creator()
    }
}
