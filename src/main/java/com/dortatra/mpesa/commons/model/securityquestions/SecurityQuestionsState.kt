/*
 * Enumerates three security-question states and parcels each constant by its name, which the
 * CREATOR turns back into the constant with valueOf.
 */
package com.dortatra.mpesa.commons.model.securityquestions

import android.os.Parcel
import android.os.Parcelable

enum class SecurityQuestionsState(val value: String): Parcelable {
    UNKNOWN("UNKNOWN"), UNSET("UNSET"), SET("SET");

    /**
     * Only SET counts as defined, so UNKNOWN and UNSET both return false.
     */
    fun isDefined(): Boolean {
        return this == SET
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecurityQuestionsState> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<SecurityQuestionsState?> = arrayOfNulls(size)
    }
}
