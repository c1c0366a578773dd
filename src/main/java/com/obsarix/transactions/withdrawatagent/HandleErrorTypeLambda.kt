/*
 * Routes an untyped ErrorType value into the model's handleErrorType; other argument types fail
 * the cast.
 */
package com.obsarix.transactions.withdrawatagent

import com.dortatra.mpesa.commons.ErrorType

private class HandleErrorTypeLambda(
    private val model: WithdrawAtAgentViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        WithdrawAtAgentViewModel.handleErrorType(model, p1 as ErrorType)
    }
}
