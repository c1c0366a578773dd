/*
 * Predicate bound to the model that checks a String amount via static validateAmount.
 */
package com.obsarix.transactions.withdrawatagent

private class ValidateAmountLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean =
        WithdrawAtAgentViewModel.validateAmount(model, p1 as String)
}
