/*
 * Adapts a one-argument function type to PaymentDetailsViewModel.handleErrorState, always passing
 * the bound model.
 */
package com.obsarix.payments.details.viewmodel

import com.obsarix.shared.errorhandler.ErrorState

internal class PaymentDetailsViewModelLambda(private val model:PaymentDetailsViewModel):(Any?)->Any?{
    override fun invoke(p1:Any?):Any?{
// The cast throws ClassCastException for null or non-ErrorState arguments.
return PaymentDetailsViewModel.handleErrorState(model,p1 as ErrorState)}
}
