/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.obsarix.announcements.stories.ui

import androidx.fragment.app.Fragment

class StoryFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
