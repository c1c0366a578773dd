/*
 * Supplies the disclaimer delegate lazily: nothing is created when this object is built, and each
 * invoke calls createBiometricsDisclaimerDelegate on the captured activity again.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.biometrics.disclaimer.TransactionBiometricsDisclaimerDelegate

/**
 * Supplies the [TransactionBiometricsDisclaimerDelegate] created by
 * [ValidateTransactionActivity.createBiometricsDisclaimerDelegate].
 */
class ValidateTransactionActivityLambda24(
    private val activity: ValidateTransactionActivity,
) : () -> TransactionBiometricsDisclaimerDelegate {
    override fun invoke(): TransactionBiometricsDisclaimerDelegate {
        return activity.createBiometricsDisclaimerDelegate()
    }
}
