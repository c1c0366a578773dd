/*
 * Animates a ProgressBar to a new progress value over 200 ms, and skips the animation when the bar
 * is already at that value.
 */
package com.obsarix.shared.extensions

import android.animation.ObjectAnimator
import android.widget.ProgressBar

fun ProgressBar.animateTo(progress: Int) {
    if (this.progress != progress) {
        ObjectAnimator.ofInt(this, "progress", progress)
            .setDuration(200)
            .start()
    }
}
