/*
 * Each invocation calls onOpenAccountsClick on the activity captured at construction; the adapter
 * adds no state or checks.
 */
package com.obsarix.transactions.ui.validatetransaction

/**
 * Forwards the zero-arg callback to
 * [ValidateTransactionActivity.onOpenAccountsClick].
 */
class ValidateTransactionActivityLambda2(
    private val activity: ValidateTransactionActivity,
) : () -> Unit {
    override fun invoke() {
        return activity.onOpenAccountsClick()
    }
}
