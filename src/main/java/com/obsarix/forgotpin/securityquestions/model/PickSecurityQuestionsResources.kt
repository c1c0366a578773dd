/*
 * Carries a title string id and a close icon drawable id, so they can travel in a Bundle or Intent
 * as two plain ints.
 */
package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The title and the close (or back) icon of the screen where the security questions are picked.
 */
data class PickSecurityQuestionsResources(
    @StringRes val title: Int,
    @DrawableRes val closeIcon: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(closeIcon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickSecurityQuestionsResources> = object : Parcelable.Creator<PickSecurityQuestionsResources> {
            // Reads title first and closeIcon second, the order writeToParcel writes them.
            // Swapping either side would swap the two ids.
            override fun createFromParcel(parcel: Parcel): PickSecurityQuestionsResources =
                PickSecurityQuestionsResources(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<PickSecurityQuestionsResources?> = arrayOfNulls(size)
        }
    }
}
