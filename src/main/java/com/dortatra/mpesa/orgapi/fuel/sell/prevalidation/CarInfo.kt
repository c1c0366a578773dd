/*
 * Holds a vehicle's plate, fuel type, fuel capacity and mileage values, which Gson maps to and
 * from JSON keys with the same names.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.prevalidation

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, numeric-looking ones included, and only mileage is declared nullable.
 */
data class CarInfo(
    @SerializedName("plateCode")
    val plateCode: String,
    @SerializedName("plateRegion")
    val plateRegion: String,
    @SerializedName("plateNumber")
    val plateNumber: String,
    @SerializedName("fuelType")
    val fuelType: String,
    @SerializedName("fuelCapacity")
    val fuelCapacity: String,
    @SerializedName("mileage")
    val mileage: String?
)
