/*
 * Bundles two OffersData sets, packages and addons, into one Parcelable by handing each half to
 * OffersData's own parceling, packages first, then addons.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class UtilityPaymentOffers(
    val packages: OffersData,
    val addons: OffersData
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        packages.writeToParcel(dest, flags)
        addons.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UtilityPaymentOffers> {
        /**
         * Reads packages, then addons, in turn from the parcel, matching writeToParcel's order;
         * swapping either side would swap the two sets.
         */
        override fun createFromParcel(parcel: Parcel): UtilityPaymentOffers {
            return UtilityPaymentOffers(
                OffersData.CREATOR.createFromParcel(parcel),
                OffersData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UtilityPaymentOffers?> {
            return arrayOfNulls(size)
        }
    }

}
