/*
 * Parcelable holder for the details screen's analytics screen and header title, which default to
 * Undefined and an empty text. writeToParcel writes analyticsScreen first and then headerTitle,
 * and CREATOR reads them back in that same order.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class AutomaticSettlementDetailsData(
    val analyticsScreen: AnalyticsScreen = AnalyticsScreen.Undefined,
    val headerTitle: TextResource = TextResource.empty
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutomaticSettlementDetailsData> {
            override fun createFromParcel(inParcel: Parcel) = with(inParcel) {
                // Reads must follow the write order in writeToParcel, and the !! throws if either
                // value comes back null.
                AutomaticSettlementDetailsData(
                    analyticsScreen = readParcelable<AnalyticsScreen>(AutomaticSettlementDetailsData::class.java.classLoader)!!,
                    headerTitle = readParcelable<TextResource>(AutomaticSettlementDetailsData::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AutomaticSettlementDetailsData>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeParcelable(analyticsScreen, flags)
        writeParcelable(headerTitle, flags)
    }
}
