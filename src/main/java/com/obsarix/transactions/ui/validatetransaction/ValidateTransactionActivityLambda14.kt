/*
 * Although the activity method is named for a focus change, this adapter receives only a View, so
 * no focus state travels with it.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.onProfileSearchFocusChange].
 */
class ValidateTransactionActivityLambda14(
    private val activity: ValidateTransactionActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        return activity.onProfileSearchFocusChange(view)
    }
}
