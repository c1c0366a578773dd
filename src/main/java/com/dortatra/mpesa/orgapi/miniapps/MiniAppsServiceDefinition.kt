/*
 * Retrofit service for the mini apps endpoints. Each call takes its full endpoint through Url
 * rather than a fixed path, and takes its headers as a map. Each returns Retrofit's Response, so
 * an HTTP error status comes back to the caller instead of being thrown.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface MiniAppsServiceDefinition {

  /**
   * Posts the org-specific confirm body, and getScopes posts the matching org get-scopes body.
   */
  @POST
  suspend fun confirmScopes(
    @Url endpoint: String,
    @Body payload: OrgMiniAppsConfirmScopesBodyDto,
    @HeaderMap headers: Map<String, String>,
  ): Response<MiniAppsConfirmScopesDto>

  @GET
  suspend fun getMiniApps(
    @Url endpoint: String,
    @HeaderMap headers: Map<String, String>,
  ): Response<MiniAppsPayloadDto>

  @POST
  suspend fun getScopes(
    @Url endpoint: String,
    @Body payload: OrgMiniAppsGetScopesBodyDto,
    @HeaderMap headers: Map<String, String>,
  ): Response<MiniAppsGetScopesDto>

  @POST
  suspend fun invokeExternalService(
    @Url endpoint: String,
    @Body payload: MiniAppsInvokeExternalServiceBodyDto,
    @HeaderMap headers: Map<String, String>,
  ): Response<MiniAppsInvokeExternalServiceDto>
}
