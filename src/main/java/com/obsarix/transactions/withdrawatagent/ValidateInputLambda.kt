/*
 * Captures no model, so validateInput sees only the String argument.
 */
package com.obsarix.transactions.withdrawatagent

private class ValidateInputLambda : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean =
        WithdrawAtAgentViewModel.validateInput(p1 as String)
}
