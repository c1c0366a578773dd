/*
 * Lets code that emits untyped values pass a loaded BusinessInfo to the model's static
 * onBusinessInfoLoaded handler.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.transactions.models.BusinessInfo

private class BusinessInfoLoadedLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        WithdrawAtAgentViewModel.onBusinessInfoLoaded(model, p1 as BusinessInfo)
    }
}
