/*
 * Tells a listing which mini apps to show and which top-level category to report. It is parcelled
 * so it can travel in screen arguments.
 */
package com.obsarix.miniapps.model.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which mini apps a listing screen shows: all mini apps of a category ([ServiceFlow]) or those of
 * one discovery category ([CategoriesFlow]).
 */
sealed class MiniAppListingFlow : Parcelable {

    /**
     * Feeds the analytics category key and, outside CategoriesFlow, the category key the listing
     * filters by.
     */
    abstract val miniAppCategory: MiniAppCategory

    @Parcelize
    data class ServiceFlow(val category: MiniAppCategory) : MiniAppListingFlow() {
        override val miniAppCategory: MiniAppCategory
            get() = category
    }

    @Parcelize
    data class CategoriesFlow(val category: DiscoveryCategory) : MiniAppListingFlow() {
        override val miniAppCategory: MiniAppCategory
            get() = MiniAppCategory.DISCOVER
    }

    /** Used when a listing is opened without a flow. */
    @Parcelize
    object EMPTY : MiniAppListingFlow() {
        override val miniAppCategory: MiniAppCategory
            get() = MiniAppCategory.DISCOVER
    }
}
