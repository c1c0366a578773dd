/*
 * Defines a singleton error type that can go through a parcel. It writes one int marker, and
 * reading that int back returns the same object.
 */
package com.obsarix.knowyourcustomer

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.ErrorType

object CustomerDetailsError : ErrorType() {
    override fun toString() = "CustomerDetailsError"

    override fun equals(other: Any?): Boolean {
        // Equality checks only the type, which fits the constant hash code.
        return other is CustomerDetailsError
    }

    override fun hashCode(): Int {
        return 1230753835
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CustomerDetailsError> = Creator()

    class Creator : Parcelable.Creator<CustomerDetailsError> {
        override fun newArray(size: Int): Array<CustomerDetailsError?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CustomerDetailsError {
            // Reads the marker that writeToParcel wrote, so the parcel stays aligned for whatever
            // is read next.
            parcel.readInt()
            return CustomerDetailsError
        }
    }
}
