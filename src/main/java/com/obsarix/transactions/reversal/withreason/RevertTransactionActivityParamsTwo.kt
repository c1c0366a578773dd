/*
 * Supplies the activity's second Koin parameter set lazily by delegating to parametersHolderB with
 * the activity.
 */
package com.obsarix.transactions.reversal.withreason

import org.koin.core.parameter.ParametersHolder

class RevertTransactionActivityParamsTwo(private val activity: RevertTransactionActivity) :
    Function0<ParametersHolder> {
      override operator fun invoke(): ParametersHolder = RevertTransactionActivity.parametersHolderB(activity)
}
