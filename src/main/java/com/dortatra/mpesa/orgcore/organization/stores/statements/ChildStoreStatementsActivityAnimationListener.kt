package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Restores the opacity of the statement chips when the animation is cancelled
 */
class ChildStoreStatementsActivityAnimationListener(
    private val activity: ChildStoreStatementsActivity
) : AnimatorListenerAdapter() {
    /**
     * Only cancellation resets alpha; a normal end leaves whatever value the animation reached.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        activity.binding.statementsListChips.alpha = 1f
    }
}
