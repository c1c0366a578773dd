/*
 * Builds the request body that asks for one resource type's sync data. The constructor passes
 * token and deviceType to GenericBody and wraps the remaining arguments in a single nested object.
 */
package com.dortatra.mpesa.sharedapi.sync.request

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class SynchronizationRetrieveDataRequest(token: String, resourceType: String?, operatorId: String?,
                                         shortCode: String?, msisdn: String?,
                                         localVersion: Int?, deviceType: String) :
        GenericBody(token = token, deviceType = deviceType) {

    /**
     * Serialized under the key retrieveSyncData and built once at construction, so the body does
     * not change after the request is created.
     */
    @SerializedName("retrieveSyncData")
    val retrieveSyncData = SynchronizationDataDto(resourceType, operatorId, shortCode, msisdn, localVersion)

    /**
     * localVersion is sent as deviceLocalVersion and shortCode as shortcode.
     */
    data class SynchronizationDataDto(@SerializedName("resourceType") val resourceType: String?,
                                      @SerializedName("operatorId") val operatorId: String?,
                                      @SerializedName("shortcode") val shortCode: String?,
                                      @SerializedName("msisdn") val msisdn: String?,
                                      @SerializedName("deviceLocalVersion") val deviceLocalVersion: Int?)
}
