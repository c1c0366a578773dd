package com.obsarix.miniapps.ui

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.ixvoza.mpesa.sharedui.databinding.FragmentMiniAppsListingBinding

/**
 * Runs on every scroll state change, so nested scrolling switches off again once the drag ends.
 */
private class ListingPageChangeCallback(private val binding: FragmentMiniAppsListingBinding) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Nested scrolling is only enabled while the user is dragging the pager.
        ViewCompat.setNestedScrollingEnabled(binding.listingContainer, state == ViewPager2.SCROLL_STATE_DRAGGING)
    }
}
