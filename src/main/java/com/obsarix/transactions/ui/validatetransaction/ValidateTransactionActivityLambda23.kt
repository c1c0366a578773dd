/*
 * Delays creating the TnpsDelegate until invoke; every call goes back to createTnpsDelegate, so
 * calling it twice asks the activity twice.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.tnps.TnpsDelegate

/**
 * Supplies the [TnpsDelegate] created by
 * [ValidateTransactionActivity.createTnpsDelegate].
 */
class ValidateTransactionActivityLambda23(
    private val activity: ValidateTransactionActivity,
) : () -> TnpsDelegate {
    override fun invoke(): TnpsDelegate {
        return activity.createTnpsDelegate()
    }
}
