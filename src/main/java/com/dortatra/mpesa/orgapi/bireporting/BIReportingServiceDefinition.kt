/*
 * Retrofit interface posting a BIBodyDto to a caller-supplied URL with caller-supplied headers.
 */
package com.dortatra.mpesa.orgapi.bireporting

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface BIReportingServiceDefinition {

  /**
   * Returning Response leaves non-2xx status handling to the caller.
   */
  @POST
  suspend fun sendEvents(
    @Url endpoint: String,
    @HeaderMap headers: Map<String, String>,
    @Body body: BIBodyDto,
  ): Response<BIPayloadDto>
}
