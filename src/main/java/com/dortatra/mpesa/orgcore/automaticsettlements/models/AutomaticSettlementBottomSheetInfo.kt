/*
 * Holds the texts and button color for an automatic-settlement bottom sheet, and flattens them
 * into a Parcel and back so the object can pass between Android components. writeToParcel and
 * CREATOR use one fixed field order. Only the disclaimer may come back null; the other texts are
 * asserted non-null on read.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R

data class AutomaticSettlementBottomSheetInfo(
    val title: TextResource = TextResource.empty,
    val message: TextResource = TextResource.empty,
    val disclaimerMessage: TextResource? = null,
    val positiveButton: TextResource = TextResource.empty,
    val positiveButtonColor: Int = R.attr.buttonMainBackground.getAttributeId(),
    val negativeButton: TextResource = TextResource.empty
) : Parcelable {

    /**
     * This order must match createFromParcel exactly: title, message, disclaimer, positive text,
     * color int, negative text. Swapping any two writes would put values into the wrong fields on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title,flags)
        parcel.writeParcelable(message,flags)
        // disclaimerMessage may be null; writeParcelable records a null marker, and readParcelable
        // then returns null for it.
        parcel.writeParcelable(disclaimerMessage,flags)
        parcel.writeParcelable(positiveButton,flags)
        // The color is a plain resolved int. Its default comes from getAttributeId when the object
        // is constructed, so reading only restores the stored number.
        parcel.writeInt(positiveButtonColor)
        parcel.writeParcelable(negativeButton,flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutomaticSettlementBottomSheetInfo> {
        /**
         * Each text is read with this class's loader. The !! on the non-null fields throws
         * NullPointerException if the parcel holds null where a value is required.
         */
        override fun createFromParcel(parcel: Parcel): AutomaticSettlementBottomSheetInfo {
            return AutomaticSettlementBottomSheetInfo(
                parcel.readParcelable(AutomaticSettlementBottomSheetInfo::class.java.classLoader)!!,
                parcel.readParcelable(AutomaticSettlementBottomSheetInfo::class.java.classLoader)!!,
                parcel.readParcelable(AutomaticSettlementBottomSheetInfo::class.java.classLoader),
                parcel.readParcelable(AutomaticSettlementBottomSheetInfo::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readParcelable(AutomaticSettlementBottomSheetInfo::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<AutomaticSettlementBottomSheetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
