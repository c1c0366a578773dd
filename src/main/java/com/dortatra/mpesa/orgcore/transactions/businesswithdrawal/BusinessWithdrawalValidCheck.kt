package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

/**
 * Predicate on a number string whose answer comes from isValid with the held view model.
 */
internal class BusinessWithdrawalValidCheck(private val model: BusinessWithdrawalViewModel) : (String) -> Boolean {
    override fun invoke(number: String) = BusinessWithdrawalViewModel.isValid(model, number)
}
