/*
 * Binds the model to static onRetry as a no-argument callback.
 */
package com.obsarix.transactions.withdrawatagent

private class RetryLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> Unit {
    override fun invoke() {
        WithdrawAtAgentViewModel.onRetry(model)
    }
}
