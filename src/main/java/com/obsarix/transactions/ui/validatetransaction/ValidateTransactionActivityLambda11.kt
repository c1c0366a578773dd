/*
 * Passes the View through unchanged, so the activity's recent-beneficiaries handler receives
 * exactly the View that the caller supplied to invoke.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.onRecentBeneficiariesClick].
 */
class ValidateTransactionActivityLambda11(
    private val activity: ValidateTransactionActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        return activity.onRecentBeneficiariesClick(view)
    }
}
