/*
 * Holds the settings for adding a favourite and carries them across Android Parcels. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order. The nullable button
 * colour is stored as a presence flag, followed by its value only when the flag is set.
 */
package com.obsarix.favorites.model

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

/*
 * parcelizable add favourite data
 */

data class AddFavouriteData(
    val searchHint: Int,
    var transactionType: ITransactionType,
    val initiationType: InitiationType,
    val buttonBackgroundColor: Int? = null,
    val favouritesMaxLength: Int,
    var kycTransactionType: ITransactionType? = null
) : Parcelable {
  companion object {
    /**
     * Placeholder instance with a -1 hint, OTHER and UNKNOWN types and a zero max length.
     */
    val INVALID =
        AddFavouriteData(
            searchHint = -1,
            transactionType = TransactionType.OTHER,
            initiationType = InitiationType.UNKNOWN,
            favouritesMaxLength = 0
        )

    @JvmField
    val CREATOR: Parcelable.Creator<AddFavouriteData> = Creator()
  }

  class Creator : Parcelable.Creator<AddFavouriteData> {
    override fun createFromParcel(parcel: Parcel): AddFavouriteData {
      // Reads back in writeToParcel's order. A colour flag of 0 gives null; any other flag reads
      // the next int as the colour.
      return AddFavouriteData(
          parcel.readInt(),
          parcel.readParcelable(AddFavouriteData::class.java.classLoader),
          parcel.readParcelable(AddFavouriteData::class.java.classLoader),
          parcel.readInt().takeIf { it != 0 }?.let<Int, Int?> { parcel.readInt() },
          parcel.readInt(),
          parcel.readParcelable(AddFavouriteData::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<AddFavouriteData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(searchHint)
    parcel.writeParcelable(transactionType, flags)
    parcel.writeParcelable(initiationType, flags)
    // A null colour writes only 0. A colour of 5 writes 1 and then 5.
    if (buttonBackgroundColor == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      buttonBackgroundColor.let(parcel::writeInt)
    }

    parcel.writeInt(favouritesMaxLength)
    parcel.writeParcelable(kycTransactionType, flags)
  }
}
