/*
 * Wraps StoryFragment.onShowBottomSheet in a function value, so bottom-sheet requests from
 * StoriesViewModel can be passed to it as a callback.
 */
package com.obsarix.announcements.stories.ui

import com.obsarix.announcements.stories.viewmodels.StoriesViewModel

internal class StoryFragmentShowBottomSheet(private val fragment: StoryFragment) :
    (StoriesViewModel.BottomSheetInfo) -> Unit {

    override fun invoke(p1: StoriesViewModel.BottomSheetInfo) {
        fragment.onShowBottomSheet(p1)
    }
}
