/*
 * Binds one view model and forwards each string to StoresAmountViewModel.verifyText.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountLambda4(val viewModel: StoresAmountViewModel) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return StoresAmountViewModel.verifyText(viewModel, it)
    }
}
