package com.dortatra.mpesa.orgstorage.model.packages

import kotlinx.coroutines.flow.Flow

/**
 * Storage of the bundle categories (and their bundles) the organisation can sell.
 */
interface BundlesStorage {

    /**
     * Replaces the stored categories with [bundleCategories].
     *
     * @return true when they were stored
     */
    suspend fun saveBundlesCategories(bundleCategories: List<BundleCategoryRealm>): Boolean

    /**
     * The stored categories, each passed through [transformation].
     */
    fun <T> getBundlesCategories(transformation: (BundleCategoryRealm) -> T): List<T>

    /**
     * Emits the stored categories, passed through [transformation], each time they change.
     */
    fun <T> observeStoredBundles(transformation: (BundleCategoryRealm) -> T): Flow<List<T>>
}
