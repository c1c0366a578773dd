/*
 * Holds one view model and forwards each changed text, paired with it, to
 * CashUpReportViewModel.onTextChanged.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

class CashUpReportViewModelLambda4(
  private val model: CashUpReportViewModel
) : (String) -> Unit {
 override fun invoke(text: String) = CashUpReportViewModel.onTextChanged(model, text)
}
