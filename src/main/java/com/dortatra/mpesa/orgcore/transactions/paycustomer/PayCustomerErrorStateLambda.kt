/*
 * Exposes PayCustomerViewModel.handleErrorState as a function; the caller gets back whatever error
 * state the model returns.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.obsarix.shared.errorhandler.ErrorState

internal class PayCustomerErrorStateLambda(
    private val model: PayCustomerViewModel
) : Function1<ErrorState?, ErrorState?> {

    override fun invoke(state: ErrorState?): ErrorState? {
        return model.handleErrorState(state)
    }
}
