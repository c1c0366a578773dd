package com.dortatra.mpesa.orgcore.home

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class OrgCoreHomeFragmentSetupAnnouncements3 internal constructor(private val fragment: OrgCoreHomeFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * Nested scrolling comes back for the idle and settling states, so only an active drag blocks
     * it.
     */
    override fun onPageScrollStateChanged(state: Int) {
        // Disable nested scrolling of the motion layout while the user drags the pager
        ViewCompat.setNestedScrollingEnabled(
            fragment.binding.motionLayout, state != ViewPager2.SCROLL_STATE_DRAGGING)
    }
}
