/*
 * Wraps StoryFragment.onViewStoryAnalytics in a function value, so story-view analytics events can
 * be passed to it as a callback.
 */
package com.obsarix.announcements.stories.ui

import com.pelravik.mpesa.analytics.AnalyticsEvent

internal class StoryFragmentViewStoryAnalytics(private val fragment: StoryFragment) :
    (AnalyticsEvent.CustomEventFeature) -> Unit {

    override fun invoke(p1: AnalyticsEvent.CustomEventFeature) {
        fragment.onViewStoryAnalytics(p1)
    }
}
