package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

/**
 * Supplies EnterNumberFragment.NumberData from numberDataFor; a sibling provider calls numberData
 * instead, so pick the one matching the wanted source.
 */
internal class BusinessWithdrawalNumberDataForProvider(private val model: BusinessWithdrawalViewModel) : () -> EnterNumberFragment.NumberData {
    override fun invoke() = BusinessWithdrawalViewModel.numberDataFor(model)
}
