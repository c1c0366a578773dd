/*
 * Holds sales info plus a list of operator reports and implements Parcelable so Android can pass
 * them in a Parcel. Writing and reading must follow the same order: sales info, then the report
 * count, then each report.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class OrganizationReports(
    val salesInfo: OperatorSalesInfo,
    val operatorReports: List<OperatorReport>
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel wrote. The count read first sets how many reports
     * are read, so a count of zero gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        OperatorSalesInfo.CREATOR.createFromParcel(parcel),
        ArrayList<OperatorReport>().also { list ->
            val size = parcel.readInt()
            for (i in 0 until size) {
                val report = OperatorReport.CREATOR.createFromParcel(parcel)
                list.add(report)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        salesInfo.writeToParcel(parcel, flags)
        parcel.writeInt(operatorReports.size)
        for (report in operatorReports) {
            report.writeToParcel(parcel, flags)
        }
    }
    /**
     * Returning 0 states that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganizationReports> {
        override fun createFromParcel(parcel: Parcel): OrganizationReports {
            return OrganizationReports(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationReports?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrganizationReports> = Creator()
    }

}
