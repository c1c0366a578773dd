/*
 * Pairs a text string with a background colour string; both default to empty.
 */
package com.dortatra.mpesa.sharedapi.models.announcements

import com.google.gson.annotations.SerializedName

data class TextAndColor(
    @SerializedName("text")
    @JvmField var text: String = "",
    @SerializedName("backgroundColor")
    @JvmField var backgroundColor: String = ""
)
