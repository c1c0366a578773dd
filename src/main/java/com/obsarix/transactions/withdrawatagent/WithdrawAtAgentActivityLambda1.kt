/*
 * A zero-argument callback that forwards to WithdrawAtAgentActivity.runLambda1 with the captured
 * activity.
 */
package com.obsarix.transactions.withdrawatagent

class WithdrawAtAgentActivityLambda1(
  private val activity: WithdrawAtAgentActivity,
) : () -> Unit {

  override fun invoke(): Unit = WithdrawAtAgentActivity.runLambda1(activity)
}
