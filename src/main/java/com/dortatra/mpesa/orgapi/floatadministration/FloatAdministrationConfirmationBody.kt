/*
 * Builds a Gson-serialized request body that confirms a float administration operation, adding
 * operator, short code, PIN, optional analytics tags and the confirmation payload to the base
 * fields.
 */
package com.dortatra.mpesa.orgapi.floatadministration

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Token, msisdn and deviceType are plain constructor parameters, not properties, so they are only
 * passed on to GenericBody.
 */
class FloatAdministrationConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorType")
    val operatorType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null,
    @SerializedName("floatAdministrationConfirmation")
    val floatAdministrationConfirmationData: FloatAdministrationConfirmationBodyData
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
