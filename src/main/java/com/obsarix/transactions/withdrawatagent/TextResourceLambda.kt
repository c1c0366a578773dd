/*
 * Hands an untyped TextResource argument to the model's static showText; other argument types fail
 * the cast.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.commons.TextResource

private class TextResourceLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        WithdrawAtAgentViewModel.showText(model, p1 as TextResource)
    }
}
