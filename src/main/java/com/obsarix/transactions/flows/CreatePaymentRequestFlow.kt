/*
 * Defines a closed set of two Parcelable flow values, built the same way as the link flows.
 * ChatRegularFlow keeps one identifier string, and RegularFlow is a data-free singleton. No
 * variant tag is written, so reading must use the CREATOR that matches the variant that was
 * written.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

public sealed class CreatePaymentRequestFlow : Parcelable {
  public data class ChatRegularFlow(
    public val identifier: String,
  ) : CreatePaymentRequestFlow() {
    override fun describeContents(): Int =
      0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(identifier)}


    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ChatRegularFlow> = object : Parcelable.Creator<ChatRegularFlow> {
        override fun createFromParcel(parcel: Parcel): ChatRegularFlow = 
          with(parcel) {
            // The non-null assertion means a null string in the parcel throws here instead of
            // producing a null identifier.
            ChatRegularFlow(identifier = readString()!!)
          }

        override fun newArray(size: Int): Array<ChatRegularFlow?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  public object RegularFlow : CreatePaymentRequestFlow() {
    override fun describeContents(): Int =
      0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)}


    @JvmField
    public val CREATOR: Parcelable.Creator<RegularFlow> = object : Parcelable.Creator<RegularFlow> {
      override fun createFromParcel(parcel: Parcel): RegularFlow = 
        with(parcel) {
          // This consumes the placeholder int 1 written by writeToParcel and ignores its value,
          // then hands back the one RegularFlow instance.
          parcel.readInt()
          RegularFlow
        }

      override fun newArray(size: Int): Array<RegularFlow?> {
        return arrayOfNulls(size)
      }
    }
  }
}
