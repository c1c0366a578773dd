/*
 * Models the screens of a fuel payment flow as a closed set of parcelable states, each carrying a
 * fixed tag string and the values that screen needs. Each subclass writes its fields into a
 * Parcel, and its CREATOR reads them back in the same order, so changing one side without the
 * other breaks restoring. The tag is never written to the parcel; it is restored from the constant
 * that the rebuilt subclass passes up.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.VehicleListData
import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * Every subclass here passes its own tag constant, so the empty default is not used by them.
 */
sealed class PayFuelScreen(override val tag: String = "") : TransactionScreen(), Parcelable {

    data class VehicleList(val data: VehicleListData)
        : PayFuelScreen("PayFuelScreen_VehicleList"), Parcelable {
        /**
         * The list data writes its fields directly, with no type marker, so reading must go
         * through VehicleListData.CREATOR rather than readParcelable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)
        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<VehicleList> {
            override fun newArray(size: Int): Array<VehicleList?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) =
                VehicleList(VehicleListData.CREATOR.createFromParcel(parcel))
        }
    }

    data class PayFuel(
        val vehicle: Vehicle,
        val initiationType: InitiationType
    ) : PayFuelScreen("PayFuelScreen_PayFuel"), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The vehicle is written first, and createFromParcel reads the vehicle and then the
            // initiation type in that order.
            dest.writeParcelable(vehicle, flags)
            dest.writeParcelable(initiationType, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PayFuel> {
            override fun newArray(size: Int): Array<PayFuel?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): PayFuel {
                // Both fields are non-null, so a null read here means the parcel layout does not
                // match. The assertion then throws instead of building an incomplete screen.
                val vehicle = parcel.readParcelable<Vehicle>(PayFuel::class.java.classLoader)!!
                val initiationType = parcel.readParcelable<InitiationType>(PayFuel::class.java.classLoader)!!
                return PayFuel(vehicle, initiationType)
            }
        }
    }

    data class OneTimePayment(
        val initiationType: InitiationType,
        val data: CustomInputFragment.CustomInputData
    ) : PayFuelScreen("PayFuelScreen_OneTimePayment"), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The initiation type is written before the custom input data, and createFromParcel
            // reads them in this same order.
            dest.writeParcelable(initiationType, flags)
            dest.writeParcelable(data, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<OneTimePayment> {

            override fun newArray(size: Int): Array<OneTimePayment?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): OneTimePayment {
                val initiationType = source.readParcelable<InitiationType>(
                    OneTimePayment::class.java.classLoader)!!
                val data = source.readParcelable<CustomInputFragment.CustomInputData>(
                    OneTimePayment::class.java.classLoader)!!

                return OneTimePayment(initiationType, data)
            }
        }
    }

    data class AddVehicle(
        val initiationType: InitiationType
    ) : PayFuelScreen("PayFuelScreen_AddVehicle"), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(initiationType, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<AddVehicle> {
            override fun newArray(size: Int): Array<AddVehicle?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): AddVehicle {
                // The type argument of readParcelable is inferred as InitiationType from the
                // constructor parameter.
                return AddVehicle(parcel.readParcelable(AddVehicle::class.java.classLoader)!!)
            }
        }
    }

}
