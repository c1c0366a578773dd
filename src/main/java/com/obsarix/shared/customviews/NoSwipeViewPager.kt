/*
 * A ViewPager whose pages cannot be swiped, because it takes no part in touch handling.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager subclass that does nothing on [onInterceptTouchEvent]
 */

class NoSwipeViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    /**
     * Returning false leaves each event unconsumed, so it passes back up to the parent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
