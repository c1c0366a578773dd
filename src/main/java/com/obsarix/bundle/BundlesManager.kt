package com.obsarix.bundle

import com.obsarix.bundle.model.BundleCategory

import kotlinx.coroutines.flow.Flow

/**
 * Interface that exposes functionalities that can be used for managing operations related to bundle's data.
 */
interface BundlesManager {
    /**
     * Returns a [Flow] containing a [List] of all [BundleCategory] objects.
     */
    fun observeBundles(): Flow<List<BundleCategory>>

    /**
     * Updates the bundles data.
     *
     * @return Boolean indicating success or failure
     */
    suspend fun updateBundles(): Boolean
}
