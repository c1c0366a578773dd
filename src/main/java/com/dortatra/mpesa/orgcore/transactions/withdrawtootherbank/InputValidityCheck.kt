/*
 * Wraps the view model's class-level input check in a function object that takes a String and
 * returns a Boolean.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

/**
 * Validates free-text input.
 */
internal class InputValidityCheck : (String) -> Boolean {
    override fun invoke(input: String): Boolean = WithdrawToOtherBankViewModel.isValidInput(input)
}
