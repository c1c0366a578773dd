/*
 * Confirm-scopes request body that adds an operator id to the shared confirmation body.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesBodyDto
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The superclass takes deviceType before shortCode, which is the reverse of this constructor's
 * order, so the arguments are swapped on the way up.
 */
class OrgMiniAppsConfirmScopesBodyDto(
  token: String,
  shortCode: String,
  deviceType: String,
  @SerializedName(value = "operatorId")
  val operatorId: String,
  miniAppId: String,
  singleSignOnConfirmation: MiniAppsConfirmScopesBodyDto.ConfirmedScopesDto,
  pin: Pin,
) : MiniAppsConfirmScopesBodyDto(token, deviceType, shortCode, miniAppId, singleSignOnConfirmation, pin)
