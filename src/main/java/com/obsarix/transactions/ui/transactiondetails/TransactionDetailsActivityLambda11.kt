/*
 * Passes each Unit result, with the captured activity, on to
 * TransactionDetailsActivity.onUnitResult.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda11(
    private val activity: TransactionDetailsActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = TransactionDetailsActivity.onUnitResult(activity, p1)
}
