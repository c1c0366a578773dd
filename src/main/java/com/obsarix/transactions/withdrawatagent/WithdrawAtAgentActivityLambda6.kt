/*
 * Builds a Koin ParametersHolder only when invoked by passing the captured activity and a Bundle
 * that may be null to WithdrawAtAgentActivity.runLambda6.
 */
package com.obsarix.transactions.withdrawatagent

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class WithdrawAtAgentActivityLambda6(
  private val activity: WithdrawAtAgentActivity,
  private val bundle: Bundle?,
) : () -> ParametersHolder {

  override fun invoke(): ParametersHolder = WithdrawAtAgentActivity.runLambda6(activity, bundle)
}
