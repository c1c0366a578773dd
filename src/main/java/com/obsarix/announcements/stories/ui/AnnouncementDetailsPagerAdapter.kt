/*
 * Builds one story fragment per announcement for a ViewPager and stamps each new fragment with the
 * current insets. It also lets callers fetch the live fragment at a given position.
 */
package com.obsarix.announcements.stories.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obsarix.shared.FragmentProvider
import com.dortatra.mpesa.commons.model.announcement.Announcement

/**
 * The adapter that will create as many pages as the [announcements] provided.
 */
class AnnouncementDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private val announcements: List<Announcement>,
    private val fragmentProvider: FragmentProvider
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Set these before pages are created, because getItem copies them into each fragment only when
     * it is built, so existing pages keep older values.
     */
    var topInset: Int = 0
    var bottomInset: Int = 0

    override fun getItem(position: Int): Fragment {
        // announcements[position] throws if position is outside 0 until getCount.
        return fragmentProvider.getAnnouncementStoryFragment(position, announcements[position])
            .also {
                it.applyInsets(topInset, bottomInset)
            } as Fragment
    }

    override fun getCount(): Int = announcements.size

    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? {
        try {
            val instantiatedFragment =
                instantiateItem(viewPager, position)
            return instantiatedFragment as? Fragment
        } finally {
            // For FragmentStatePagerAdapter, instantiateItem may start a fragment transaction that
            // finishUpdate commits, so it runs even when the lookup throws.
            finishUpdate(viewPager)
        }
    }
}
