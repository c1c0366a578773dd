/*
 * Models one utility-payment journey as a sealed family of four flows, each holding how the
 * journey was started, the business being paid and a rapid-action flag. Every subclass writes its
 * parcel by hand in the same fixed order: the initiation type as a nested parcelable, then the
 * business written inline through its own writeToParcel, then the flag as an int. Each CREATOR
 * reads the fields back in exactly that order, so changing the order or adding a field in one
 * method without the other corrupts every field after the change.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.pelravik.mpesa.bireporting.type.InitiationType

sealed class UtilityPaymentsFlow: Parcelable {
    abstract val initiationType: InitiationType
    abstract val business: UtilityPayment
    abstract val isRapidAction: Boolean
    /**
     * Compares by identity with the MANUAL instance, so a flow built without an explicit
     * initiationType (which defaults to MANUAL) is editable and any other type is not.
     */
    val isEditable: Boolean get() = initiationType === InitiationType.MANUAL

    data class DstvFlow(
        override val initiationType: InitiationType = InitiationType.MANUAL,
        override val business: UtilityPayment.Dstv,
        override val isRapidAction: Boolean = false
    ): UtilityPaymentsFlow(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The cast throws ClassCastException unless the runtime InitiationType value
            // implements Parcelable; writeParcelable also records its class name, which is why
            // reading needs a class loader.
            parcel.writeParcelable(initiationType as Parcelable, flags)
            // The business is written inline with no marker or length, so its bytes sit directly
            // between the initiation type and the flag, and only the matching Dstv creator can
            // read them back correctly.
            business.writeToParcel(parcel, flags)
            // Stored as 1 or 0; on reading, any nonzero int becomes true.
            parcel.writeInt( if(isRapidAction) 1 else 0 )
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int { return 0 }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild a DstvFlow from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<DstvFlow> {
            override fun createFromParcel(parcel: Parcel): DstvFlow {
                // Arguments are read positionally in write order, using this class's loader to
                // resolve the InitiationType class named in the parcel.
                return DstvFlow(
                    parcel.readParcelable<Parcelable>(DstvFlow::class.java.classLoader) as InitiationType,
                    parcelableCreator<UtilityPayment.Dstv>().createFromParcel( parcel ),
                    parcel.readInt() != 0
                )
            }
            /**
             * Returns an all-null array for the framework to fill.
             */
            override fun newArray(size: Int): Array<DstvFlow?> { return arrayOfNulls(size) }
        }

    }

    /**
     * Same parcel layout as DstvFlow, but the business is read with the CanalPlus creator, so a
     * parcel written by another flow cannot be read here.
     */
    data class CanalPlusFlow(
        override val initiationType: InitiationType = InitiationType.MANUAL,
        override val business: UtilityPayment.CanalPlus,
        override val isRapidAction: Boolean = false
    ): UtilityPaymentsFlow(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(initiationType as Parcelable, flags)
            business.writeToParcel(parcel, flags)
            parcel.writeInt( if(isRapidAction) 1 else 0 )
        }

        override fun describeContents(): Int { return 0 }

        companion object CREATOR : Parcelable.Creator<CanalPlusFlow> {
            override fun createFromParcel(parcel: Parcel): CanalPlusFlow {
                return CanalPlusFlow(
                    parcel.readParcelable<Parcelable>(CanalPlusFlow::class.java.classLoader) as InitiationType,
                    parcelableCreator<UtilityPayment.CanalPlus>().createFromParcel( parcel ),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<CanalPlusFlow?> { return arrayOfNulls(size) }
        }
    }

    /**
     * Same layout again; the business is read with the Electricity creator.
     */
    data class ElectricityFlow(
        override val initiationType: InitiationType = InitiationType.MANUAL,
        override val business: UtilityPayment.Electricity,
        override val isRapidAction: Boolean = false
    ): UtilityPaymentsFlow(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(initiationType as Parcelable, flags)
            business.writeToParcel(parcel, flags)
            parcel.writeInt( if(isRapidAction) 1 else 0 )
        }

        override fun describeContents(): Int { return 0 }

        companion object CREATOR : Parcelable.Creator<ElectricityFlow> {
            override fun createFromParcel(parcel: Parcel): ElectricityFlow {
                return ElectricityFlow(
                    parcel.readParcelable<Parcelable>(ElectricityFlow::class.java.classLoader) as InitiationType,
                    parcelableCreator<UtilityPayment.Electricity>().createFromParcel( parcel ),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<ElectricityFlow?> { return arrayOfNulls(size) }
        }
    }

    /**
     * Same layout again; the business is read with the EthiopianAirlines creator.
     */
    data class EthiopianAirlinesFlow(
        override val initiationType: InitiationType = InitiationType.MANUAL,
        override val business: UtilityPayment.EthiopianAirlines,
        override val isRapidAction: Boolean = false
    ): UtilityPaymentsFlow(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(initiationType as Parcelable, flags)
            business.writeToParcel(parcel, flags)
            parcel.writeInt( if(isRapidAction) 1 else 0 )
        }

        override fun describeContents(): Int { return 0 }

        companion object CREATOR : Parcelable.Creator<EthiopianAirlinesFlow> {
            override fun createFromParcel(parcel: Parcel): EthiopianAirlinesFlow {
                return EthiopianAirlinesFlow(
                    parcel.readParcelable<Parcelable>(EthiopianAirlinesFlow::class.java.classLoader) as InitiationType,
                    parcelableCreator<UtilityPayment.EthiopianAirlines>().createFromParcel( parcel ),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<EthiopianAirlinesFlow?> { return arrayOfNulls(size) }
        }
    }

}
