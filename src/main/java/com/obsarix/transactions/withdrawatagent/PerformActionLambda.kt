/*
 * Binds the model to static performAction as a no-argument callback.
 */
package com.obsarix.transactions.withdrawatagent

private class PerformActionLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> Unit {
    override fun invoke() {
        WithdrawAtAgentViewModel.performAction(model)
    }
}
