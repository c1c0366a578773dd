/*
 * No-argument predicate reporting whether the withdrawal may proceed, as canProceed decides for
 * the held model.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

internal class BusinessWithdrawalCanProceedProvider(private val model: BusinessWithdrawalViewModel) : () -> Boolean {
    override fun invoke() = BusinessWithdrawalViewModel.canProceed(model)
}
