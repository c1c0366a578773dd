package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.models.ContactData

/**
 * Supplies the current contact data for transaction screens.
 */
internal class ContactDataProvider(
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> ContactData {
    /**
     * Nothing is cached; each call returns the view model's current contact data.
     */
    override fun invoke(): ContactData = viewModel.contactData()
}
