/*
 * Persists tokens through RealmOrgStorageImplementation and keeps configs.token in step; the
 * in-memory copy changes only when storing succeeds, and getToken formats configs.token with
 * configs.tokenProvider and always reports success.
 */
package com.dortatra.mpesa.orgcore.network

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.bridge.IStorageOperations
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class TokenStorageOperations(
    private val configs: GenericNetworkConfigs): IStorageOperations {
    override suspend fun saveToken(value: String): Boolean {
        val isSaved = RealmOrgStorageImplementation.storeToken(value)

        if (isSaved){
            configs.token = value
        }

        return isSaved
    }

    override suspend fun getToken(): Resource<String> = Resource.success(data = configs.tokenProvider.applyFormatToToken(configs.token))
}
