/*
 * Treats a failed image load as the fragment's general error case.
 */
package com.obsarix.announcements.stories.ui

internal fun StoryFragment.handleLoadFailed() {
    handleError()
}
