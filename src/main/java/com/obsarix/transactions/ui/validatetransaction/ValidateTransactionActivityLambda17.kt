/*
 * Runs onBiometricsPermissionAccepted on the captured activity at every call; the adapter itself
 * keeps no record of earlier calls.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onBiometricsPermissionAccepted].
 */
class ValidateTransactionActivityLambda17(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onBiometricsPermissionAccepted()
    }
}
