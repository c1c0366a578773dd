/*
 * Pages a fixed list of fragments, with optional titles; only the current page's fragment is
 * resumed.
 */
package com.obsarix.shared.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GenericViewPagerAdapter(fragmentManager: FragmentManager, private val pageFragments: List<Fragment>,
                              private val titles: List<String>? = null) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return pageFragments[position]
    }


    override fun getCount(): Int {
        return pageFragments.size
    }

    /**
     * Titles share page indices, so a non-null list shorter than pageFragments throws for the
     * missing positions.
     */
    override fun getPageTitle(position: Int): String? {
        return titles?.get(position)
    }
}
