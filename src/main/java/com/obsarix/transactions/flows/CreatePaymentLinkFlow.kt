/*
 * Defines a closed set of two Parcelable flow values. ChatRegularFlow carries one identifier
 * string, and RegularFlow is a singleton with no data. Neither variant writes a tag naming itself,
 * so a parcel must be read back through the CREATOR of the variant that wrote it.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

public sealed class CreatePaymentLinkFlow : Parcelable {
  public data class ChatRegularFlow(
    public val identifier: String,
  ) : CreatePaymentLinkFlow() {
    override fun describeContents(): Int =
      0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(identifier)}


    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ChatRegularFlow> = object : Parcelable.Creator<ChatRegularFlow> {
        override fun createFromParcel(parcel: Parcel): ChatRegularFlow = 
          with(parcel) {
            // readString()!! throws if the parcel held a null string, so a read identifier is
            // never null.
            ChatRegularFlow(identifier = readString()!!)
          }

        override fun newArray(size: Int): Array<ChatRegularFlow?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  public object RegularFlow : CreatePaymentLinkFlow() {
    override fun describeContents(): Int =
      0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)}


    @JvmField
    public val CREATOR: Parcelable.Creator<RegularFlow> = object : Parcelable.Creator<RegularFlow> {
      override fun createFromParcel(parcel: Parcel): RegularFlow = 
        with(parcel) {
          // The int from writeToParcel is read and discarded so the parcel position stays in step
          // with what was written.
          parcel.readInt()
          // The shared singleton is returned, so reading never creates a second instance.
          RegularFlow
        }

      override fun newArray(size: Int): Array<RegularFlow?> {
        return arrayOfNulls(size)
      }
    }
  }
}
