/*
 * Request body that adds the registration details under the JSON key registerBusiness, passing
 * token and device type up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.registerbusiness.models

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class RegisterBusinessBody(
    token: String,
    deviceType: String,
    @SerializedName("registerBusiness")
    val registerBusiness: RegisterBusinessData
) : GenericBody(token, deviceType = deviceType)
