/*
 * Gson request body that adds operatorId, shortCode, a Pin and a SubscribeLenderBody to
 * GenericBody's shared fields.
 */
package com.dortatra.mpesa.orgapi.termloans.optin

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Here operatorId comes before shortCode, the reverse of the other bodies; both are Strings, so a
 * positional mix-up still compiles.
 */
class TermLoansOptInBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("subscribeLender") val subscribeLender: SubscribeLenderBody,
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType,
)
