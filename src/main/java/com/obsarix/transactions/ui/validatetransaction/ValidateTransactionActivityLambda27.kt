/*
 * Wraps handleViewClick as a (View) -> Unit, so each call hands the received View to the activity
 * captured at construction.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.handleViewClick].
 */
class ValidateTransactionActivityLambda27(
    private val activity: ValidateTransactionActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        return activity.handleViewClick(view)
    }
}
