/*
 * Handles pager page changes on the details screen. A selection marks the current fragment as seen
 * if needed, updates the view model's counter and stores the page index, while a cancelled scroll
 * resumes the current story.
 */
package com.obsarix.announcements.stories.ui

import com.dynatrace.android.callback.Callback
import com.obsarix.announcements.stories.listeners.PageChangeListener
import com.obsarix.viewbinding.LifecycleRunnable

class PagerPageChangeListener(private val activity: AnnouncementDetailsActivity) :
        PageChangeListener() {
    override fun onPageSelected(position: Int) {
        Callback.onPageSelected_enter(position)
        try {
            super.onPageSelected(position)
            LifecycleRunnable(activity.lifecycle) {
                activity.currentFragment()?.markAsSeenIfNeeded()
                activity.announcementDetailsViewModel.updateAnnouncementCounter(position)
                activity.currentPage = position
            }
                    .run()
        } finally {
            // Placed in finally so the exit is recorded even if the handler throws.
            Callback.onPageSelected_exit()
        }
    }

    override fun onPageScrollCanceled() {
        LifecycleRunnable(activity.lifecycle) { activity.currentFragment()?.resumeCurrentStory() }
                .run()
    }
}
