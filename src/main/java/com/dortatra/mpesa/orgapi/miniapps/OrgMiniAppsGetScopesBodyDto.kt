/*
 * Get-scopes request body that adds an operator id to the shared validation body.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesBodyDto

/**
 * As in the confirm body, deviceType is passed before shortCode to the superclass.
 */
class OrgMiniAppsGetScopesBodyDto(
  token: String,
  shortCode: String,
  deviceType: String,
  @SerializedName(value = "operatorId")
  val operatorId: String,
  miniAppId: String,
  singleSignOnValidation: MiniAppsGetScopesBodyDto.RequestedScopesDto,
) : MiniAppsGetScopesBodyDto(token, deviceType, shortCode, miniAppId, singleSignOnValidation)
