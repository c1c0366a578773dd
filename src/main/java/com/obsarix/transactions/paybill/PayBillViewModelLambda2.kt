/*
 * Supplier of EnterTextFragment.EnterTextData, obtained on each call from
 * PayBillViewModel.enterTextData for the view model held here.
 */
package com.obsarix.transactions.paybill

import com.obsarix.transactions.ui.entertext.EnterTextFragment

class PayBillViewModelLambda2(
    private val model: PayBillViewModel
) : () -> EnterTextFragment.EnterTextData {
    override fun invoke(): EnterTextFragment.EnterTextData = PayBillViewModel.enterTextData(model)
}
