/*
 * Saves and reads the token with suspend calls; the read comes wrapped in a Resource.
 */
package com.dortatra.mpesa.network.bridge

import com.dortatra.mpesa.commons.Resource

/**
 * Where the network layer keeps the push token.
 */
interface IStorageOperations {
    suspend fun saveToken(value: String): Boolean

    suspend fun getToken(): Resource<String>
}
