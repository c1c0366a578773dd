/*
 * Binds the model to static isReady as a no-argument Boolean supplier.
 */
package com.obsarix.transactions.withdrawatagent

private class IsReadyLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean =
        WithdrawAtAgentViewModel.isReady(model)
}
