/*
 * Logout request body that adds operator id and short code JSON fields to the token and device
 * type held by GenericBody.
 */
package com.dortatra.mpesa.orgapi.logout

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class LogoutBody(
  token: String,
  deviceType: String,
  @SerializedName(value = "operatorId")
  val operatorId: String,
  @SerializedName(value = "shortCode")
  val shortCode: String,
) : GenericBody(token, deviceType = deviceType)
