/*
 * Request body holding a short code, an operator id, an optional pin and a nested
 * AccountActivationBody; token, msisdn and deviceType pass to the GenericBody constructor.
 */
package com.dortatra.mpesa.orgapi.activation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class OperatorActivationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String?,
    @SerializedName("pin") val pin: Pin? = null,
    @SerializedName("accountActivation") val accountActivation: AccountActivationBody
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * Serialized under the accountActivation key; identificationNumber and birthDate may be null,
     * and newPin defaults to null.
     */
    class AccountActivationBody(
        @SerializedName("identificationNumber") val identificationNumber: String?,
        @SerializedName("birthDate") val birthDate: String?,
        @SerializedName("newPin") val newPin: Pin? = null
    )

}
