/*
 * Names the top-level listings. DISCOVER is the only one, and every CategoriesFlow and EMPTY
 * listing reports it.
 */
package com.obsarix.miniapps.model.objects

/**
 * A top-level mini apps listing: [key] is the category code stored with the mini apps and sent in
 * analytics; [showDiscoveryCategories] tells whether the listing offers the discovery categories
 * as filters.
 */
enum class MiniAppCategory(val key: String, val showDiscoveryCategories: Boolean) {
    DISCOVER("DISCOVER", true)
}
