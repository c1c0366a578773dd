/*
 * Vehicle record that Gson reads and writes under the listed JSON keys; only id, nickname and
 * plateCode may be null, and subsidized defaults to false.
 */
package com.dortatra.mpesa.sharedapi.buyfuel

import com.google.gson.annotations.SerializedName

data class CarInfo(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("plateCode")
    val plateCode: String?,
    @SerializedName("plateRegion")
    val plateRegion: String,
    @SerializedName("plateNumber")
    val plateNumber: String,
    @SerializedName("fuelType")
    val fuelType: String,
    @SerializedName("subsidized")
    val subsidized: Boolean = false
)
