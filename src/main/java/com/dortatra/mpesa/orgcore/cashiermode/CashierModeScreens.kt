/*
 * Defines the cashier-mode screens that move through the transaction flow as TransactionScreen
 * values, each of which can be written into and rebuilt from an Android Parcel. Each variant's
 * writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in that same
 * order, so the two must always change together. Screens that carry CashierFilterFlowData write
 * their tag first and then let that object write and read its own part of the parcel.
 */
package com.dortatra.mpesa.orgcore.cashiermode

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.TransactionScreen
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData

/**
 * The tag is passed to TransactionScreen. The empty default is used only by Finish, which is the
 * one variant built without arguments.
 */
sealed class CashierModeScreens(override val tag: String = "") : TransactionScreen(tag), Parcelable {
    companion object

    /**
     * The parcel holds only the tag. The readString()!! call relies on a non-null string having
     * been written, which holds because tag cannot be null.
     */
    data class DatePicker(override val tag: String = "CashierMode_DatePicker") : CashierModeScreens(tag) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
        }

        /**
         * Zero means the parcel holds no file descriptors. The other variants return the same
         * value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
         * rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<DatePicker> {
            override fun createFromParcel(parcel: Parcel): DatePicker {
                return DatePicker(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DatePicker?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Finish : CashierModeScreens() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int carries no data. createFromParcel reads it back so the parcel position stays
            // aligned with what was written.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Finish> {
            override fun createFromParcel(parcel: Parcel): Finish {
                parcel.readInt()
                // Returning the existing object keeps a single Finish instance, so identity checks
                // still match after unparcelling.
                return Finish
            }

            override fun newArray(size: Int): Array<Finish?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SingleDay(
        override val tag: String = "CashierMode_SingleDay",
        val filterFlowData: CashierFilterFlowData,
    ) : CashierModeScreens(tag) {
        /**
         * The tag comes before the filter data, and createFromParcel reads them in that order.
         * Swapping the order on one side only would misread the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            filterFlowData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SingleDay> {
            override fun createFromParcel(parcel: Parcel): SingleDay {
                return SingleDay(
                    parcel.readString()!!, CashierFilterFlowData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SingleDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same parcel layout as SingleDay, so the bytes do not identify the variant. A parcel
     * must be read with the CREATOR of the class that wrote it.
     */
    data class MultipleDay(
        override val tag: String = "CashierMode_MultipleDays",
        val filterFlowData: CashierFilterFlowData,
    ) : CashierModeScreens(tag) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            filterFlowData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultipleDay> {
            override fun createFromParcel(parcel: Parcel): MultipleDay {
                return MultipleDay(
                    parcel.readString()!!, CashierFilterFlowData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MultipleDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same tag-then-filter-data layout as SingleDay and MultipleDay. Only the class and
     * the default tag differ.
     */
    data class OperatorsAggregated(
        override val tag: String = "CashierMode_OperatorsAggregated",
        val filterFlowData: CashierFilterFlowData,
    ) : CashierModeScreens(tag) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            filterFlowData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OperatorsAggregated> {
            override fun createFromParcel(parcel: Parcel): OperatorsAggregated {
                return OperatorsAggregated(
                    parcel.readString()!!, CashierFilterFlowData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OperatorsAggregated?> {
                return arrayOfNulls(size)
            }
        }
    }
}
