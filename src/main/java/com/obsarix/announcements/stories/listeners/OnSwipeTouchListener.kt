/*
 * Turns raw touch events on a view into gestures, delivered through open no-op callbacks that
 * subclasses override. onTouch detects horizontal swipes and taps itself from the down and up
 * positions. It then passes every event to a GestureDetector whose inner listener reports vertical
 * flings and long presses. One short touch moving 100 to 150 px sideways fires both a swipe and a
 * click.
 */
package com.obsarix.announcements.stories.listeners

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.pelravik.mpesa.logging.L
import kotlin.math.abs

open class OnSwipeTouchListener(context: Activity) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    private var startX = 0f
    private var startY = 0f
    private var downTime = 0L

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Subclasses see each event first, but the Boolean they return is ignored.
        onTouchView(v, event)
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                startX = event.getX()
                startY = event.getY()
            }
            // A cancelled gesture is handled like a release, so the swipe and click checks also
            // run on cancel.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val endX = event.getX()
                val endY = event.getY()
                val diffX = endX - startX
                // Detect horizontal swipe based on threshold
                if (abs(diffX) > 100) {
                    if (diffX > 0) {
                        this.onSwipeRight()
                    } else {
                        this.onSwipeLeft()
                    }
                }
                // Detect click
                val clickDuration = System.currentTimeMillis() - downTime
                // Sums both axes: moving 60 px across and 80 px down gives 140, which is still
                // under the click limit of 150.
                val displacement = abs(endX - startX) + Math.abs(endY - startY)
                if (clickDuration < 200 && displacement < 150) { // Adjust thresholds as needed
                    this.onClick(v)
                }
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD: Int = 100
        private val SWIPE_VELOCITY_THRESHOLD: Int = 100

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                if (e1 == null) {
                    L.w("GestureListener", "e1 is null in onFling")
                    return false
                }
                val diffY = e2.getY() - e1.getY()
                // Only vertical flings count here, and both distance and speed must exceed 100.
                // For example, 150 px down at 300 px/s calls onSwipeBottom.
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        this@OnSwipeTouchListener.onSwipeBottom()
                    } else {
                        this@OnSwipeTouchListener.onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        /**
         * Returning true makes onTouch return true for ACTION_DOWN, so the view keeps receiving
         * the rest of the gesture.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            this@OnSwipeTouchListener.onLongClick()
        }
    }

    open fun onLongClick() {
    }

    open fun onTouchView(v: View, event: MotionEvent): Boolean {
        return false
    }

    open fun onSwipeRight() {
    }

    open fun onSwipeLeft() {
    }

    open fun onSwipeTop() {
    }

    open fun onSwipeBottom() {
    }

    open fun onClick(v: View) {
    }

    companion object
}
