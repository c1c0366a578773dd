/*
 * Maps the answer to an announcement status update with Gson. The response under
 * publishAnnouncementStatusResponse carries a data block that lists the announcements whose update
 * failed; the list is null when its key is absent.
 */
package com.dortatra.mpesa.orgapi.announcements

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the announcement status update: the announcements whose update failed, if any.
 */
class AnnouncementUpdatePayloadDto : GlobalResponseDTO() {

    /**
     * The property name differs from its JSON key, and only the key decides what is read.
     */
    @SerializedName("publishAnnouncementStatusResponse")
    var announcementUpdateResponse: AnnouncementUpdateResponseDto? = null

    class AnnouncementUpdateResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: AnnouncementUpdateDto? = null

        class AnnouncementUpdateDto {
            /**
             * An entry's id is empty text when announcementId is missing, while shortCode and
             * message stay null.
             */
            @SerializedName("failedAnnouncements")
            var failedAnnouncements: List<FailedAnnouncements>? = null

            override fun toString(): String = "AnnouncementUpdateDto(failedAnnouncements=$failedAnnouncements)"
        }

        /** An announcement whose status could not be updated, and why. */
        data class FailedAnnouncements(
            @SerializedName("announcementId")
            val id: String = "",
            @SerializedName("shortCode")
            val shortCode: String? = null,
            @SerializedName("message")
            val message: String? = null
        )
    }
}
