/*
 * Adapts a (View) -> Unit callback so the profile search click reaches the captured activity
 * together with the View passed in.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.onProfileSearchClick].
 */
class ValidateTransactionActivityLambda13(
    private val activity: ValidateTransactionActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        return activity.onProfileSearchClick(view)
    }
}
