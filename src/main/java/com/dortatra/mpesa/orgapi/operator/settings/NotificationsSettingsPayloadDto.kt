/*
 * Reads the notification settings answer with Gson and turns it into the app's
 * NotificationSettings. The path goes through notificationsSettingsResponse, then data, then
 * realTimeTransactions. Only the last step has a mapper, so a caller must handle the first two
 * being null.
 */
package com.dortatra.mpesa.orgapi.operator.settings

import com.dortatra.mpesa.commons.model.notifications.NotificationSettings
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the operator's notification settings request (and of their update): which
 * notifications the operator gets.
 */
class NotificationsSettingsPayloadDto : GlobalResponseDTO() {

    @SerializedName("operatorNotificationsSettingsResponse")
    var notificationsSettingsResponse: NotificationsSettingsResponseDto? = null

    /** The settings result. */
    class NotificationsSettingsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: NotificationsSettingsDto? = null

        override fun toString(): String = "NotificationsSettingsResponseDto(data=$data, status=$status)"
    }

    /** The settings: for now only those of the real-time transaction notifications. */
    class NotificationsSettingsDto(
        @SerializedName("realTimeTransactions")
        var realTimeTransactions: NotificationsSettingsContainerDto? = null
    ) {
        /**
         * A missing realTimeTransactions object counts as off, so with it absent the result is
         * NotificationSettings(false).
         */
        fun toNotificationSettings(): NotificationSettings =
            NotificationSettings(realTimeTransactions?.enabled ?: false)

        override fun toString(): String = "NotificationsSettingsDto(realTimeTransactions=$realTimeTransactions)"
    }

    /** Whether one kind of notification is on. */
    class NotificationsSettingsContainerDto(
        @SerializedName("enabled")
        var enabled: Boolean = false
    ) {
        /**
         * enabled defaults to false, so an empty object also reads as off.
         */
        override fun toString(): String = "NotificationsSettingsContainerDto(enabled=$enabled)"
    }
}
