/*
 * Carries a cashier filter selection between Android components as a hand-written Parcelable. The
 * selection is an operator report, a start and end date or a single date, and three flags.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: report, the
 * three dates, the two nullable flags, then canShowQuickActions. Changing one side without the
 * other shifts every later read.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import java.util.Date

data class CashierFilterFlowData(
    val operatorReport: OperatorReport? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val singleDate: Date? = null,
    val filterMode: Boolean? = null,
    val refreshEnabled: Boolean?,
    val canShowQuickActions: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(operatorReport, flags)
        // Dates use Java serialization, so a null date is written and read back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(singleDate)

        // Nullable booleans are written as a presence flag followed by the value
        if (filterMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (filterMode) 1 else 0)
        }

        if (refreshEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (refreshEnabled) 1 else 0)
        }

        parcel.writeInt(if (canShowQuickActions) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashierFilterFlowData> {

        override fun createFromParcel(parcel: Parcel): CashierFilterFlowData {
            // Passing this class's loader lets the parcel find the OperatorReport class when it
            // rebuilds it.
            val operatorReport = parcel.readParcelable<OperatorReport>(CashierFilterFlowData::class.java.classLoader)
            val startDate = parcel.readSerializable() as Date?
            val endDate = parcel.readSerializable() as Date?
            val singleDate = parcel.readSerializable() as Date?

            val filterMode = when (parcel.readInt()) {
                // A presence flag of 0 gives null. Any other value means the next int holds the
                // value, so 1 then 0 reads back as false.
                0 -> null
                else -> parcel.readInt() != 0
            }

            val refreshEnabled = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }

            // This non-null flag has no presence int. It is a single int, and any nonzero value
            // reads as true.
            val canShowQuickActions = parcel.readInt() != 0

            // Named arguments make this order independent of the constructor's order.
            return CashierFilterFlowData(
                operatorReport = operatorReport,
                startDate = startDate,
                endDate = endDate,
                singleDate = singleDate,
                refreshEnabled = refreshEnabled,
                filterMode = filterMode,
                canShowQuickActions = canShowQuickActions
            )
        }

        override fun newArray(size: Int): Array<CashierFilterFlowData?> {
            return arrayOfNulls(size)
        }
    }
}
