/*
 * A zero-argument callback that forwards to WithdrawAtAgentActivity.runLambda3 with the captured
 * activity.
 */
package com.obsarix.transactions.withdrawatagent

class WithdrawAtAgentActivityLambda3(
  private val activity: WithdrawAtAgentActivity,
) : () -> Unit {

  override fun invoke(): Unit = WithdrawAtAgentActivity.runLambda3(activity)
}
