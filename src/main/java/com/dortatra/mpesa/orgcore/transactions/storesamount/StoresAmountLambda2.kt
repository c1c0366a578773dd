/*
 * Binds one view model and forwards each string to StoresAmountViewModel.checkText.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountLambda2(val viewModel: StoresAmountViewModel) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return StoresAmountViewModel.checkText(viewModel, it)
    }
}
