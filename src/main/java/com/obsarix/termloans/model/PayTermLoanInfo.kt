/*
 * Bundles a loan's details with lender info so that both travel through a Parcel, using a
 * hand-written Creator exposed as CREATOR.
 */
package com.obsarix.termloans.model

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

data class PayTermLoanInfo(
    val loanDetails: LoanDetails,
    val lenderInfo: SimpleLenderInfo
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in the same order, loan details first and then the lender fields
        // written inline, so the two methods must change together.
        dest.writeParcelable(loanDetails, flags)
        lenderInfo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayTermLoanInfo> {
        override fun createFromParcel(parcel: Parcel): PayTermLoanInfo {
            // The !! throws if the parcel holds null where the loan details were written.
            return PayTermLoanInfo(
                parcel.readParcelable<LoanDetails>(PayTermLoanInfo::class.java.classLoader)!!,
                SimpleLenderInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PayTermLoanInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayTermLoanInfo> = Creator()
    }
}
