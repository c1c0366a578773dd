/*
 * Stateless predicate that checks an amount string with checkInput and needs no view model.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

internal class BusinessWithdrawalInputCheck : (String) -> Boolean {
    override fun invoke(amount: String) = BusinessWithdrawalViewModel.checkInput(amount)
}
