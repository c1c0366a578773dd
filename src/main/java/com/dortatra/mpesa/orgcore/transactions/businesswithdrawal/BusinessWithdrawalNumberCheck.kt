package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

/**
 * Predicate on a number string, answered by checkNumber with the held view model.
 */
internal class BusinessWithdrawalNumberCheck(private val model: BusinessWithdrawalViewModel) : (String) -> Boolean {
    override fun invoke(number: String) = BusinessWithdrawalViewModel.checkNumber(model, number)
}
