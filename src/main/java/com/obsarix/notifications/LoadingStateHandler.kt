/*
 * Passes each loading state straight to the notifications fragment's onLoadingState.
 */
package com.obsarix.notifications

/**
 * Handler for loading state.
 */
internal class LoadingStateHandler(
    private val fragment: NotificationsFragment,
) : (LoadingState) -> Unit {
    override fun invoke(state: LoadingState) =
        fragment.onLoadingState(state)
}
