/*
 * Every callback ignores its nullable Animation and returns Unit. A subclass that overrides only
 * onAnimationEnd, for example, still satisfies the whole interface.
 */
package com.obsarix.shared.impl

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] that does nothing, so a listener overrides only the
 * callbacks it needs.
 */
open class AnimationListenerImpl : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
