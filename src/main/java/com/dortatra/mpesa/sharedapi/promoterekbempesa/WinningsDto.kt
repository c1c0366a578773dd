/*
 * One winning entry that Gson fills from JSON by the serialized names, with every field a string.
 */
package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON keeps its empty string.
 */
data class WinningsDto(
    @SerializedName("id")
    @JvmField var id: String = "",

    @SerializedName("displayText")
    @JvmField var displayText: String = "",

    @SerializedName("prize")
    @JvmField var prize: String = "",

    @SerializedName("drawType")
    @JvmField var drawType: String = "",

    @SerializedName("date")
    @JvmField var date: String = ""
)
