/*
 * Models the entry modes of a one-store roll-up as a sealed hierarchy of Parcelable types, so a
 * mode can be passed between Android components. Each subclass fixes whether childStore and amount
 * start preset or empty and whether each stays editable. Each writeToParcel writes its fields, and
 * its matching CREATOR reads them back in the same order.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

sealed class RollUpOneStoreFlow(
    open val childStore: String?,
    val childStoreEditable: Boolean,
    open val amount: Double?,
    val amountEditable: Boolean
) : Parcelable {
    /**
     * True unless both flags are false, which only AppLinkFlow with both values supplied produces;
     * e.g. AppLinkFlow("s", 5.0) gives false.
     */
    fun isEditableFlow(): Boolean {
        return childStoreEditable || amountEditable
    }


    object AnnouncementFlow : RollUpOneStoreFlow(null, true, null, true) {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // There is no state, but a placeholder int is written, so createFromParcel must read
            // it back to keep the parcel position in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementFlow> =
            object : Parcelable.Creator<AnnouncementFlow> {
                override fun newArray(size: Int): Array<AnnouncementFlow?> =
                    arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
                    parcel.readInt()
                    // Returns the singleton, so the same instance comes back after unparcelling.
                    return AnnouncementFlow
                }

            }
    }

    /**
     * The store is fixed and not editable; only the amount is left for the user.
     */
    class StoreFlow(override val childStore: String) :
        RollUpOneStoreFlow(childStore, false, null, true) {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(childStore)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoreFlow> =
                object : Parcelable.Creator<StoreFlow> {
                    override fun newArray(size: Int): Array<StoreFlow?> =
                        arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): StoreFlow {
                        // The non-null property guarantees writeToParcel wrote a string here.
                        val childStore = parcel.readString()!!

                        return StoreFlow(childStore)
                    }

                }
        }
    }

    class RegularFlow : RollUpOneStoreFlow(null, true, null, true) {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegularFlow> =
                object : Parcelable.Creator<RegularFlow> {
                    override fun newArray(size: Int): Array<RegularFlow?> =
                        arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): RegularFlow {
                        parcel.readInt()
                        // A class rather than an object, so each read builds a new instance.
                        return RegularFlow()
                    }

                }
        }
    }

    class AppLinkFlow(override val childStore: String? = null, override val amount: Double? = null) :
        RollUpOneStoreFlow(childStore, childStore == null, amount, amount == null) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(childStore)
            // A 0/1 flag marks presence because writeDouble cannot carry null; the reader checks
            // it after reading the string.
            if (amount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(amount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppLinkFlow> =
                object : Parcelable.Creator<AppLinkFlow> {
                    override fun newArray(size: Int): Array<AppLinkFlow?> =
                        arrayOfNulls(size)

                    override fun createFromParcel(parcel: Parcel): AppLinkFlow {
                        val childStore = parcel.readString()

                        val amount =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readDouble()
                            }

                        // Going through the constructor recomputes both editable flags from the
                        // restored values, so they need not be parcelled.
                        return AppLinkFlow(childStore, amount)
                    }

                }
        }
    }
}
