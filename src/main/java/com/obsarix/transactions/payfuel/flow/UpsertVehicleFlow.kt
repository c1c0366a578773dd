/*
 * A Parcelable sealed hierarchy that tells the vehicle upsert screen how it was entered: from the
 * fuel listing with no vehicle, or to edit a given one. Both default to manual initiation.
 */
package com.obsarix.transactions.payfuel.flow

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlinx.parcelize.Parcelize

sealed class UpsertVehicleFlow(
    open val initiationType: InitiationType
) : Parcelable {

    /**
     * This is not a data class, so two instances are equal only when they are the same object.
     */
    @Parcelize
    class PayFuelListingFlow(
        override val initiationType: InitiationType = InitiationType.MANUAL
    ) : UpsertVehicleFlow(initiationType)

    @Parcelize
    data class ManageVehicleEditFlow(
        val vehicle: Vehicle,
        override val initiationType: InitiationType = InitiationType.MANUAL
    ) : UpsertVehicleFlow(initiationType)
}
