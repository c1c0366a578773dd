package com.obsarix.transactions.ui.confirm

import org.koin.core.parameter.ParametersHolder

/** Supplies the Koin parameters built by the fragment. */
internal class ParametersLambda : () -> ParametersHolder {
    /**
     * The companion is called on every invocation, so the parameters are rebuilt each time rather
     * than cached.
     */
    override fun invoke() = ConfirmTransactionFragment.createParameters()
}
