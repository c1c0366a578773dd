package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

/**
 * No-argument function producing a label string for the held view model via label.
 */
internal class BusinessWithdrawalLabelProvider(private val model: BusinessWithdrawalViewModel) : () -> String {
    override fun invoke() = BusinessWithdrawalViewModel.label(model)
}
