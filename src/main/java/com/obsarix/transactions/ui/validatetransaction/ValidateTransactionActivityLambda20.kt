/*
 * Defers building the Koin parameters until the supplier is invoked, so they come from the
 * activity's state at that moment, not at construction.
 */
package com.obsarix.transactions.ui.validatetransaction

import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the Koin [ParametersHolder] built by
 * [ValidateTransactionActivity.biometricsDisclaimerParameters].
 */
class ValidateTransactionActivityLambda20(
    private val activity: ValidateTransactionActivity,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return activity.biometricsDisclaimerParameters()
    }
}
