/*
 * Answers a Boolean query by delegating to TransactionDetailsActivity.isEnabled for the captured
 * activity.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda10(
    private val activity: TransactionDetailsActivity,
) : () -> Boolean {
    override fun invoke() = TransactionDetailsActivity.isEnabled(activity)
}
