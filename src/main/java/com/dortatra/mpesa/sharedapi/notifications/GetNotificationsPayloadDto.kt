/*
 * Carries the server's notifications answer, nested as response, then data, then the version and
 * the two lists; Gson fills the fields by their SerializedName keys.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the notifications request: the current version of the list, its notifications and the ones deleted since.
 */
class GetNotificationsPayloadDto : GlobalResponseDTO() {

    @SerializedName("getNotificationsResponse")
    var getNotificationsResponse: GetNotificationsResponseDto? = null

    /** The notifications result. */
    class GetNotificationsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: DataDto? = null
    }

    class DataDto {
        /**
         * Stays an empty string when the key is absent.
         */
        @SerializedName("version")
        var version: String = ""

        /**
         * Null when the key is absent, which is not the same as an empty list sent by the server.
         */
        @SerializedName("notificationList")
        var notificationList: List<NotificationDto>? = null

        @SerializedName("deletedNotificationList")
        var deletedNotificationList: List<DeletedNotificationDto>? = null

        override fun toString(): String =
            "DataDto(version=$version, notificationList=$notificationList, deletedNotificationList=$deletedNotificationList)"
    }

    /** A notification deleted on the server, and when. */
    class DeletedNotificationDto {
        @SerializedName("id")
        @JvmField
        var id: String = ""

        @SerializedName("deletedOn")
        @JvmField
        var deletedOn: String? = null

        override fun toString(): String = "DeletedNotificationDto(id=$id, deletedOn=$deletedOn)"
    }
}
