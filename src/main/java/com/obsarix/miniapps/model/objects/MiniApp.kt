/*
 * Holds one mini app's listing data, parcelled by the Parcelize plugin. The view model filters it
 * by category and sorts it by order and then name.
 */
package com.obsarix.miniapps.model.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mini app as listed to the user: what identifies it in the mini apps container ([antId]), how
 * it is shown, and where it is placed in its category ([categoryOrder], [promotedOrder]).
 * Parcelable: screens carry it in their arguments.
 */
@Parcelize
data class MiniApp(
    val id: String,
    val antId: String,
    val name: String,
    val description: String? = null,
    val color: Int? = null,
    val iconUrl: String? = null,
    val featuredUrl: String? = null,
    val categoryOrder: Int? = null,
    val category: String,
    val discoveryCategories: ArrayList<DiscoveryCategory> = arrayListOf(),
    val promotedOrder: Int? = null
) : Parcelable {
    /** The place of the mini app in its category. */
    val order: Int?
        get() = categoryOrder

    /**
     * Compared with a MiniAppCategory key when a non-category listing filters its mini apps.
     */
    val categoryName: String
        get() = category
}
