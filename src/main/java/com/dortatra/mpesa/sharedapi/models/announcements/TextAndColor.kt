package com.dortatra.mpesa.sharedapi.models.announcements

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give a no-arg constructor, so absent keys stay empty strings.
 */
data class TextAndColor(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("backgroundColor")
    var backgroundColor: String = ""
)
