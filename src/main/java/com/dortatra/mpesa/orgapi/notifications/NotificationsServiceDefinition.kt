/*
 * Declares the Retrofit calls for the notifications endpoints, and Retrofit generates their
 * implementation. Each is a suspend POST whose full URL and headers come from the caller per call,
 * with a GenericBody subclass serialized as the JSON body. Callers get the raw Response and must
 * check its status before reading the body.
 */
package com.dortatra.mpesa.orgapi.notifications

import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsSummaryResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

// ktlint-disable parameter-list-wrapping
internal interface NotificationsServiceDefinition {

    /**
     * Sends the bulk update body and returns a payload type from the shared notifications package.
     */
    @POST
    suspend fun bulkUpdateNotifications(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BulkUpdateNotificationsBodyDto,
    ): Response<BulkUpdateNotificationsPayloadDto>

    /**
     * Fetches the summary; the request includes the notificationsVersion string.
     */
    @POST
    suspend fun getNotificationSummary(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: GetNotificationsSummaryBodyDto,
    ): Response<GetNotificationsSummaryResponseDto>

    @POST
    suspend fun getNotifications(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: GetNotificationsBodyDto,
    ): Response<GetNotificationsPayloadDto>
}
