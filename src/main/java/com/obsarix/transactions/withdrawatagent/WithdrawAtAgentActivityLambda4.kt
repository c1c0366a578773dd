/*
 * A zero-argument callback that forwards to WithdrawAtAgentActivity.runLambda4 with the captured
 * activity.
 */
package com.obsarix.transactions.withdrawatagent

class WithdrawAtAgentActivityLambda4(
  private val activity: WithdrawAtAgentActivity,
) : () -> Unit {

  override fun invoke(): Unit = WithdrawAtAgentActivity.runLambda4(activity)
}
