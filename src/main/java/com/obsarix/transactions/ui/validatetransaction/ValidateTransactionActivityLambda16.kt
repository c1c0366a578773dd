/*
 * Gives onBeneficiaryCloseRetry the () -> Unit shape; each invocation repeats the call, so
 * invoking twice runs the handler twice.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onBeneficiaryCloseRetry].
 */
class ValidateTransactionActivityLambda16(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onBeneficiaryCloseRetry()
    }
}
