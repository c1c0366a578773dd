package com.dortatra.mpesa.orgapi.payfuel.dto

import com.google.gson.annotations.SerializedName

/**
 * The car a fuel code is generated for when it is not registered with the organisation, so the
 * code carries the car itself instead of a car ID.
 *
 * @property plateCode the plate code
 * @property plateRegion the region of the plate
 * @property plateNumber the plate number
 * @property fuelType the fuel the car takes
 * @property subsidized whether the car gets subsidised fuel
 */
data class UnregisteredCarDetails(
    @field:SerializedName("plateCode") val plateCode: String,
    @field:SerializedName("plateRegion") val plateRegion: String,
    @field:SerializedName("plateNumber") val plateNumber: String,
    @field:SerializedName("fuelType") val fuelType: String,
    @field:SerializedName("subsidized") val subsidized: Boolean,
)
