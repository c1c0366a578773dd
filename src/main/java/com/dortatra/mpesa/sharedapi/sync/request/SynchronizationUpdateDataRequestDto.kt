/*
 * Builds the request body that pushes local changes for one resource type. The constructor passes
 * token and deviceType to GenericBody and nests everything else two levels deep: updateSyncData
 * holds the operator, shortcode and msisdn scope, and its synchronization field holds the version
 * together with the added, edited and removed sets.
 */
package com.dortatra.mpesa.sharedapi.sync.request

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * localVersion and all three change lists default to null. removed carries only string ids, while
 * added and edited carry whole SyncableDto objects.
 */
class SynchronizationUpdateDataRequestDto(token: String, localVersion: Int? = null, resourceType: String,
                                          operatorId: String?, shortCode: String?, msisdn: String?,
                                          deviceType: String, added: List<SyncableDto>? = null,
                                          edited: List<SyncableDto>? = null, removed: List<String>? = null) :
        GenericBody(token = token, deviceType = deviceType) {

    @SerializedName("updateSyncData")
    val synchronization = SynchronizationOperationsDto(resourceType = resourceType, operatorId = operatorId, shortCode = shortCode,
            msisdn = msisdn, synchronization = Synchronization(localVersion, added, edited, removed))

    data class SynchronizationOperationsDto(@SerializedName("resourceType") val resourceType: String,
                                            @SerializedName("operatorId") val operatorId: String?,
                                            @SerializedName("shortcode") val shortCode: String?,
                                            @SerializedName("msisdn") val msisdn: String?,
                                            @SerializedName("synchronization") val synchronization: Synchronization)

    /**
     * localVersion is serialized as deviceLocalVersion.
     */
    data class Synchronization(@SerializedName("deviceLocalVersion") val localVersion: Int?,
                               @SerializedName("added") val added: List<SyncableDto>?,
                               @SerializedName("edited") val edited: List<SyncableDto>?,
                               @SerializedName("removed") val removed: List<String>?)
}
