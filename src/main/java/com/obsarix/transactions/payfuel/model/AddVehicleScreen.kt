/*
 * Defines the parcelable screens shown while a vehicle is being added, where AddVehicleForm
 * carries a tag and the form's custom input data. writeToParcel writes the tag first and then the
 * input data, and the Creator reads them back in that same order. Any change to one side must be
 * matched on the other.
 */
package com.obsarix.transactions.payfuel.model

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.custominput.CustomInputFragment

/**
 * Used to show intermediate screens while adding a vehicle
 */
sealed class AddVehicleScreen(override val tag: String = "") : TransactionScreen(), Parcelable {

    /**
     * Shows the add vehicle form
     * @property data the custom input data of the form
     */
    data class AddVehicleForm(
        override val tag: String,
        val data: CustomInputFragment.CustomInputData
    ) : AddVehicleScreen(tag), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            data.writeToParcel(dest, flags)
        }

        class Creator : Parcelable.Creator<AddVehicleForm> {
            /**
             * The non-null assertion throws if the parcel holds no string at this position.
             */
            override fun createFromParcel(parcel: Parcel): AddVehicleForm =
                AddVehicleForm(
                    parcel.readString()!!,
                    CustomInputFragment.CustomInputData.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<AddVehicleForm?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddVehicleForm> = Creator()
        }
    }
}
