/*
 * Supplies a Koin ParametersHolder on demand by passing the captured activity and bundle to
 * TransactionDetailsActivity.createParameters on each call.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class TransactionDetailsActivityLambda0(
    private val activity: TransactionDetailsActivity,
    private val bundle: Bundle,
) : () -> ParametersHolder {
    override fun invoke() = TransactionDetailsActivity.createParameters(activity, bundle)
}
