/*
 * Wraps static loadNumberData as a no-argument supplier, so each invoke reads the number data from
 * the captured model.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

private class LoadNumberDataLambda(
    private val model: WithdrawAtAgentViewModel,
) : () -> EnterNumberFragment.NumberData {
    override fun invoke(): EnterNumberFragment.NumberData =
        WithdrawAtAgentViewModel.loadNumberData(model)
}
