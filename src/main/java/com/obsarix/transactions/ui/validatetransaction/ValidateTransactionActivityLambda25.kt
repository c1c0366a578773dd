/*
 * Runs onDisclaimerComplete on the activity held since construction at every call, with no state
 * or checks of its own.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onDisclaimerComplete].
 */
class ValidateTransactionActivityLambda25(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onDisclaimerComplete()
    }
}
