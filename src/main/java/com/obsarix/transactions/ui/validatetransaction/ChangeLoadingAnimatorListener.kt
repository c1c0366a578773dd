/*
 * On each repeat of the loading animation, switches to the success display only once the activity
 * allows it; otherwise the repeat does nothing and the next one checks again.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ChangeLoadingAnimatorListener(private val activity: ValidateTransactionActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        if (activity.canShowSuccessTransaction) {
            activity.showSuccessTransaction()
        }
    }
}
