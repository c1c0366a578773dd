/*
 * Waits until the fragment is resumed, then handles the load failure.
 */
package com.obsarix.announcements.stories.ui

import androidx.lifecycle.whenResumed

internal suspend fun StoryFragment.awaitLoadFailed() {
    whenResumed {
        handleLoadFailed()
    }
}
