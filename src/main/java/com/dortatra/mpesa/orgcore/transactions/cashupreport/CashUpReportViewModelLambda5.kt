/*
 * Holds one view model and forwards each entered text, paired with it, to
 * CashUpReportViewModel.onTextEntered.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

class CashUpReportViewModelLambda5(private val model: CashUpReportViewModel) :
  (String) -> Unit {
 override fun invoke(text: String) = CashUpReportViewModel.onTextEntered(model, text)
}
