/*
 * Models amount-limit errors that can be passed between Android components through a Parcel, with
 * a maximum-limit variant and a minimum-limit variant. Each variant writes its title, description,
 * optional available amount and two button flags in a fixed order, and its CREATOR reads them back
 * in that same order. Changing the field order in writeToParcel without changing createFromParcel
 * to match would misread every later value.
 */
package com.obsarix.error

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

/**
 * The abstract properties let callers show the title, description and buttons without checking
 * which limit variant they hold.
 */
sealed class ErrorInfo : Parcelable {

    abstract val errorTitle: TextResource?
    abstract val errorDescription: TextResource?
    abstract var errorCloseButton: Boolean
    abstract val errorRetryButton: Boolean

    data class MaximumLimit(
        override val errorTitle: TextResource?,
        override val errorDescription: TextResource?,
        val availableAmount: Double? = null,
        override var errorCloseButton: Boolean = true,
        override val errorRetryButton: Boolean = true
    ) : ErrorInfo() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            // The int is a presence marker: null writes only 0, while 250.0 writes 1 followed by
            // 250.0.
            if (availableAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(availableAmount)
            }
            // Booleans are stored as ints: true becomes 1, and the reader treats any nonzero value
            // as true.
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MaximumLimit> {
                override fun createFromParcel(parcel: Parcel) = MaximumLimit(
                    parcel.readParcelable(MaximumLimit::class.java.classLoader),
                    parcel.readParcelable(MaximumLimit::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )

                // Returns an array of nulls of the requested size, to be filled by the caller.
                override fun newArray(size: Int): Array<out MaximumLimit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class MinimumLimit(
        override val errorTitle: TextResource?,
        override val errorDescription: TextResource?,
        val availableAmount: Double? = null,
        override var errorCloseButton: Boolean = true,
        override val errorRetryButton: Boolean = true
    ) : ErrorInfo() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            // Uses the same presence-marker layout as MaximumLimit, so both variants read back an
            // absent amount as null.
            if (availableAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(availableAmount)
            }
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MinimumLimit> {
                override fun createFromParcel(parcel: Parcel) = MinimumLimit(
                    parcel.readParcelable(MinimumLimit::class.java.classLoader),
                    parcel.readParcelable(MinimumLimit::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<out MinimumLimit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
