/*
 * Lets code that expects a plain () -> Unit reach onPaybillErrorTaskComplete on the captured
 * activity without depending on the activity's type.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onPaybillErrorTaskComplete].
 */
class ValidateTransactionActivityLambda10(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onPaybillErrorTaskComplete()
    }
}
