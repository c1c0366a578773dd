package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.entertext.EnterTextFragment

/**
 * Provides the text entry state from the view model.
 */
internal class EnterTextDataProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> EnterTextFragment.EnterTextData {
    /**
     * Nothing is cached, so each call returns the view model's current text entry state.
     */
    override fun invoke(): EnterTextFragment.EnterTextData = viewModel.enterTextData()
}
