/*
 * Passes existing withdraw-to-other-bank details into the view model through a plain function type
 * that takes the details and returns Unit.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails

/**
 * Applies existing transaction details to the view model.
 */
internal class DetailsApplier(
    private val viewModel: WithdrawToOtherBankViewModel
) : (WithdrawToOtherBankDetails) -> Unit {
    override fun invoke(details: WithdrawToOtherBankDetails) =
        viewModel.applyDetails(details)
}
