package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp
import com.pelravik.mpesa.logging.L

import kotlinx.coroutines.flow.FlowCollector

class SearchFilterCollector(
    private val collector: FlowCollector<List<MiniApp>>,
    private val model: MiniAppsViewModel
) : FlowCollector<Triple<List<MiniApp>, String, DiscoveryCategory?>> {
    /**
     * Returns the Mini Apps matching the [searchQuery]. Without a [selectedCategory], the filtered and featured
     * Mini Apps are merged, kept when the query is blank or found in their name, deduplicated by id and sorted.
     * Otherwise the search delegate filters [miniApps] for the query and the model's search category.
     **/
    private fun filterMiniApps(miniApps: List<MiniApp>, selectedCategory: DiscoveryCategory?, searchQuery: String): List<MiniApp> = if (selectedCategory == null) {
        // Filtered apps are added before featured ones. distinctBy keeps the first occurrence, so
        // an app in both lists survives as its filtered entry.
        mutableListOf<MiniApp>().apply {
            addAll(model.getMiniAppListFiltered(miniApps))
            addAll(model.getFeaturedMiniAppList(miniApps))
        }
            .filter { searchQuery.isBlank() || it.name.contains(searchQuery, ignoreCase = true) }
            .distinctBy { it.id }
            .sortedWith(compareBy(PrimarySortKeyReference.instance, SecondarySortKeyReference.instance, TertiarySortKeyReference.instance))
    } else {
        // With a category selected, the featured list is not merged in.
        model.miniAppsSearchDelegate.getFilteredMiniApps(miniApps, model.flow, model.searchCategory, searchQuery)
    }

    /**
     * The triple carries the Mini Apps, the query and the optional category.
     */
    override suspend fun emit(value: Triple<List<MiniApp>, String, DiscoveryCategory?>) {
        val list = value.first
        val query = value.second
        val category = value.third
        // Logs only the query and list size, not the apps.
        L.v("Search for query=$query on listSize=${list.size}")
        collector.emit(filterMiniApps(list, category, query))
    }
}
