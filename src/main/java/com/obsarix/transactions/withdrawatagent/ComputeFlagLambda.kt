/*
 * Binds the model to static computeFlag, giving a no-argument Boolean supplier.
 */
package com.obsarix.transactions.withdrawatagent

private class ComputeFlagLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean =
        WithdrawAtAgentViewModel.computeFlag(model)
}
