package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.amount.AmountFragment

/**
 * Provides the amount state for the amount entry screen.
 */
internal class AmountDataProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> AmountFragment.AmountData {
    /**
     * Reads from the view model on every call, so the screen always gets the current amount state.
     */
    override fun invoke(): AmountFragment.AmountData = viewModel.amountData()
}
