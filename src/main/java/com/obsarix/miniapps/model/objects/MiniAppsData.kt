/*
 * Holds the mini app lists and discovery categories, each defaulting to empty.
 */
package com.obsarix.miniapps.model.objects

data class MiniAppsData(
    val miniApps: List<MiniApp> = emptyList(),
    val discoveryCategories: List<DiscoveryCategory> = emptyList(),
    val frequentsMiniApps: List<MiniApp> = emptyList()
)
