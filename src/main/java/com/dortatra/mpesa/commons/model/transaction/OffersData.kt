/*
 * Moves a duration unit, period strings and DSTV packages through an Android Parcel with a
 * hand-written creator. writeToParcel writes the unit, the string list, a package count, then each
 * package, and createFromParcel must read them back in exactly that order.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import kotlinx.parcelize.parcelableCreator

data class OffersData(
    val unit: DurationUnit, val periods: List<String>,
    val offers: List<DstvSubscriptionDetails.DstvPackage>
): Parcelable {
    //DEFINE A CUSTOM PARCELABLE CREATOR FOR THIS
    class Creator : Parcelable.Creator <OffersData>{
        override fun createFromParcel(parcel: Parcel): OffersData {
            val durationUnit = DurationUnit.CREATOR.createFromParcel(parcel)
            val strList = parcel.createStringArrayList()
            val dstvPackages =  ArrayList<DstvSubscriptionDetails.DstvPackage>()
            // The count is read once as the loop bound, so the number of packages read matches the
            // count written before them.
            for (i in 0 until parcel.readInt())
                dstvPackages.add(parcelableCreator<DstvSubscriptionDetails.DstvPackage>().createFromParcel(parcel))
           return OffersData(
                durationUnit,
                strList!!,
                dstvPackages
            )
        }

        override fun newArray(size: Int): Array<OffersData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        unit.writeToParcel(dest,flags)
        dest.writeStringList(periods)
        // Writing the size first tells the reader how many package records follow: two offers give
        // 2, then two records.
        dest.writeInt(offers.size)
        for(dp in offers)
            dp.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersData> = Creator()
    }
}
