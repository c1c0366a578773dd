/*
 * Describes how a fuel payment begins as a parcelable sealed type, so it can be handed between
 * screens. Each flow carries the vehicle and initiation type, both defaulting to a manual start.
 * Subclasses decide editability, and isEditableFlow simply mirrors that choice.
 */
package com.obsarix.transactions.payfuel.flow

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlinx.parcelize.Parcelize

/**
 * How a fuel payment starts: the [vehicle] to pay fuel for, and where it comes from. A one-time
 * payment fills the vehicle in from its form, so the vehicle may be replaced.
 */
sealed class PayFuelFlow(
    open var vehicle: Vehicle,
    open val initiationType: InitiationType
) : Parcelable {

    /** Whether the user may pick another vehicle. */
    abstract val isVehicleEditable: Boolean

    /** Whether the user may change anything. */
    val isEditableFlow: Boolean
        get() = isVehicleEditable

    /** Pays fuel for a vehicle picked from the vehicles of the user. */
    @Parcelize
    data class RegularFlow(
        override var vehicle: Vehicle,
        override val initiationType: InitiationType = InitiationType.MANUAL
    ) : PayFuelFlow(vehicle, initiationType) {
        /**
         * True, so isEditableFlow is also true for this flow.
         */
        override val isVehicleEditable: Boolean
            get() = true
    }

    /** Pays fuel once for a vehicle typed in, without saving it. */
    @Parcelize
    data class OneTimePaymentFlow(
        override var vehicle: Vehicle = Vehicle.EMPTY_VEHICLE,
        override val initiationType: InitiationType = InitiationType.MANUAL
    ) : PayFuelFlow(vehicle, initiationType) {
        /**
         * False, so the whole flow reads as not editable, even though its vehicle var is still
         * replaced from the form.
         */
        override val isVehicleEditable: Boolean
            get() = false
    }
}
