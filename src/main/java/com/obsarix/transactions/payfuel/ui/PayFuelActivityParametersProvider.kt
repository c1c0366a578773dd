/*
 * Supplies Koin parameters for PayFuelActivity, building them from the activity with
 * lambdaParametersHolder on every call.
 */
package com.obsarix.transactions.payfuel.ui

import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder

internal class PayFuelActivityParametersProvider(
  private val activity: PayFuelActivity,
) : Function0<ParametersHolder> {
  override fun invoke(): ParametersHolder {
    return lambdaParametersHolder(activity)
  }
}
