/*
 * Wraps the view model's class-level account check in a function object that takes a String and
 * returns a Boolean.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

/**
 * Validates account input.
 */
internal class AccountValidityCheck : (String) -> Boolean {
    override fun invoke(input: String): Boolean = WithdrawToOtherBankViewModel.isValidAccount(input)
}
