/*
 * Supplies a DateFormat on each call by delegating to CashUpReportViewModel.dateFormat.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import java.text.DateFormat

class CashUpReportViewModelLambda1 : () -> DateFormat {
 override fun invoke() = CashUpReportViewModel.dateFormat()
}
