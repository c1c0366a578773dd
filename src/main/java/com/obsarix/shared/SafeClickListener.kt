/*
 * Wraps a click lambda so taps repeated within the interval run it only once.
 */
package com.obsarix.shared

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores the clicks coming less than [defaultInterval] ms after the last
 * one it passed on (double taps).
 */
class SafeClickListener(
    private val defaultInterval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // With 1000 ms, clicks at 3000, 3500 and 4000 ms run the lambda at 3000 and 4000, because
        // 4000 minus 3000 is not below the interval.
        if (lastTimeClicked != 0L && now - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = now
        onSafeClick(v)
    }
}
