/*
 * Lists duration units and sends each across a Parcel as its constant name, which Creator reads
 * back; from() turns a possibly null name into a unit.
 */
package com.dortatra.mpesa.commons.model.duration

import android.os.Parcel
import android.os.Parcelable

enum class DurationUnit : Parcelable {
    DAYS, WEEKS, MONTHS, YEARS, UNKNOWN;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DurationUnit> = Creator()

        /**
         * Both a null name and a name that matches no constant give UNKNOWN; valueOf is
         * case-sensitive, so "weeks" throws and is caught here.
         */
        fun from(name: String?): DurationUnit {
            return try {
                name?.let { valueOf(it) } ?: UNKNOWN
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }

    class Creator : Parcelable.Creator<DurationUnit> {
        override fun createFromParcel(parcel: Parcel): DurationUnit {
            // Reads the single string that writeToParcel wrote, so the two must stay in step.
            return DurationUnit.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DurationUnit?> {
            return arrayOfNulls(size)
        }
    }
}
