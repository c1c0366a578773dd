/*
 * Holds a store's display currency and two visibility flags, and carries them through an Android
 * Parcel, writing and reading the fields in the same order.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.os.Parcel
import android.os.Parcelable

data class StoreDetailsData(
  val displayCurrency: String = "",
  val showBalance: Boolean = true,
  val showChart: Boolean = true,
  ): Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(displayCurrency)
      // Booleans travel as ints, 1 for true and 0 for false.
      writeInt(if(showBalance) 1 else 0)
      writeInt(if(showChart) 1 else 0)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<StoreDetailsData> {
    /**
     * Reads must match the write order: string, balance flag, then chart flag.
     */
    override fun createFromParcel(parcel: Parcel) = StoreDetailsData(
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<StoreDetailsData?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    /**
     * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StoreDetailsData> = Creator()
  }
}
