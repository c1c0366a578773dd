/*
 * A callback that takes an ActivityResult and passes it to WithdrawAtAgentActivity.runLambda5,
 * with no activity captured.
 */
package com.obsarix.transactions.withdrawatagent

import androidx.activity.result.ActivityResult

class WithdrawAtAgentActivityLambda5 :
  (ActivityResult) -> Unit {

  override fun invoke(result: ActivityResult): Unit = WithdrawAtAgentActivity.runLambda5(result)
}
