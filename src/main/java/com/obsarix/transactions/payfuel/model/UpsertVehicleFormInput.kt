/*
 * Lists the vehicle form inputs with their positions, numbered 0 through 4.
 */
package com.obsarix.transactions.payfuel.model

/**
 * The inputs of the vehicle form: [position] is the place of the input in the form (its items are
 * added in this order, so each position fits the list size at that moment) and [key] the key of
 * its value, the same as [VehicleHelper] uses for the vehicle's fields.
 */
enum class UpsertVehicleFormInput(val position: Int, val key: String) {
    /**
     * Positions follow declaration order without gaps.
     */
    NICKNAME(0, VehicleHelper.NICKNAME),
    PLATE_CODE(1, VehicleHelper.PLATE_CODE),
    PLATE_REGION(2, VehicleHelper.PLATE_REGION),
    PLATE_NUMBER(3, VehicleHelper.PLATE_NUMBER),
    FUEL_TYPE(4, VehicleHelper.FUEL_TYPE)
}
