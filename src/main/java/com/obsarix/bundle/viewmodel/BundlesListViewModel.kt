/*
 * Holds one category's bundles as observable LiveData and groups raw bundle info by validity,
 * ordering the groups by the bundles' order field. Subclasses supply the amount formatting.
 */
package com.obsarix.bundle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleInfo
import com.obsarix.bundle.model.BundleListingData

abstract class BundlesListViewModel(val bundleCategory: BundleCategory) : ViewModel() {

    val _bundlesList = MutableLiveData<List<BundleListingData>>()
    val bundlesList: LiveData<List<BundleListingData>> = _bundlesList

    protected abstract fun formatAmount(amount: String): String

    fun sortAndGroupBundleList(
        bundleInfoList: List<BundleInfo>,
    ): List<Map.Entry<BundleInfo.BundleValidity?, List<BundleInfo>>> {
        // Sorting before grouping keeps each group in order, so its first entry has the lowest
        // order. For example, orders 3(A), 1(B), 2(A) give B[1] and then A[2,3]. Groups are never
        // empty, so the MAX_VALUE fallback is never used.
        return bundleInfoList
            .sortedBy { it.order }
            .groupBy { it.validity }
            .entries
            .sortedBy { entry -> entry.value.firstOrNull()?.order ?: Int.MAX_VALUE }
    }
}
