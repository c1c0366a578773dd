/*
 * Defines the pay-fuel screens as a sealed, parcelable kind of TransactionScreen. Its one variant,
 * GenerateFuelCode, writes its tag and then its payload, and its CREATOR reads them back in that
 * same order.
 */
package com.obsarix.transactions.payfuel.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment

sealed class PayFuelScreen(override val tag: String = "") : TransactionScreen(), Parcelable {

    data class GenerateFuelCode(override val tag: String, val data: PayFuelGenerateCodeFragment.GenerateFuelCodeData) : PayFuelScreen(tag) {
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(tag)
            // The payload follows the tag with no marker between them, so createFromParcel must
            // read the string first and then the payload.
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<GenerateFuelCode> {
            override fun createFromParcel(parcel: Parcel): GenerateFuelCode {
                // The !! throws if the parcel holds null where the tag should be.
                return GenerateFuelCode(
                    parcel.readString()!!,
                    parcelableCreator<PayFuelGenerateCodeFragment.GenerateFuelCodeData>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GenerateFuelCode?> {
                return arrayOfNulls(size)
            }
        }
    }

}
