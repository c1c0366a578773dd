/*
 * Describes one picker screen as a hand-written Parcelable with defaults, so callers set only the
 * fields they need. ErrorView is nested and parcelled the same way. Each read mirrors a write at
 * the same position: createFromParcel passes values to the constructor positionally, so reordering
 * either side breaks the round trip. This is silent where types match, as with the two colour/icon
 * ints.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleData

/**
 * What the schedule time picker shows: its analytics screen, header, the circle (a placeholder
 * text or an icon on a colour), the texts, the error view of a failed status check and the
 * schedule already chosen (null when a new settlement is set up).
 */
data class ScheduleTimePickerData(
    val analyticsScreen: AnalyticsScreen = AnalyticsScreen.Undefined,
    val headerTitle: TextResource = TextResource.empty,
    val circlePlaceholder: String? = null,
    val circleIcon: Int = 0,
    val circleColor: Int = 0,
    val scheduleTitle: TextResource = TextResource.empty,
    val description: TextResource = TextResource.empty,
    val scheduleButtonText: TextResource = TextResource.empty,
    val errorView: ErrorView = ErrorView(),
    val currentSelectedTime: ScheduleData? = null
) : Parcelable {

    /** The view shown when the settlement status could not be checked. */
    data class ErrorView(
        val errorIcon: Int = 0,
        val errorTitle: TextResource = TextResource.empty,
        val errorDescription: TextResource = TextResource.empty,
        val errorButtonText: TextResource = TextResource.empty
    ) : Parcelable {

        /**
         * The icon comes first, then the three texts, matching the read order in createFromParcel
         * below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(errorIcon)
            parcel.writeParcelable(errorTitle, flags)
            parcel.writeParcelable(errorDescription, flags)
            parcel.writeParcelable(errorButtonText, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ErrorView> {
            /**
             * Every text is read with `!!`; a null written for one would throw here.
             */
            override fun createFromParcel(parcel: Parcel): ErrorView = ErrorView(
                parcel.readInt(),
                parcel.readParcelable(ErrorView::class.java.classLoader)!!,
                parcel.readParcelable(ErrorView::class.java.classLoader)!!,
                parcel.readParcelable(ErrorView::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<ErrorView?> = arrayOfNulls(size)
        }
    }

    // Fields are written in constructor order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The analytics screen and all texts are written as parcelables and read back non-null.
        parcel.writeParcelable(analyticsScreen, flags)
        parcel.writeParcelable(headerTitle, flags)
        // writeString accepts null, so a missing placeholder survives the round trip as null.
        parcel.writeString(circlePlaceholder)
        // circleIcon precedes circleColor; both are ints, so a swap would not fail, it would
        // exchange the values.
        parcel.writeInt(circleIcon)
        parcel.writeInt(circleColor)
        parcel.writeParcelable(scheduleTitle, flags)
        parcel.writeParcelable(description, flags)
        parcel.writeParcelable(scheduleButtonText, flags)
        parcel.writeParcelable(errorView, flags)
        // null is written when nothing is selected yet; readParcelable then returns null, which is
        // why this last read has no `!!`.
        parcel.writeParcelable(currentSelectedTime, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleTimePickerData> {
        override fun createFromParcel(parcel: Parcel): ScheduleTimePickerData {
            // All nested values are read with this class's loader, so their classes must be
            // visible to it.
            val loader = ScheduleTimePickerData::class.java.classLoader
            return ScheduleTimePickerData(
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)
            )
        }

        override fun newArray(size: Int): Array<ScheduleTimePickerData?> = arrayOfNulls(size)
    }
}
