/*
 * Builds the POST body for the MSISDN-over-Wi-Fi call. The token and device type go to
 * GenericBody, and the session is serialized under msisdnAssociationSession.
 */
package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class GetMsisdnOverWifiRequestBody(
    token: String,
    deviceType: String,
    @SerializedName("msisdnAssociationSession")
    val msisdnAssociationSession: MsisdnAssociationSession,
) : GenericBody(token = token, deviceType = deviceType) {

    /**
     * All three session fields may be null.
     */
    class MsisdnAssociationSession(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("appInstallationId")
        val appInstallationId: String? = null,
        @SerializedName("requestTimestamp")
        val requestTimestamp: String? = null,
    )
}
