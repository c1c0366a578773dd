/*
 * Serves as the base batch KYC request: it places a CustomerBatch under "batchKyc" and an optional
 * KycRequestNameResolution under "nameResolution", and passes token and deviceType to GenericBody.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.batch

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

open class KnowYourCustomerBatchBody(
    token: String,
    deviceType: String,
    @SerializedName("batchKyc")
    val customer: CustomerBatch,
    @SerializedName("nameResolution")
    val nameResolution: KycRequestNameResolution? = null
) : GenericBody(token, deviceType = deviceType)
