/*
 * Wraps CashUpReportViewModel.isValidInput as a function object usable wherever a string predicate
 * is expected.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

/**
 * Validates a text input.
 */
class CashUpReportViewModelLambda0 : (String) -> Boolean {
 override fun invoke(text: String) = CashUpReportViewModel.isValidInput(text)
}
