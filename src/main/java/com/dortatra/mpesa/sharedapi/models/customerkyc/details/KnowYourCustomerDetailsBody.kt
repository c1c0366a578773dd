/*
 * Request body that sends one customer, which Gson writes under the customerDetails key, alongside
 * the token and device type handed to GenericBody.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.details

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.Customer

class KnowYourCustomerDetailsBody(
    token: String,
    deviceType: String,
    @SerializedName(value = "customerDetails") val customer: Customer,
) : GenericBody(
    token = token,
    deviceType = deviceType
)
