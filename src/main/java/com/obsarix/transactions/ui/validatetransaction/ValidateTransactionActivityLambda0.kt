/*
 * Holds the activity in a field, so whoever keeps this callback also keeps that activity reachable
 * until the callback itself is released.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onPaybillInputSecondaryClick].
 */
class ValidateTransactionActivityLambda0(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onPaybillInputSecondaryClick()
    }
}
