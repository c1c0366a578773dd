/*
 * Models one announcement story: an id, a background image URL, a title and a description that
 * each carry text and a colour, and an optional call to action with string parameters.
 */
package com.dortatra.mpesa.sharedapi.models.announcements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction

data class StoryDto(
    @SerializedName("id")
    @JvmField var id: String = "",
    @SerializedName("backgroundImageURL")
    @JvmField var backgroundImageURL: String = "",
    @SerializedName("title")
    @JvmField var title: TextAndColor = TextAndColor(),
    @SerializedName("description")
    @JvmField var description: TextAndColor = TextAndColor(),
    @SerializedName("callToAction")
    @JvmField var callToAction: AnnouncementCallToAction? = null,
    @SerializedName("callToActionParameters")
    @JvmField var callToActionParameters: Map<String, String>? = null
)
