/*
 * Supplies the activity's first Koin parameter set lazily by delegating to parametersHolderA with
 * the activity.
 */
package com.obsarix.transactions.reversal.withreason

import org.koin.core.parameter.ParametersHolder

class RevertTransactionActivityParamsOne(private val activity: RevertTransactionActivity) :
    Function0<ParametersHolder> {
      override operator fun invoke(): ParametersHolder = RevertTransactionActivity.parametersHolderA(activity)
}
