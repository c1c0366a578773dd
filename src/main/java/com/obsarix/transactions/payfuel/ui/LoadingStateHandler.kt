/*
 * Function object that passes each fullscreen loading dialog state straight to the fragment's
 * loading-state handler.
 */
package com.obsarix.transactions.payfuel.ui

import com.obsarix.shared.FullscreenLoadingDialog

class LoadingStateHandler(
    private val fragment: ManageVehiclesListFragment
) : (FullscreenLoadingDialog.LoadingScreenState) -> Unit {

    override fun invoke(state: FullscreenLoadingDialog.LoadingScreenState) =
        fragment.handleLoadingState(state)
}
