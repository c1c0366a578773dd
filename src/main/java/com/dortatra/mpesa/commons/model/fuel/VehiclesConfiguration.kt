/*
 * Carries the option lists for vehicle entry; isMissingFields is true when plate codes, regions or
 * fuel types are null or empty, and it ignores subsidizedPlateCodes.
 */
package com.dortatra.mpesa.commons.model.fuel

data class VehiclesConfiguration(
    val plateCodes: List<String>? = null,
    val plateRegions: List<PlateRegion>? = null,
    val fuelTypes: List<String>? = null,
    val subsidizedPlateCodes: List<String>? = null,
) {

    fun isMissingFields(): Boolean {
        return plateCodes.isNullOrEmpty() || plateRegions.isNullOrEmpty() || fuelTypes.isNullOrEmpty()
    }

}
