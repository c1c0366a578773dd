/*
 * Forwards loaded WithdrawAtAgentDetails from an untyped callback to onDetailsLoaded; any other
 * argument type throws ClassCastException.
 */
package com.obsarix.transactions.withdrawatagent

import com.dortatra.mpesa.commons.model.transaction.WithdrawAtAgentDetails

private class DetailsLoadedLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        WithdrawAtAgentViewModel.onDetailsLoaded(model, p1 as WithdrawAtAgentDetails)
    }
}
