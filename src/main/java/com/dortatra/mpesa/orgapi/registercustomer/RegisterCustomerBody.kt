/*
 * Carries the register-customer request body. token, msisdn and deviceType go to GenericBody. The
 * operator fields, PIN and registration data are private constructor properties that Gson
 * serialises under their SerializedName keys.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class RegisterCustomerBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    private val _operatorId: String,
    @SerializedName("shortCode")
    private val _shortCode: String,
    @SerializedName("operatorType")
    private val _operatorType: String,
    @SerializedName("pin")
    private val _pin: Pin,
    @SerializedName("customerRegistration")
    private val _customerRegistrationData: CustomerRegistrationData
) : GenericBody(
    token,
    msisdn,
    deviceType = deviceType
) {
    /**
     * These getters have no backing fields, so Gson sees only the underscore fields and writes
     * them under the annotated names.
     */
    val operatorId get() = _operatorId
    val shortCode get() = _shortCode
    val operatorType get() = _operatorType
    val pin get() = _pin
    val customerRegistrationData get() = _customerRegistrationData
}
