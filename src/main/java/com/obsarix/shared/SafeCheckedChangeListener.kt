/*
 * Wraps a lambda so a toggle flipped repeatedly in quick succession reports only the first change
 * in each interval.
 */
package com.obsarix.shared

import android.os.SystemClock
import android.widget.CompoundButton

/**
 * A checked-change listener that ignores the changes coming less than [defaultInterval] ms after
 * the last one it passed on.
 */
class SafeCheckedChangeListener(
    private val defaultInterval: Long = 1000L,
    private val onSafeCheckedChange: (CompoundButton, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    private var lastTimeChanged = 0L

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing has passed yet, so the first change always goes through. A dropped
        // change still leaves the button in its new checked state; it is only not reported. With
        // 1000 ms, changes at 2000 and 2400 ms give one report.
        if (lastTimeChanged != 0L && now - lastTimeChanged < defaultInterval) {
            return
        }
        lastTimeChanged = now
        onSafeCheckedChange(buttonView, isChecked)
    }
}
