/*
 * Passes each empty view state straight to the notifications fragment's onEmptyViewState.
 */
package com.obsarix.notifications

/**
 * Handler for empty view state
 */
internal class EmptyViewStateHandler(
    private val fragment: NotificationsFragment,
) : (EmptyViewState) -> Unit {
    override fun invoke(state: EmptyViewState) =
        fragment.onEmptyViewState(state)
}
