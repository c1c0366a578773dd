package com.dortatra.mpesa.orgapi.simreplacement.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The body that confirms the SIM replacement of a till; token, msisdn and deviceType are handed
 * to GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property pin the operator's encrypted PIN
 * @property simReplacementConfirmation the till and the new SIM card
 */
class SimReplacementConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("simReplacementConfirmation") val simReplacementConfirmation: SimReplacementConfirmation,
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * @property msisdnToReplace the number whose SIM card is replaced
     * @property imsiNumber the IMSI of the new SIM card
     * @property iccidNumber the ICCID of the new SIM card
     * @property tillNumber the till
     */
    class SimReplacementConfirmation(
        @SerializedName("msisdnToReplace") val msisdnToReplace: String,
        @SerializedName("imsiNumber") val imsiNumber: String,
        @SerializedName("iccidNumber") val iccidNumber: String,
        @SerializedName("tillNumber") val tillNumber: String,
    )
}
