/*
 * Declares mini-app list filtering by flow, category and query, category derivation from lists,
 * and building of a frequents list.
 */
package com.obsarix.miniapps

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData

interface IMiniAppsSearchDelegate {
    fun getFilteredMiniApps(
        miniAppsList: List<MiniApp>,
        flow: MiniAppListingFlow,
        searchCategory: DiscoveryCategory?,
        searchQuery: String
    ): List<MiniApp>

    fun getMiniAppCategoryList(
        miniAppsList: List<MiniApp>,
        miniAppsFilteredList: List<MiniApp>
    ): List<DiscoveryCategory>

    /**
     * Suspends, so implementations may do async work to match frequent-use records against the
     * filtered mini-apps.
     */
    suspend fun getFrequentsMiniAppsList(
        frequentMiniAppDataList: List<FrequentMiniAppData>,
        miniAppListFilteredList: List<MiniApp>
    ): List<MiniApp>
}
