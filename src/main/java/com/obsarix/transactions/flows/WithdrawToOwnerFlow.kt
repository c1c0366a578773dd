package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass has its own Parcelable.Creator, and its createFromParcel must read the same values
 * in the same order that its writeToParcel writes them.
 */
sealed class WithdrawToOwnerFlow(
    open val amount: Double?,
    val amountEditable: Boolean,
) : Parcelable {

    // Whether the user should be able to edit the amount during the flow
    val isEditableFlow: Boolean get() = amountEditable

    // Flow when user accesses the transaction via an app link;
    // the amount is editable only when the link carries no amount
    class AppLinkFlow(override val amount: Double? = null) :
        WithdrawToOwnerFlow(amount, amountEditable = amount == null) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppLinkFlow> = object : Parcelable.Creator<AppLinkFlow> {
                override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                    // The flag is read before the amount, mirroring writeToParcel. A 0 flag
                    // restores a null amount, which makes the flow editable again.
                    val amount = if (parcel.readInt() != 0) parcel.readDouble() else null
                    return AppLinkFlow(amount)
                }

                override fun newArray(size: Int): Array<AppLinkFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel has no nullable double, so a 1/0 flag comes before the value.
            // AppLinkFlow(50.0) writes 1 and then 50.0.
            if (amount != null) {
                dest.writeInt(1)
                dest.writeDouble(amount)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0
    }

    // Flow where optional amount parameter is not set
    class RegularFlow() : WithdrawToOwnerFlow(amount = null, amountEditable = true) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegularFlow> = object : Parcelable.Creator<RegularFlow> {
                override fun createFromParcel(parcel: Parcel): RegularFlow {
                    // Reads the placeholder int so the parcel position stays in step with what
                    // writeToParcel wrote.
                    parcel.readInt() // dummy
                    return RegularFlow()
                }

                override fun newArray(size: Int): Array<RegularFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value; the flow has no state of its own.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object AnnouncementFlow : WithdrawToOwnerFlow(amount = null, amountEditable = true) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value; the flow has no state of its own.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementFlow> =
            object : Parcelable.Creator<AnnouncementFlow> {
                override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                    parcel.readInt() // dummy
                    // Returns the existing object instead of a new instance, so identity checks
                    // against AnnouncementFlow still hold after unparceling.
                    return AnnouncementFlow
                }

                override fun newArray(size: Int): Array<AnnouncementFlow?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
