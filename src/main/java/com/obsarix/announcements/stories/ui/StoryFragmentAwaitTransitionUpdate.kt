/*
 * Waits until the fragment is resumed, then refreshes its transition state.
 */
package com.obsarix.announcements.stories.ui

import androidx.lifecycle.whenResumed

internal suspend fun StoryFragment.awaitTransitionUpdate() {
    whenResumed {
        updateTransitionState()
    }
}
