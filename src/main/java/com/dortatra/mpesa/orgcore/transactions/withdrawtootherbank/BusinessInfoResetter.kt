package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.models.BusinessInfo

/**
 * Resets the business details held by the view model.
 */
internal class BusinessInfoResetter(
    private val viewModel: WithdrawToOtherBankViewModel
) : (BusinessInfo) -> Unit {
    /**
     * Forwards the given business details to the view model's reset call unchanged.
     */
    override fun invoke(info: BusinessInfo) = viewModel.resetBusinessInfo(info)
}
