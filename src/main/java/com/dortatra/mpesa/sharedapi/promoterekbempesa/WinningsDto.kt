package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName

/**
 * All fields, including prize and date, stay raw strings exactly as received.
 */
data class WinningsDto(
    @SerializedName("id")
    var id: String,

    @SerializedName("displayText")
    var displayText: String,

    @SerializedName("prize")
    var prize: String,

    @SerializedName("drawType")
    var drawType: String,

    @SerializedName("date")
    var date: String
)
