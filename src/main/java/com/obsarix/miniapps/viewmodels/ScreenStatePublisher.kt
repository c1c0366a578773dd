/*
 * Pushes a new screen state into the view model and, from the same inputs, decides whether the
 * empty view is shown; both backing state holders are written on every call.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.commons.TextResource
import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp

internal fun publishScreenState(
    model: MiniAppsViewModel,
    list: List<MiniApp>,
    filteredList: List<MiniApp>,
    categories: List<DiscoveryCategory>,
    featuredApps: List<MiniApp>,
    syncState: MiniAppsSyncState
) {
    model._miniAppScreenState.value = MiniAppsViewModel.MiniAppScreenState(list, filteredList, categories, featuredApps)
    // The empty view appears only when the sync is not LOADING and all four lists are empty. For
    // example, a finished sync with no apps, categories or featured apps shows it, while LOADING
    // or any single non-empty list hides it.
    model._onEmptyScreenState.value = if (syncState != MiniAppsSyncState.LOADING && list.isEmpty() && filteredList.isEmpty() && categories.isEmpty() && featuredApps.isEmpty()) {
        MiniAppsViewModel.EmptyViewState.ShowEmptyView(
            titleRes = TextResource.invoke(com.ixvoza.mpesa.sharedui.R.string.miniAppListing_empty), buttonText = TextResource.invoke(com.ixvoza.mpesa.sharedui.R.string.common_tryAgain),
            buttonCallback = RetryAction(model)
        )
    } else {
        MiniAppsViewModel.EmptyViewState.HideEmptyView
    }
}
