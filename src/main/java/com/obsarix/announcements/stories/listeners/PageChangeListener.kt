/*
 * Detects drags that return to the same page. A drag start clears a flag that onPageSelected sets;
 * when scrolling goes idle after a drag and the flag is still clear, onPageScrollCanceled runs.
 * Subclasses override the callbacks they need.
 */
package com.obsarix.announcements.stories.listeners

import androidx.viewpager.widget.ViewPager

/**
 * Page listener of the announcement pager that also tells when the user started dragging to
 * another announcement but let go without leaving the current one ([onPageScrollCanceled]).
 */
open class PageChangeListener : ViewPager.OnPageChangeListener {

    private var pageChangedWhileDragging = false
    private var dragging = false

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pageChangedWhileDragging = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                dragging = true
                pageChangedWhileDragging = false
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                // Settling is ignored, and a selection made while settling still counts, so a
                // fling to the next page is not a cancel.
                if (dragging && !pageChangedWhileDragging) {
                    onPageScrollCanceled()
                }
                dragging = false
            }
        }
    }

    /** The drag ended on the page it started from. */
    open fun onPageScrollCanceled() {}
}
