/*
 * Holds the error title and analytics screen for the no-invoice case, and writes them to and reads
 * them back from a Parcel by hand.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.models

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class UtilityPaymentsNoInvoiceData(
    val errorTitle: TextResource,
    val analyticsScreen: AnalyticsScreen
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel: the title first, then the
     * screen.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errorTitle, flags)
        parcel.writeParcelable(analyticsScreen, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtilityPaymentsNoInvoiceData> = Creator()

        /**
         * A default instance built from the empty text resource and the undefined analytics
         * screen.
         */
        val empty = UtilityPaymentsNoInvoiceData(
            TextResource.empty,
            AnalyticsScreen.Undefined
        )
    }

    class Creator : Parcelable.Creator<UtilityPaymentsNoInvoiceData> {
        /**
         * Both reads use this class's class loader and cast to a non-null type, so a null read
         * throws instead of producing the object.
         */
        override fun createFromParcel(parcel: Parcel): UtilityPaymentsNoInvoiceData {
            return UtilityPaymentsNoInvoiceData(
                parcel.readParcelable(UtilityPaymentsNoInvoiceData::class.java.getClassLoader()) as TextResource,
                parcel.readParcelable(UtilityPaymentsNoInvoiceData::class.java.getClassLoader()) as AnalyticsScreen
            )
        }

        override fun newArray(size: Int): Array<UtilityPaymentsNoInvoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
