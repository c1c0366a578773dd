/*
 * Routes an ErrorType callback value to handleErrorType with only the view model, no picker item.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.dortatra.mpesa.commons.ErrorType

class PayToManyViewModelLambda8(
    val model: PayToManyViewModel
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // The cast throws on null or other types.
        return PayToManyViewModel.handleErrorType(model, o as ErrorType)
    }
}
