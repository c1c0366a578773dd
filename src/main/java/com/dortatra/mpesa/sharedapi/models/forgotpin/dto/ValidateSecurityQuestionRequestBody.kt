/*
 * Sends answered security questions under customerForgotPin, together with the token, msisdn and
 * device type handed to GenericBody.
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion

/**
 * customerForgotPin has no default, so every request carries one.
 */
class ValidateSecurityQuestionRequestBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("customerForgotPin") val customerForgotPin: CustomerForgotPin
) : GenericBody(token, msisdn = msisdn, deviceType = deviceType) {
    /**
     * validationId may be null; questions must be supplied.
     */
    class CustomerForgotPin(
        @SerializedName("validationId") val validationId: String? = null,
        @SerializedName("questions") val questions: List<SecurityQuestion>
    )
}
