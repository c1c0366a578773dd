/*
 * Routes the profile search close click to the captured activity, passing along the same View that
 * the caller handed to invoke.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.onProfileSearchCloseClick].
 */
class ValidateTransactionActivityLambda22(
    private val activity: ValidateTransactionActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        return activity.onProfileSearchCloseClick(view)
    }
}
