/*
 * Carries the text resources, analytics screen and analytics events for a discard bottom sheet
 * across an Android Parcel. writeToParcel and Creator.createFromParcel must handle the four fields
 * in the same order, and the companion CREATOR hands the Creator to the platform.
 */
package com.obsarix.transactions.payfuel.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.obsarix.forgotpin.securityquestions.model.DiscardBottomSheetResources
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class AddVehicleDiscardBottomSheetData(
    val discardBottomSheetResources: DiscardBottomSheetResources,
    val analyticsScreen: AnalyticsScreen,
    val positiveAnalyticEvent: AnalyticsEvent,
    val negativeAnalyticEvent: AnalyticsEvent
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written inline with no class header, so it must be read back through its own creator
        // rather than readParcelable.
        discardBottomSheetResources.writeToParcel(dest, flags)
        dest.writeParcelable(analyticsScreen, flags)
        dest.writeParcelable(positiveAnalyticEvent, flags)
        dest.writeParcelable(negativeAnalyticEvent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddVehicleDiscardBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): AddVehicleDiscardBottomSheetData {
            // Reads the fields in exactly the order they were written, and the !! throws if any
            // analytics value comes back null.
            return AddVehicleDiscardBottomSheetData(
                parcelableCreator<DiscardBottomSheetResources>().createFromParcel(parcel),
                parcel.readParcelable(AddVehicleDiscardBottomSheetData::class.java.classLoader)!!,
                parcel.readParcelable(AddVehicleDiscardBottomSheetData::class.java.classLoader)!!,
                parcel.readParcelable(AddVehicleDiscardBottomSheetData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AddVehicleDiscardBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddVehicleDiscardBottomSheetData> = Creator()
    }
}
