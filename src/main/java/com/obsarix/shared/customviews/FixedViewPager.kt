/*
 * Never intercepts touches during a fake drag. It treats an IllegalArgumentException from the
 * standard intercept logic as "don't intercept" instead of letting it propagate.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class FixedViewPager(
    ctx: Context,
    attrs: AttributeSet? = null
) : ViewPager(ctx, attrs) {



    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isFakeDragging) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false // ignore;
        }
    }

}
