package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.models.BusinessInfo

/**
 * Passes the selected business details to the view model.
 */
internal class BusinessInfoUpdater(
    private val viewModel: WithdrawToOtherBankViewModel
) : (BusinessInfo) -> Unit {
    /**
     * Forwards each selected business straight to the view model without changing it.
     */
    override fun invoke(info: BusinessInfo) = viewModel.updateBusinessInfo(info)
}
