/*
 * Adds an abstract onForceUpdate(progress) callback that every subclass must implement.
 */
package com.obsarix.shared.customviews

import androidx.constraintlayout.motion.widget.TransitionAdapter

abstract class CustomTransitionAdapter : TransitionAdapter() {
    abstract fun onForceUpdate(progress : Float)
}
