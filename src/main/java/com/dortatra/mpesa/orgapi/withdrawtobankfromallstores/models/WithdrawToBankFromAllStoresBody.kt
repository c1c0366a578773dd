/*
 * JSON request body for a withdrawal to a bank from all stores. It passes token and device type up
 * to GenericBody and adds the requester MSISDN, operator ID, short code and PIN.
 */
package com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Each property is non-null, so a body can't be built without all four values. The Pin object is
 * written as a nested JSON object under "pin".
 */
class WithdrawToBankFromAllStoresBody(
    token: String,
    deviceType: String,
    @SerializedName("requesterMsisdn")
    private val requesterMsisdn: String,
    @SerializedName("operatorId")
    private val operatorId: String,
    @SerializedName("shortCode")
    private val shortCode: String,
    @SerializedName("pin")
    private val pin: Pin,
)  :GenericBody(token = token, deviceType=deviceType){
    fun getRequesterMsisdn(): String {
        return this.requesterMsisdn
    }
    fun getOperatorId(): String {
        return this.operatorId
    }
    fun getShortCode(): String {
        return this.shortCode
    }
    fun getPin(): Pin {
        return this.pin
    }
}
