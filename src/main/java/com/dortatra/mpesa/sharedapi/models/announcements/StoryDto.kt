package com.dortatra.mpesa.sharedapi.models.announcements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep these defaults.
 */
data class StoryDto(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("backgroundImageURL")
    var backgroundImageURL: String = "",
    @SerializedName("title")
    var title: TextAndColor = TextAndColor(),
    @SerializedName("description")
    var description: TextAndColor = TextAndColor(),
    @SerializedName("callToAction")
    var callToAction: AnnouncementCallToAction? = null,
    @SerializedName("callToActionParameters")
    var callToActionParameters: Map<String, String>? = null
)
