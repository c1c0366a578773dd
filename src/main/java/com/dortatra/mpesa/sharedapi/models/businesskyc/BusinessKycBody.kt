/*
 * Business KYC request body: token and deviceType pass up to GenericBody, leaving msisdn and
 * session unset, while businessInfo and an optional nameResolution become extra JSON fields.
 */
package com.dortatra.mpesa.sharedapi.models.businesskyc

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class BusinessKycBody(
    token: String,
    deviceType: String,
    @SerializedName("businessInfo")
    val businessInfo: BusinessInfo,
    @SerializedName("nameResolution")
    val nameResolution: KycRequestNameResolution? = null
) : GenericBody(token = token, deviceType = deviceType)
