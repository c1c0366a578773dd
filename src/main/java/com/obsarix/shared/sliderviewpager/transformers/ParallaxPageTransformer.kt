/*
 * ViewPager calls transformPage for every page, with position 0 for the centred page and -1 or 1
 * for a page one full width to either side.
 */
package com.obsarix.shared.sliderviewpager.transformers

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * Moves the content of a page slower than the page itself while it is swiped, so the pictures
 * seem to lie behind the pages.
 */
class ParallaxPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val group = page as? ViewGroup ?: return
        // Pages out of sight keep their content in place
        val offset = if (position <= -1f || position >= 1f) 0f else -position * page.width * PARALLAX_FACTOR
        for (index in 0 until group.childCount) {
            group.getChildAt(index).translationX = offset
        }
    }

    private companion object {
        /** Part of the swipe the content stays behind. */
        const val PARALLAX_FACTOR = 0.5f
    }
}
