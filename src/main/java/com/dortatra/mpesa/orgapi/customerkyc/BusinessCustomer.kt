package com.dortatra.mpesa.orgapi.customerkyc

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * [BusinessCustomer] is the request body for fetching the KYC details of a business customer
 * @param [receiverMsisdn] is the receiver number
 * @param [nameResolution] optional name resolution data for the request
 * */
class BusinessCustomer(
    token: String,
    deviceType: String,
    @SerializedName("receiverMsisdn")
    val receiverMsisdn : String,
    @SerializedName("nameResolution")
    val nameResolution : KycRequestNameResolution? = null
) : GenericBody(
    token = token,
    deviceType = deviceType
)
