/*
 * Pure list operations for the mini apps listing: a search filter by category and text, the
 * discovery categories of a filtered list, and the frequents matched against the listed apps. Only
 * the frequents depend on configuration, which can turn them off entirely.
 */
package com.obsarix.miniapps

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import java.util.Locale

/**
 * Filters mini apps for the listing search, lists the discovery categories of a listing and picks
 * the frequently used mini apps.
 */
class MiniAppsSearchDelegate(
    private val configurationRepository: ConfigurationRepository
) : IMiniAppsSearchDelegate {

    /**
     * The mini apps of [searchCategory] (or of the listing's category when none is picked) whose
     * name contains [searchQuery], ignoring case.
     */
    override fun getFilteredMiniApps(
        miniAppsList: List<MiniApp>,
        flow: MiniAppListingFlow,
        searchCategory: DiscoveryCategory?,
        searchQuery: String
    ): List<MiniApp> {
        // A picked category wins over the listing's own. For a ServiceFlow or EMPTY with nothing
        // picked the name is null and no category filter applies. Categories are matched by name,
        // not by object.
        val categoryName = searchCategory?.name ?: (flow as? MiniAppListingFlow.CategoriesFlow)?.category?.name
        // Duplicate ids are dropped after filtering, keeping the first. An app without an order
        // sorts before any ordered one, and ties go by upper-cased name.
        return miniAppsList
            .filter { miniApp ->
                categoryName == null || miniApp.discoveryCategories.any { it.name == categoryName }
            }
            .filter { searchQuery.isBlank() || it.name.contains(searchQuery, ignoreCase = true) }
            .distinctBy { it.id }
            .sortedWith(compareBy({ it.order }, { it.name.uppercase(Locale.getDefault()) }))
    }

    /**
     * The discovery categories the listed mini apps belong to, once each, in category order.
     */
    override fun getMiniAppCategoryList(
        miniAppsList: List<MiniApp>,
        miniAppsFilteredList: List<MiniApp>
    ): List<DiscoveryCategory> = miniAppsFilteredList
        .flatMap { it.discoveryCategories }
        .distinctBy { it.name }
        .sortedWith(compareBy({ it.order }, { it.name.uppercase(Locale.getDefault()) }))

    /**
     * The mini apps used most often, most used first; none while frequents are turned off.
     */
    override suspend fun getFrequentsMiniAppsList(
        frequentMiniAppDataList: List<FrequentMiniAppData>,
        miniAppListFilteredList: List<MiniApp>
    ): List<MiniApp> {
        if (!configurationRepository.isMiniAppsFrequentsEnabled) {
            return emptyList()
        }
        // Frequents whose mini app isn't in the filtered list are dropped by this lookup. Example:
        // A counted 5, B counted 5 but used later, and C counted 2 gives B, A, C.
        val miniAppsById = miniAppListFilteredList.associateBy { it.id }
        return frequentMiniAppDataList
            .sortedWith(compareByDescending<FrequentMiniAppData> { it.frequentCount }.thenByDescending { it.lastInteractionTimestamp })
            .mapNotNull { miniAppsById[it.miniAppId] }
    }
}
