/*
 * An FAQ entry held as two string resource ids, parcelled as two ints.
 */
package com.obsarix.faqs.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class Faq(
    @StringRes val question: Int,
    @StringRes val answer: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes question then answer; createFromParcel reads them back in the same order, so
        // swapping either side would swap the two texts.
        dest.writeInt(question)
        dest.writeInt(answer)
    }

    class Creator : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq = Faq(
            question = parcel.readInt(),
            answer = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()
    }
}
