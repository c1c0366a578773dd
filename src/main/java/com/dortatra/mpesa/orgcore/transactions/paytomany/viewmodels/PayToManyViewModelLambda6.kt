/*
 * Passes a callback's list, with the bound view model, to handleList.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

class PayToManyViewModelLambda6(
    val model: PayToManyViewModel
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // Only the List type is checked here, not its elements.
        return PayToManyViewModel.handleList(model, o as List<*>)
    }
}
