/*
 * Binds the model to static onStart as a no-argument callback.
 */
package com.obsarix.transactions.withdrawatagent

private class StartLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> Unit {
    override fun invoke() {
        WithdrawAtAgentViewModel.onStart(model)
    }
}
