/*
 * Declares the mini apps operations: listing apps for a user type and segment, requesting and then
 * confirming an app's scopes, and calling an external service through a proxy. Each call suspends
 * and returns a Resource.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.miniapps.ProxiedResponse
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto

interface IMiniAppsApiLayer {

  /**
   * The caller's transformFrom turns the confirmation data into its own type T, and getScopes does
   * the same with the validation data; T is nullable in the Resource.
   */
  suspend fun <T> confirmScopes(
    appId: String,
    validationId: String,
    shortCode: String,
    operatorId: String,
    encryptedPin: String,
    transformFrom: (MiniAppsConfirmScopesDto.SingleSignOnConfirmationResponse.Data) -> T,
  ): Resource<T?>

  suspend fun getMiniApps(
    userType: String,
    userSegment: String,
  ): Resource<MiniAppsPayloadDto.MiniAppsListDto>

  suspend fun <T> getScopes(
    appId: String,
    userScopes: List<String>,
    shortCode: String,
    operatorId: String,
    transformFrom: (MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data) -> T,
  ): Resource<T?>

  suspend fun invokeExternalService(
    appId: String,
    userPin: String,
    secureCallArguments: SecureCallArguments,
    msisdn: String,
    identifierType: String,
    operatorId: String,
    shortCode: String,
  ): Resource<ProxiedResponse?>
}
