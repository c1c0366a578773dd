/*
 * Builds the batch KYC request for a business caller by adding operatorId and shortCode to the
 * base batch body, while token, deviceType, batch and name resolution pass through unchanged.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.batch

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution

class BusinessKnowYourCustomerBatchBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    batch: CustomerBatch,
    kycNameResolution: KycRequestNameResolution? = null
) : KnowYourCustomerBatchBody(token, deviceType, batch, kycNameResolution)
