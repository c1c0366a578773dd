/*
 * Pairs an error title with an analytics screen and carries them through a Parcel as two nested
 * parcelables, written and read in title-then-screen order. Unlike the flows, it keeps its creator
 * in a separate Creator class, stored in a @JvmField CREATOR field. The companion also holds a
 * shared `empty` instance built from an empty text resource and the Undefined screen.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class UtilityPaymentsNoInvoiceData(
    val errorTitle: TextResource,
    val analyticsScreen: AnalyticsScreen
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both casts throw unless the runtime values implement Parcelable; the read order in
        // Creator must match this write order.
        parcel.writeParcelable( errorTitle as Parcelable, flags )
        parcel.writeParcelable( analyticsScreen as Parcelable, flags )
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<UtilityPaymentsNoInvoiceData> {
        override fun createFromParcel(parcel: Parcel): UtilityPaymentsNoInvoiceData {
            return UtilityPaymentsNoInvoiceData(
                parcel.readParcelable<Parcelable>( UtilityPaymentsNoInvoiceData::class.java.classLoader ) as TextResource,
                parcel.readParcelable<Parcelable>( UtilityPaymentsNoInvoiceData::class.java.classLoader ) as AnalyticsScreen
            )
        }
        override fun newArray(size: Int): Array<UtilityPaymentsNoInvoiceData?> { return Array(size) { null } }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtilityPaymentsNoInvoiceData> = Creator()

        /**
         * Built once when the companion initialises, so every use shares the same instance.
         */
        val empty: UtilityPaymentsNoInvoiceData = UtilityPaymentsNoInvoiceData(
            TextResource.empty, AnalyticsScreen.Undefined
        )
    }
}
