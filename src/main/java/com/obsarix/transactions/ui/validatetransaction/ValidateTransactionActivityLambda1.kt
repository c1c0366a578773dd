/*
 * Captures the activity at construction, so each later call runs on that same instance and never
 * on a newer activity.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onPaybillConfirmationSecondaryClick].
 */
class ValidateTransactionActivityLambda1(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onPaybillConfirmationSecondaryClick()
    }
}
