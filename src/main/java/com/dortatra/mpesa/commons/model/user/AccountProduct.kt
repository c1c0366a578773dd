/*
 * Two account products with display labels, passed through a Parcel by constant name.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable

enum class AccountProduct(val value: String) : Parcelable {
    CHILD("Child"),
    ADULT("Adult");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant name, not the label, is written so valueOf can read it back.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountProduct> {
        override fun createFromParcel(parcel: Parcel): AccountProduct {
            val productName = parcel.readString()
            // valueOf throws on a name no constant has, and !! throws if the parcel held null.
            return AccountProduct.valueOf(productName!!)
        }

        override fun newArray(size: Int): Array<AccountProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountProduct> = Creator()
    }
}
