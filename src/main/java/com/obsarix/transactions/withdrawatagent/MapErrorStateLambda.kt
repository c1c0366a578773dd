/*
 * Runs an incoming ErrorState through the model's mapErrorState; non-ErrorState input makes the
 * cast throw.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.shared.errorhandler.ErrorState

private class MapErrorStateLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> ErrorState {
    override fun invoke(p1: Any?): ErrorState =
        WithdrawAtAgentViewModel.mapErrorState(model, p1 as ErrorState)
}
