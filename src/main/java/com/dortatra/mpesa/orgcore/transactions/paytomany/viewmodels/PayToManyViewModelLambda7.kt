/*
 * Passes a callback's list, with the bound view model, to handleListResult.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

class PayToManyViewModelLambda7(
    val model: PayToManyViewModel
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // Element types are not checked by this cast.
        return PayToManyViewModel.handleListResult(model, o as List<*>)
    }
}
