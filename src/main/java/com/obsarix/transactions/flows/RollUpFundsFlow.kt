/*
 * Sealed set of flow variants, each carrying an optional amount and a flag for whether that amount
 * may be edited, and each writing itself to a Parcel by hand. AppLinkFlow writes an int presence
 * flag followed by the double when an amount exists. The other two variants write one int that
 * their creators read back and discard. Every creator must read in the same order its
 * writeToParcel writes.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * amount is open so that AppLinkFlow can override it, while amountEditable is fixed by each
 * subclass at construction.
 */
sealed class RollUpFundsFlow(
    open val amount: Double?,
    val amountEditable: Boolean,
) : Parcelable {

    /**
     * For example, AppLinkFlow() gives true and AppLinkFlow(25.0) gives false.
     */
    fun isEditableFlow() = amountEditable

    // The amount can only be edited when the link does not carry a preset amount.
    class AppLinkFlow(override val amount: Double? = null) : RollUpFundsFlow(
        amount = amount,
        amountEditable = amount == null,
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The local copy lets the open property be smart-cast to a non-null Double.
            val amount = amount
            if (amount == null) {
                // A flag of 0 marks a missing amount, and createFromParcel reads this int first.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(amount)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppLinkFlow> {
                override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                    // Writing 12.5 puts 1 and then 12.5 into the parcel, and this read restores
                    // AppLinkFlow(12.5).
                    val amount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                    return AppLinkFlow(amount)
                }

                override fun newArray(size: Int): Array<AppLinkFlow?> = arrayOfNulls(size)
            }
        }
    }

    object AnnouncementFlow : RollUpFundsFlow(
        amount = null,
        amountEditable = true,
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This placeholder int must stay, because the creator reads one int before returning.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                parcel.readInt()
                // Returning the object itself keeps a single instance after unparceling.
                return AnnouncementFlow
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RegularFlow : RollUpFundsFlow(
        amount = null,
        amountEditable = true,
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularFlow> {
                override fun createFromParcel(parcel: Parcel): RegularFlow {
                    parcel.readInt()
                    // Each read builds a new instance, since RegularFlow holds nothing beyond its
                    // fixed defaults.
                    return RegularFlow()
                }

                override fun newArray(size: Int): Array<RegularFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
