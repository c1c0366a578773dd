package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

/**
 * Supplies EnterNumberFragment.NumberData from numberData for the held view model, unlike the
 * numberDataFor provider beside it.
 */
internal class BusinessWithdrawalNumberDataProvider(private val model: BusinessWithdrawalViewModel) : () -> EnterNumberFragment.NumberData {
    override fun invoke() = BusinessWithdrawalViewModel.numberData(model)
}
