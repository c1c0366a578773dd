/*
 * Request body for unlocking an operator. It passes token and device type up to GenericBody and
 * adds the operator ID, short code and the nested identity details.
 */
package com.dortatra.mpesa.orgapi.unlockoperator

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Gson writes the UnlockOperator as a nested JSON object under the key "unlockOperator".
 */
class UnlockOperatorBody (
     token :String,
     deviceType : String,
     @SerializedName("operatorId")
     private val operatorId: String,
     @SerializedName("shortCode")
     private val shortCode: String,
     @SerializedName("unlockOperator")
     private val unlockOperator: UnlockOperator

): GenericBody(token = token, deviceType=deviceType){
    fun getOperatorId(): String {
        return this.operatorId
    }
    fun getShortCode(): String {
        return this.shortCode
    }
    fun getUnlockOperator(): UnlockOperator {
        return this.unlockOperator
    }
}
