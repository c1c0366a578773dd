/*
 * Turns each empty-view state it receives into a call to the listing fragment's
 * onEmptyScreenState, passing the state unchanged.
 */
package com.obsarix.miniapps.ui

import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import kotlin.Unit

private class EmptyScreenStateHandler(
    private val fragment: MiniAppsListingFragment
) : (MiniAppsViewModel.EmptyViewState) -> Unit {

    override fun invoke(state: MiniAppsViewModel.EmptyViewState) {
        fragment.onEmptyScreenState(state)
    }
}
