/*
 * Request body for reversing a transaction. The token, msisdn and device type go to GenericBody,
 * and the operator, short code, PIN, transaction data and optional tags are added here. Placing
 * @SerializedName on each backing field fixes the JSON key that Gson writes.
 */
package com.dortatra.mpesa.orgapi.reversal

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class ReverseTransactionBodyDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @field:SerializedName("operatorId")
    val operatorId: String,
    @field:SerializedName("operatorType")
    val operatorType: String? = null,
    @field:SerializedName("shortCode")
    val shortCode: String,
    @field:SerializedName("pin")
    val pin: Pin,
    @field:SerializedName("reverseTransaction")
    val reverseTransaction: ReverseTransactionData,
    @field:SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn, deviceType = deviceType)
