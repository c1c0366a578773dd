/*
 * Turns one service emission into every mini-app list the screen needs and then publishes them
 * together. Filtering, featured selection, category grouping and frequent-app matching run on the
 * caller's dispatcher. Only the final updateMiniAppsOnMain call switches to Dispatchers.Main, so
 * it runs after all four lists are computed.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.MiniApp
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MiniAppsViewModel.handleServiceFlowData(miniApps: List<MiniApp>,
                                                             frequents: List<FrequentMiniAppData>?,
                                                             syncState: MiniAppsSyncState) {
    val filteredMiniApps = getMiniAppListFiltered(miniApps)
    val featuredMiniApps = getFeaturedMiniAppList(miniApps)
    // Categories are computed only when the flow enables discovery categories; otherwise an empty
    // list is passed on.
    val filteredCategories = if (flow.miniAppCategory.showDiscoveryCategories) {
        miniAppsSearchDelegate.getMiniAppCategoryList(miniApps, filteredMiniApps)
    } else {
        listOf()
    }
    // A null frequents list is treated as empty rather than skipped.
    val frequentMiniAppsList = miniAppsSearchDelegate.getFrequentsMiniAppsList(frequents.orEmpty(), miniApps)
    withContext(Dispatchers.Main) {
        updateMiniAppsOnMain(filteredMiniApps,
                             featuredMiniApps,
                             filteredCategories,
                             frequentMiniAppsList,
                             syncState)
    }
}
