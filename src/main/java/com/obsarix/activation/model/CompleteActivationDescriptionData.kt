/*
 * Holds the completion screen's animation resource, text color and description texts. It flattens
 * them into a Parcel in the order int, parcelable, int, parcelable, and CREATOR must read them in
 * that order.
 */
package com.obsarix.activation.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class CompleteActivationDescriptionData(val lottieRes: Int, val description: TextResource,
    val textColor: Int, val detailedDescription: TextResource? = null)  : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompleteActivationDescriptionData> {
        override fun createFromParcel(parcel: Parcel): CompleteActivationDescriptionData {
            return CompleteActivationDescriptionData(
                lottieRes = parcel.readInt(),
                description = parcel.readParcelable(CompleteActivationDescriptionData::class.java.classLoader)!!,
                textColor = parcel.readInt(),
                detailedDescription = parcel.readParcelable(CompleteActivationDescriptionData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CompleteActivationDescriptionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lottieRes)
        dest.writeParcelable(description, flags)
        dest.writeInt(textColor)
        dest.writeParcelable(detailedDescription, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
