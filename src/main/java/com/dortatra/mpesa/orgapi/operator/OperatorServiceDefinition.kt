/*
 * Declares Retrofit suspend POST calls for operator status and for reading and updating the
 * operator's notification settings. As in the notifications service, the caller passes the full
 * endpoint URL and the header map on each call and receives the unwrapped Response.
 */
package com.dortatra.mpesa.orgapi.operator

import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsBodyDto
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto
import com.dortatra.mpesa.orgapi.operator.settings.UpdateNotificationsSettingsBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

// ktlint-disable parameter-list-wrapping
internal interface OperatorServiceDefinition {

    /**
     * OperatorStatusBody allows a null msisdn, unlike the settings bodies used below.
     */
    @POST
    suspend fun operatorStatus(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OperatorStatusBody
    ): Response<OperatorStatusPayloadDto>

    @POST
    suspend fun getOperatorNotificationsSettings(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: NotificationsSettingsBodyDto
    ): Response<NotificationsSettingsPayloadDto>

    /**
     * Read and update share NotificationsSettingsPayloadDto as the response type, so an update
     * returns settings in the same shape as a read.
     */
    @POST
    suspend fun updateOperatorNotificationsSettings(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: UpdateNotificationsSettingsBodyDto
    ): Response<NotificationsSettingsPayloadDto>
}
