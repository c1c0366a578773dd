/*
 * Wraps the vehicle form resources used by a one-time payment.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model

data class OneTimePaymentResources(
    val vehicleFormResources: VehicleFormResources
)
