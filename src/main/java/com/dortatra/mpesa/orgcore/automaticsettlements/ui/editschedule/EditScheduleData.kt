/*
 * Carries the edit screen's input through an intent with hand-written parcelling. The settlement
 * type is written as its enum name and restored through SettlementType.from; the picker data and
 * sheet texts are written as nested parcelables. Reads mirror writes position by position, and a
 * missing nested value fails the `!!` with a NullPointerException.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.dortatra.mpesa.orgcore.automaticsettlements.models.SettlementType
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerData

/**
 * What the edit-schedule screen needs: the settlement it changes, the picker it shows (with the
 * current schedule selected) and the texts of the sheet that confirms the update.
 */
data class EditScheduleData(
    val settlementType: SettlementType,
    val scheduleTimePickerData: ScheduleTimePickerData,
    val bottomSheetInfo: BottomSheetInfo
) : Parcelable {

    /** String resources of the confirmation sheet. */
    data class BottomSheetInfo(
        @StringRes val titleStringResId: Int,
        @StringRes val subtitleStringResId: Int,
        @StringRes val positiveBtnStringResId: Int,
        @StringRes val negativeBtnStringResId: Int
    ) : Parcelable {

        /**
         * Four ints in field order; createFromParcel passes them to the constructor by position,
         * so swapping two fields here or there swaps the texts silently.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleStringResId)
            parcel.writeInt(subtitleStringResId)
            parcel.writeInt(positiveBtnStringResId)
            parcel.writeInt(negativeBtnStringResId)
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds the creator through the static CREATOR field, which a companion object of
         * that name provides.
         */
        companion object CREATOR : Parcelable.Creator<BottomSheetInfo> {
            override fun createFromParcel(parcel: Parcel): BottomSheetInfo =
                BottomSheetInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<BottomSheetInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name is written before the two parcelables; createFromParcel reads it first for the
        // same reason.
        parcel.writeString(settlementType.name)
        parcel.writeParcelable(scheduleTimePickerData, flags)
        parcel.writeParcelable(bottomSheetInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditScheduleData> {
        /**
         * Both nested values are read with this class's loader and must be non-null.
         */
        override fun createFromParcel(parcel: Parcel): EditScheduleData = EditScheduleData(
            SettlementType.from(parcel.readString()),
            parcel.readParcelable(EditScheduleData::class.java.classLoader)!!,
            parcel.readParcelable(EditScheduleData::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<EditScheduleData?> = arrayOfNulls(size)
    }
}
