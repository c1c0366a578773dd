/*
 * Packs a filtered app list, a title and a discovery category into a Triple with nullable element
 * types, doing no filtering or suspending itself.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp

internal suspend fun MiniAppsViewModel.toCategoryTriple(filteredCategories: List<MiniApp>, title: String, category: DiscoveryCategory): Triple<List<MiniApp>?, String?, DiscoveryCategory?> {
    return Triple(filteredCategories, title, category)
}
