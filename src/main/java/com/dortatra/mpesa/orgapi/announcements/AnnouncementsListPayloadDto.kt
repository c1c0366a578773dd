/*
 * Maps the announcements list answer with Gson into nested types. The response's data block holds
 * a list of announcements, each with display fields, flags, a time window and a list of stories.
 * Each story has a title text and a description text, each with its own colour, plus an optional
 * call to action. The toString methods print only a few fields at each level, so logged lists stay
 * short.
 */
package com.dortatra.mpesa.orgapi.announcements

import com.dortatra.mpesa.commons.model.announcement.AnnouncementStatus
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the announcements list request: the announcements published for the organisation,
 * each with the stories it shows.
 */
class AnnouncementsListPayloadDto : GlobalResponseDTO() {

    @SerializedName("listAnnouncementsResponse")
    var announcementsResponse: AnnouncementsResponseDto? = null

    class AnnouncementsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: AnnouncementsDto? = null
    }

    class AnnouncementsDto {
        /**
         * This list is null, not empty, when the key is absent, so callers have to handle both
         * cases.
         */
        @SerializedName("announcements")
        var announcements: List<AnnouncementDto>? = null

        override fun toString(): String = "AnnouncementsDto(announcements=$announcements)"
    }

    /** One announcement; [startSate] and [endDate] are date-time texts with an offset. */
    class AnnouncementDto {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("title")
        var title: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("backgroundColor")
        var backgroundColor: String = ""

        @SerializedName("icon")
        var icon: String = ""

        /**
         * If the answer has no status key, this lateinit property stays uninitialized and reading
         * it throws UninitializedPropertyAccessException. Check ::status.isInitialized first, as
         * toString does.
         */
        @SerializedName("status")
        lateinit var status: AnnouncementStatus

        @SerializedName("dismissible")
        var dismissible: Boolean = false

        @SerializedName("watched")
        var watched: Boolean = false

        @SerializedName("startDate")
        var startSate: String? = null

        @SerializedName("endDate")
        var endDate: String? = null

        /**
         * Defaults to an empty list when stories is absent, unlike announcements above, which is
         * then null.
         */
        @SerializedName("stories")
        var stories: List<StoryDto> = emptyList()

        @SerializedName("thumbnailImageUrl")
        var thumbnailImageUrl: String? = null

        @SerializedName("thumbnailImageCarouselUrl")
        var thumbnailImageCarouselUrl: String? = null

        /**
         * Prints null for a status that was never set, rather than throwing.
         */
        override fun toString(): String = "AnnouncementDto(id=$id, title=$title, status=${if (::status.isInitialized) status else null}, stories=$stories)"
    }

    class StoryDto {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("backgroundImageURL")
        var backgroundImageURL: String = ""

        /**
         * Title and description default to empty StoryTextDto objects, so they are not null when
         * their keys are absent.
         */
        @SerializedName("title")
        var title: StoryTextDto = StoryTextDto()

        @SerializedName("description")
        var description: StoryTextDto = StoryTextDto()

        /**
         * callToAction and callToActionParameters may each be null, independently of each other.
         */
        @SerializedName("callToAction")
        var callToAction: AnnouncementCallToAction? = null

        @SerializedName("callToActionParameters")
        var callToActionParameters: Map<String, String>? = null

        override fun toString(): String = "StoryDto(id=$id, title=$title, callToAction=$callToAction)"
    }

    /** A text of a story and the colour behind it. */
    class StoryTextDto {
        @SerializedName("text")
        var text: String = ""

        @SerializedName("backgroundColor")
        var backgroundColor: String = ""

        override fun toString(): String = "StoryTextDto(text=$text, backgroundColor=$backgroundColor)"
    }
}
