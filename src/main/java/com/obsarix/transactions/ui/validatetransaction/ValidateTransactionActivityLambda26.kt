/*
 * Lets onViewClick be set where Android expects a View.OnClickListener rather than a Kotlin
 * function; onClick returns nothing, so any result is discarded.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Adapts a [View.OnClickListener] to
 * [ValidateTransactionActivity.onViewClick].
 */
class ValidateTransactionActivityLambda26(
    private val activity: ValidateTransactionActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onViewClick(view)
    }
}
