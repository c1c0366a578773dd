/*
 * Wraps a view model as a no-argument function whose result is the amount-screen data built by
 * BusinessWithdrawalViewModel.amountData.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.ui.amount.AmountFragment

internal class BusinessWithdrawalAmountDataProvider(private val model: BusinessWithdrawalViewModel) : () -> AmountFragment.AmountData {
    override fun invoke() = BusinessWithdrawalViewModel.amountData(model)
}
