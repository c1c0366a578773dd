package com.dortatra.mpesa.orgapi.simreplacement.validation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body that validates the SIM replacement of a till; token, msisdn and deviceType are handed
 * to GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property simReplacementValidation the till whose SIM card is replaced
 */
class SimReplacementValidationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("simReplacementValidation") val simReplacementValidation: SimReplacementValidation,
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /** @property tillNumber the till whose SIM card is replaced */
    class SimReplacementValidation(
        @SerializedName("tillNumber") val tillNumber: String,
    )
}
