/*
 * Carries only a business id and mini app details through a Parcel, written and read back in that
 * order.
 */
package com.obsarix.miniapps.model.arguments

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.MiniAppDetails

data class UtilityPaymentsArguments(
    val businessId: String,
    val miniAppDetails: MiniAppDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        // flags is passed on so the nested details are written under the same options.
        parcel.writeParcelable(miniAppDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UtilityPaymentsArguments> {
        override fun createFromParcel(parcel: Parcel): UtilityPaymentsArguments {
            // Both fields are asserted non-null, so a parcel missing either one throws here.
            return UtilityPaymentsArguments(
                parcel.readString()!!,
                parcel.readParcelable(UtilityPaymentsArguments::class.java.classLoader)!!
            )
        }

        /**
         * Returns an array of nulls that the platform fills when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<UtilityPaymentsArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtilityPaymentsArguments> = Creator()
    }
}
