/*
 * Reapplies the view model's last transition data to the fragment.
 */
package com.obsarix.announcements.stories.ui

internal fun StoryFragment.updateTransitionState() {
    handleTransitionState(storiesViewModel.lastTransitionData)
}
