/*
 * Request body that sends a customer under the kyc key, plus an optional name resolution, on top
 * of the token and device type that GenericBody takes.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.info

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.Customer

class KnowYourCustomerBody(
    token: String,
    deviceType: String,
    @SerializedName(value = "kyc") val customer: Customer,
//   This key is optional
    @SerializedName(value = "nameResolution") val nameResolution: KycRequestNameResolution? = null
    ) :
    GenericBody(
        token = token,
        deviceType = deviceType
    )
