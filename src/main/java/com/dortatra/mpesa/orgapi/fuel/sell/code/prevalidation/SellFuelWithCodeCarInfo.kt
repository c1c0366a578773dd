/*
 * Gson fills the car of a validated fuel code; SellFuelWithCodeData starts with an empty instance,
 * so callers reach these fields without a null check on the car itself.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation

import com.google.gson.annotations.SerializedName

/**
 * The car a fuel code is for, as the validation of the code returns it. Every field stays null
 * when absent.
 */
class SellFuelWithCodeCarInfo {
    @SerializedName("plateCode")
    var plateCode: String? = null

    @SerializedName("plateRegion")
    var plateRegion: String? = null

    @SerializedName("plateNumber")
    var plateNumber: String? = null

    @SerializedName("fuelType")
    var fuelType: String? = null

    /**
     * Nullable, so a missing flag stays null and is not read as false.
     */
    @SerializedName("subsidized")
    var subsidized: Boolean? = null

    @SerializedName("carNickname")
    var carNickname: String? = null

    override fun toString(): String =
        "SellFuelWithCodeCarInfo(plateCode=$plateCode, plateRegion=$plateRegion, plateNumber=$plateNumber, " +
            "fuelType=$fuelType, subsidized=$subsidized, carNickname=$carNickname)"
}
