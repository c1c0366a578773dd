package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

/**
 * Provides the input state for the number entry step.
 */
internal class NumberDataProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> EnterNumberFragment.NumberData {
    /**
     * Reads the view model on every call, so the number step always sees current input.
     */
    override fun invoke(): EnterNumberFragment.NumberData = viewModel.numberData()
}
