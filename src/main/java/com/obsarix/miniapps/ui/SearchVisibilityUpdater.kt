/*
 * Forwards each search state, unchanged, to the listing fragment's updateSearchVisibility as a
 * function value.
 */
package com.obsarix.miniapps.ui

import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import kotlin.Unit

private class SearchVisibilityUpdater(
    private val fragment: MiniAppsListingFragment
) : (MiniAppsViewModel.SearchSate) -> Unit {

    override fun invoke(state: MiniAppsViewModel.SearchSate) {
        fragment.updateSearchVisibility(state)
    }
}
