/*
 * Models the screens of the withdraw-to-other-bank flow as TransactionScreen values that Android
 * can save and restore through a Parcel. Each screen carries a tag. The bank search screen also
 * carries the parameters for a popular-business contact picker.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment

sealed class WithdrawToOtherBankTransactionScreen(
    override val tag: String = ""
) : TransactionScreen(tag), Parcelable {
    class SearchBanks(
        override val tag: String = "",
        val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters
    ) : WithdrawToOtherBankTransactionScreen(tag) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // The parameters are written after the tag, and createFromParcel reads them back in
            // the same order, so the two methods must change together.
            parcel.writeParcelable(popularBusinessParameters, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchBanks> {
            override fun createFromParcel(parcel: Parcel): SearchBanks {
                return SearchBanks(
                    parcel.readString()!!,
                    parcel.readParcelable(SearchBanks::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<SearchBanks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
