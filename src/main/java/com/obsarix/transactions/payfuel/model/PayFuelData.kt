/*
 * Carries a fuel company's icon, colours and header-title values between Android components as a
 * parcelable, writing and reading four ints in one fixed order.
 */
package com.obsarix.transactions.payfuel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable class with all the needed ui data for a Fuel company.
 *
 */
public data class PayFuelData(
    public val avatarIcon: Int,
    public val avatarColor: Int,
    public val avatarColorBackground: Int,
    public val confirmationHeaderTitle: Int,
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This write order must match the order createFromParcel reads them back in, because
    // reordering either side silently swaps values.
    dest.writeInt(avatarIcon)
    dest.writeInt(avatarColor)
    dest.writeInt(avatarColorBackground)
    dest.writeInt(confirmationHeaderTitle)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PayFuelData> =
        object : Parcelable.Creator<PayFuelData> {
          override fun createFromParcel(parcel: Parcel): PayFuelData {
            // The reads map by position onto the constructor: icon, colour, background colour,
            // then header title.
            return PayFuelData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
          }

          override fun newArray(size: Int): Array<PayFuelData?> {
            return arrayOfNulls(size)
          }
        }
  }
}
