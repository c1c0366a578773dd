/*
 * Request body similar to OperatorActivationBody, but operatorId is required and the nested object
 * holds only a newPin.
 */
package com.dortatra.mpesa.orgapi.activation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class OperatorActivationConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("accountActivationConfirmation") val accountActivationConfirmation: AccountActivationConfirmationBody
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * Unlike AccountActivationBody, newPin here has no default and cannot be null.
     */
    class AccountActivationConfirmationBody(
        @SerializedName("newPin") val newPin: Pin
    )
}
