/*
 * Exposes the view model's confirmation data to the confirm screen as a function that takes no
 * arguments.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

/**
 * Builds the confirmation data for the confirm screen.
 */
internal class ConfirmationDataProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> ConfirmTransactionFragment.ConfirmationData {
    /**
     * Reads the view model again on each call and keeps nothing between calls.
     */
    override fun invoke(): ConfirmTransactionFragment.ConfirmationData = viewModel.confirmationData()
}
