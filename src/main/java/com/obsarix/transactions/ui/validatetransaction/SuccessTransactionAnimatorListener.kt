/*
 * When the success animation finishes, the activity is told to set up its success state, after the
 * superclass callback runs.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SuccessTransactionAnimatorListener(private val activity: ValidateTransactionActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.setupSuccessState()
    }
}
