package com.obsarix.announcements

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A helper class attempting to help identify user movement intention when pressing an announcement
 * banner: a tap, or a swipe to a different banner.
 *
 * No data is extracted from the view internals; only the horizontal movement of the pointer is
 * used.
 *
 * @param isSwipeAllowed check the length of the announcements that will be shown, if it is bigger
 * than the maximum then allow, otherwise do not allow
 */
class AnnouncementTouchListener(private val isSwipeAllowed: () -> Boolean) : RecyclerView.OnItemTouchListener {
    private var startX = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // true lets the event through to the recycler view. Only a move beyond the threshold while
        // swiping is disallowed gets intercepted.
        val allowTouch = when (e.action) {
            // Record starting X position
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                true
            }
            // Small movements are always allowed
            MotionEvent.ACTION_MOVE -> {
                // Significant movement is allowed only if the swipe criteria are met.
                abs(e.x - startX) < TOUCH_SCROLL_DELTA || isSwipeAllowed()
            }
            else -> true
        }

        // We need to invert the reply here as true means the event is intercepted by this listener
        return !allowTouch
    }

    /**
     * Once intercepted, the rest of the gesture arrives here and is dropped, which is what stops
     * the swipe.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    companion object {
        /**
         * Measured in raw pixels, like e.x, with no density scaling.
         */
        private const val TOUCH_SCROLL_DELTA = 50f
    }
}
