/*
 * Wraps static buildNumberData as a no-argument function, rebuilding the number data from the
 * captured model on every call.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

private class BuildNumberDataLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> EnterNumberFragment.NumberData {
    override fun invoke(): EnterNumberFragment.NumberData =
        WithdrawAtAgentViewModel.buildNumberData(model)
}
