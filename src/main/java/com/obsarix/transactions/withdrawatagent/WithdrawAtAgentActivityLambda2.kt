/*
 * A zero-argument callback that forwards to WithdrawAtAgentActivity.runLambda2 with the captured
 * activity.
 */
package com.obsarix.transactions.withdrawatagent

class WithdrawAtAgentActivityLambda2(
  private val activity: WithdrawAtAgentActivity,
) : () -> Unit {

  override fun invoke(): Unit = WithdrawAtAgentActivity.runLambda2(activity)
}
