/*
 * Parcelable list item for a description text field. writeToParcel stores the hint, the current
 * text and an optional limit, and CREATOR reads them back in that same order.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

/**
 * Item holding an input hint, the current input text and an optional character limit.
 */
data class AdditionalDescription(
    val inputHint: TextResource,
    var currentInput: String? = null,
    val maxChars: Int? = null
) : MultipleTransactionItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.inputHint, flags)
        parcel.writeString(this.currentInput)
        // A limit is written as the flag 1 followed by its value, and a null limit as a lone 0. So
        // 140 becomes 1,140, and even a limit of 0 survives the round trip.
        this.maxChars?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDescription> {
        override fun createFromParcel(parcel: Parcel): AdditionalDescription {
            // The reads must match the write order. A flag of 0 skips the second int read and
            // yields a null maxChars.
            return AdditionalDescription(
                inputHint = parcel.readParcelable<TextResource>(AdditionalDescription::class.java.classLoader)!!,
                currentInput = parcel.readString(),
                maxChars = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<AdditionalDescription?> = arrayOfNulls(size = size)
    }

    override fun describeContents(): Int = 0
}
