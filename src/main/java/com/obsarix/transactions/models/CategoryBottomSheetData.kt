/*
 * Moves a category-change request between Android components as a Parcel: an optional old category
 * id, a transaction id, an optional initiation-type pair and optional correlation data.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: presence
 * flag, id, transaction id, serialized pair, then the parcelable correlation data.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.bireporting.type.InitiationType

data class CategoryBottomSheetData(

    val oldCategoryId: Int?,
    val transactionId: String,
    val transactionTypeByTransactionEvent: Pair<InitiationType, String>?,
    val correlationData: CorrelationData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether oldCategoryId is present
        if (oldCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oldCategoryId)
        }
        parcel.writeString(transactionId)
        parcel.writeSerializable(transactionTypeByTransactionEvent)
        parcel.writeParcelable(correlationData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): CategoryBottomSheetData {
            return CategoryBottomSheetData(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readSerializable() as Pair<InitiationType, String>?,
                parcel.readParcelable(CategoryBottomSheetData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CategoryBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBottomSheetData> = Creator()
    }
}
