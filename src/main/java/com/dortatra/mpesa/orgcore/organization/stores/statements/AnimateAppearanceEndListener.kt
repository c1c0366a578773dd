package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.animation.Animator
import android.view.View

/**
 * Handles end of a simple view appearance animation, making it visible at the end
 */
class AnimateAppearanceEndListener(
    private val view: View
) : Animator.AnimatorListener {
    /**
     * Does nothing, so the view keeps its current visibility here; the platform still calls
     * onAnimationEnd after a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // Visibility is set only once the animation finishes, including after a cancel.
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing
    }
}
