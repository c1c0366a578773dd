/*
 * Retrofit contract for the announcement endpoints. Both calls are POSTs whose full address the
 * caller supplies through @Url, with headers given per call.
 */
package com.dortatra.mpesa.orgapi.announcements

import com.dortatra.mpesa.sharedapi.models.announcements.AnnouncementsBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface AnnouncementsServiceDefinition {

    /**
     * Returning the raw Response means a non-2xx status comes back as a value to inspect rather
     * than as an exception.
     */
    @POST
    suspend fun getAnnouncements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        
        @Body payload: AnnouncementsBodyDto
    ) : Response<AnnouncementsListPayloadDto>
    
    @POST
    suspend fun updateAnnouncement(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,

        @Body payload: AnnouncementUpdateBodyDto
    ) : Response<AnnouncementUpdatePayloadDto>
}
