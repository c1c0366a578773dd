/*
 * Response payload for a bulk notification update. It holds the GlobalResponseDTO fields plus a
 * nested notificationUpdateResponse object, whose data says whether to refresh the list and gives
 * the updated version. That data also lists each id whose read or delete failed, with its error
 * code and description.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class BulkUpdateNotificationsPayloadDto : GlobalResponseDTO() {

    /**
     * The Kotlin property name repeats Response, but the JSON key stays
     * notificationUpdateResponse.
     */
    @SerializedName("notificationUpdateResponse")
    var notificationUpdateResponseResponse: BulkUpdateNotificationsResponseDto? = null

    class BulkUpdateNotificationsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: DataDto? = null

        /**
         * Prints only data, or "null" when data is unset, so the BaseResponseDTO fields never
         * appear in this text.
         */
        override fun toString(): String {
            return data.toString()
        }
    }

    class DataDto {
        @SerializedName("shouldUpdateList")
        var shouldUpdateList: Boolean = false

        @SerializedName("updatedVersion")
        var updatedVersion: String = ""

        @SerializedName("failedRead")
        var failedRead: List<NotificationUpdateStatusDto>? = null

        @SerializedName("failedDelete")
        var failedDelete: List<NotificationUpdateStatusDto>? = null

        override fun toString(): String {
            return "DataDto(shouldUpdateList=$shouldUpdateList, updatedVersion=$updatedVersion, failedRead=$failedRead, failedDelete=$failedDelete)"
        }
    }

    class NotificationUpdateStatusDto {
        @SerializedName("id")
        @JvmField var id: String = ""

        @SerializedName("errorCode")
        @JvmField var errorCode: String = ""

        @SerializedName("errorDescription")
        @JvmField var errorDescription: String = ""

        override fun toString(): String {
            return "NotificationUpdateStatusDTO(id=$id, errorCode=$errorCode, errorDescription=$errorDescription)"
        }
    }

    /**
     * The key in this text is the property name, not the JSON key, for example {<super text>,
     * "notificationUpdateResponseResponse": DataDto(shouldUpdateList=true, …)}.
     */
    override fun toString(): String {
        return "{${super.toString()}, \"notificationUpdateResponseResponse\": $notificationUpdateResponseResponse}"
    }
}
