/*
 * Builds the request body for fetching sync versions, scoped by operator, shortcode and msisdn,
 * and passes token and deviceType to GenericBody.
 */
package com.dortatra.mpesa.sharedapi.sync.request

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class SynchronizationVersionsRequest(token: String, operatorId: String?, shortCode: String?,
                                     msisdn: String?, deviceType: String) :
        GenericBody(token = token, deviceType = deviceType) {

        /**
         * Serialized as getVersionsSyncData. This SynchronizationDataDto lacks the resource type
         * and version that the retrieve request's type carries.
         */
        @SerializedName("getVersionsSyncData")
    val versionsSyncData = SynchronizationDataDto(operatorId, shortCode, msisdn)

    data class SynchronizationDataDto(@SerializedName("operatorId") val operatorId: String?,
                                      @SerializedName("shortcode") val shortCode: String?,
                                      @SerializedName("msisdn") val msisdn: String?)
}
