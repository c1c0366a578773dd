/*
 * A zero-argument callback that forwards to WithdrawAtAgentActivity.runLambda0 with the captured
 * activity.
 */
package com.obsarix.transactions.withdrawatagent

class WithdrawAtAgentActivityLambda0(
  private val activity: WithdrawAtAgentActivity,
) : () -> Unit {

  override fun invoke(): Unit = WithdrawAtAgentActivity.runLambda0(activity)
}
