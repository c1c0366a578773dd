/*
 * ViewPager2 transformer that pulls neighbouring pages toward the centre so part of the next page
 * shows, and fades pages by their distance from it.
 */
package com.obsarix.shared.customviews

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PartialVisiblePageTransform(
    private val nextItemReveal: Float,
    private val nextItemAlpha: Float,
    private val startOffsetCalculator: (View) -> Int
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val startOffset = startOffsetCalculator.invoke(page)
        // Position 1 with reveal 40 and offset 10 gives translationX -50.
        page.translationX = -(nextItemReveal + startOffset) * position
        page.alpha = nextItemAlpha + (1 - abs(position))
    }
}
