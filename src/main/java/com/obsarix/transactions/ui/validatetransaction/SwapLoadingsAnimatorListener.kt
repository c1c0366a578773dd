/*
 * Hides the activity's group view with GONE when an animation ends, but only if built with
 * showGroup true; otherwise it does nothing.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class SwapLoadingsAnimatorListener(
    private val showGroup: Boolean,
    private val activity: ValidateTransactionActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (showGroup) activity.binding.group.visibility = View.GONE
    }
}
