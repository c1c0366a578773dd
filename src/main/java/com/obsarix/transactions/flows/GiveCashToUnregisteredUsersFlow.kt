/*
 * Describes a screen flow for giving cash to unregistered users: an optional voucher number and
 * phone number, each with a flag for whether it can be edited. Read-only properties expose these
 * values. Each of the three singleton subclasses keeps the defaults, so its numbers are null and
 * both flags are true. Each subclass writes a single int to a Parcel, and its Creator reads that
 * int back and returns the same singleton, so the write and read must stay in step.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable class that defines the flow used to give cash to unregistered users.
 */
sealed class GiveCashToUnregisteredUsersFlow(
    private val voucherNumberField: String? = null,
    private val voucherNumberEditableField: Boolean = true,
    private val phoneNumberField: String? = null,
    private val phoneNumberEditableField: Boolean = true
) : Parcelable {

    /**
     * Getters only expose the private constructor values, so the state is fixed once the object is
     * built.
     */
    val voucherNumber: String?
        get() = voucherNumberField

    val voucherNumberEditable: Boolean
        get() = voucherNumberEditableField

    val phoneNumber: String?
        get() = phoneNumberField

    val phoneNumberEditable: Boolean
        get() = phoneNumberEditableField

    /**
     * True if either field can be edited; with the defaults used by all three objects below this
     * is true.
     */
    val isEditableFlow: Boolean
        get() = voucherNumberEditable || phoneNumberEditable

    /**
     * Flow used for the announcement.
     */
    object AnnouncementFlow : GiveCashToUnregisteredUsersFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The only value written, since the object has no state of its own; readFlow must read
            // exactly one int to keep the parcel position aligned.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementFlow> = Creator()

        class Creator : Parcelable.Creator<AnnouncementFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                return readFlow(parcel)
            }

            override fun newArray(size: Int): Array<AnnouncementFlow?> {
                return createArray(size)
            }

            private fun readFlow(parcel: Parcel): AnnouncementFlow {
                // The value is thrown away and is read only to consume the int written by
                // writeToParcel.
                @Suppress("UNUSED_VARIABLE") val fieldSeparator: Int = parcel.readInt()
                // Returning the singleton means an unparceled value is the same instance, so
                // identity and equality checks still hold.
                return AnnouncementFlow
            }

            private fun createArray(size: Int): Array<AnnouncementFlow?> {
                // The array holds nulls of the requested size for the caller to fill.
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Flow started from an app link.
     */
    object AppLinkFlow : GiveCashToUnregisteredUsersFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same single-int layout as AnnouncementFlow; AppLinkFlow.Creator reads it back.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppLinkFlow> = Creator()

        class Creator : Parcelable.Creator<AppLinkFlow> {
            override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                return readFlow(parcel)
            }

            override fun newArray(size: Int): Array<AppLinkFlow?> {
                return createArray(size)
            }

            private fun readFlow(parcel: Parcel): AppLinkFlow {
                // Consumes the matching int before returning the singleton.
                @Suppress("UNUSED_VARIABLE") val fieldSeparator: Int = parcel.readInt()
                return AppLinkFlow
            }

            private fun createArray(size: Int): Array<AppLinkFlow?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Regular flow.
     */
    object RegularFlow : GiveCashToUnregisteredUsersFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same single-int layout; RegularFlow.Creator consumes it in readFlow.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegularFlow> = Creator()

        class Creator : Parcelable.Creator<RegularFlow> {
            override fun createFromParcel(parcel: Parcel): RegularFlow {
                return readFlow(parcel)
            }

            override fun newArray(size: Int): Array<RegularFlow?> {
                return createArray(size)
            }

            private fun readFlow(parcel: Parcel): RegularFlow {
                // Discards the int and returns the single RegularFlow instance.
                @Suppress("UNUSED_VARIABLE") val fieldSeparator: Int = parcel.readInt()
                return RegularFlow
            }

            private fun createArray(size: Int): Array<RegularFlow?> {
                return arrayOfNulls(size)
            }

        }
    }
}
