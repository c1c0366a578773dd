package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.animation.Animator
import android.view.View

/**
 * Handles end of a simple view disappearance animation, making it gone at the end
 * and then invoking the optional callback
 */
class AnimateDisappearanceEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE is set before onEnd runs, so the callback sees the view already out of layout.
        view.visibility = View.GONE
        // A null callback is skipped, leaving only the visibility change.
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing
    }
}
