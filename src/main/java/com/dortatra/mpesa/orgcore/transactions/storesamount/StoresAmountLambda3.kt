/*
 * Binds one view model and forwards each string to StoresAmountViewModel.isAcceptedText.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountLambda3(val viewModel: StoresAmountViewModel) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return StoresAmountViewModel.isAcceptedText(viewModel, it)
    }
}
