/*
 * Holds a bundle category's name, type and bundle info, and flattens them into a Parcel. The two
 * strings are written first, then BundleInfo writes its own fields into the same parcel.
 */
package com.obsarix.bundle.model

import android.os.Parcel
import android.os.Parcelable

data class BundleData(
    val categoryName: String,
    val categoryType: String,
    val bundleInfo: BundleInfo
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryType)
        bundleInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleData> {
        override fun createFromParcel(parcel: Parcel): BundleData {
            // Reads must follow writeToParcel's order exactly; a null string read here throws
            // through !!.
            return BundleData(
                categoryName = parcel.readString()!!,
                categoryType = parcel.readString()!!,
                bundleInfo = BundleInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BundleData?> {
            return arrayOfNulls(size)
        }
    }
}
