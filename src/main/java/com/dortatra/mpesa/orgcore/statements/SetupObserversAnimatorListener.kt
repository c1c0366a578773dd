/*
 * Sets the activity's statements chip list back to full opacity when the animation is cancelled,
 * so a cancelled animation does not leave it at a partial alpha.
 */
package com.dortatra.mpesa.orgcore.statements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SetupObserversAnimatorListener(
    private val activity: OrgStatementsActivity
): AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        activity.binding.statementsListChips.alpha = 1f
    }
}
