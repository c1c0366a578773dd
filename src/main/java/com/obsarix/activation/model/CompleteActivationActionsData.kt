/*
 * Describes the buttons of the activation completion screen and moves them through a Parcel. The
 * two TextResource titles go in as parcelables, the analytics name as a string, and the nullable
 * drawable flag as a presence marker plus its value. CREATOR reads the same sequence back, so
 * reordering either side breaks the other.
 */
package com.obsarix.activation.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class CompleteActivationActionsData
    (val primaryActionTitle: TextResource, val primaryActionAnalyticsName: String,
        val secondaryActionTitle: TextResource? = null, val showPrimaryButtonDrawableEnd: Boolean? = true)
    : Parcelable {

    companion object CREATOR : Parcelable.Creator<CompleteActivationActionsData> {
        override fun createFromParcel(parcel: Parcel): CompleteActivationActionsData {
            // The presence marker decides whether a second int is read. For example, null writes
            // only 0 and reads back null, while false writes 1 then 0 and reads back false.
            return CompleteActivationActionsData(
                primaryActionTitle = parcel.readParcelable(CompleteActivationActionsData::class.java.classLoader)!!,
                primaryActionAnalyticsName = parcel.readString()!!,
                secondaryActionTitle = parcel.readParcelable(CompleteActivationActionsData::class.java.classLoader),
                showPrimaryButtonDrawableEnd = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }
        override fun newArray(size: Int): Array<CompleteActivationActionsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(primaryActionTitle, flags)
        dest.writeString(primaryActionAnalyticsName)
        dest.writeParcelable(secondaryActionTitle, flags)
        // Nullable flag: a presence marker, then the value itself when present
        if (showPrimaryButtonDrawableEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showPrimaryButtonDrawableEnd) 1 else 0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
