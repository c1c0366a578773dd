/*
 * Enumerates the stages of a receiver's business info and makes each stage Parcelable by writing
 * its constant name, so a stage can travel in bundles alongside other parcelled models.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the [BusinessInfo] of a receiver stands: taken from the cache, being loaded or validated,
 * or confirmed by the server.
 */
enum class BusinessInfoState : Parcelable {
    CACHED,
    LOADING,
    VALIDATING,
    SUCCESS;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInfoState> = object : Parcelable.Creator<BusinessInfoState> {
            // Reads back the name written above; a null or unknown name throws here, so writer and
            // reader must share the same constants.
            override fun createFromParcel(parcel: Parcel): BusinessInfoState = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BusinessInfoState?> = arrayOfNulls(size)
        }
    }
}
