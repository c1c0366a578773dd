/*
 * Supplies the confirmation screen's ConfirmationData on demand, getting it from the held view
 * model through confirmationData on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

internal class BusinessWithdrawalConfirmationDataProvider(private val model: BusinessWithdrawalViewModel) : () -> ConfirmTransactionFragment.ConfirmationData {
    override fun invoke() = BusinessWithdrawalViewModel.confirmationData(model)
}
