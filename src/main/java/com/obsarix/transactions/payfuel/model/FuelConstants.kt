/*
 * Holds shared string keys for a fuel code and a car id.
 */
package com.obsarix.transactions.payfuel.model

object FuelConstants {
    const val FUEL_CODE: String = "fuel_code"
    const val CAR_ID: String = "car_id"
}
