/*
 * Returns the fragment's host activity on each call. requireActivity throws if the fragment is
 * detached then.
 */
package com.obsarix.announcements.stories.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class StoryActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
