/*
 * Takes no arguments and returns the number-entry data built by CashUpReportViewModel.numberData.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

class CashUpReportViewModelLambda2 : () -> EnterNumberFragment.NumberData {
 override fun invoke() = CashUpReportViewModel.numberData()
}
