/*
 * Login request body that extends GenericBody with operator, short code and PIN, plus nullable
 * consent, device and authentication fields.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Only imei has a default, yet the parameters after it do not, so leaving it out means passing the
 * later arguments by name. Null fields are left out of the Gson output unless serializeNulls is
 * enabled.
 */
class LoginBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("termsAndConditionName") val termsAndConditionName: String?,
    @SerializedName("termsAndConditionVersion") val termsAndConditionVersion: String?,
    @SerializedName("privacyPolicyName") val privacyPolicyName: String?,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("privacyPolicyVersion") val privacyPolicyVersion: String?,
    @SerializedName("appSignatureId") val appSignatureId: String?,
    @SerializedName("msisdnVerified") val msisdnVerified: Boolean?,
    @SerializedName("loginAuthenticationType") val loginAuthenticationType: String?,
) : GenericBody(token, msisdn, deviceType = deviceType)
