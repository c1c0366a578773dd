/*
 * A closed set of vehicle list row kinds: vehicles, section headers and two data-less singleton
 * action rows.
 */
package com.obsarix.fuel

import com.dortatra.mpesa.commons.model.fuel.Vehicle

sealed class VehicleListingItems {

    data class VehicleItem(val vehicle: Vehicle) : VehicleListingItems()
    data class HeaderItem(val title: String) : VehicleListingItems()
    object AddVehicleItem : VehicleListingItems()
    object OneTimePaymentItem : VehicleListingItems()
}
