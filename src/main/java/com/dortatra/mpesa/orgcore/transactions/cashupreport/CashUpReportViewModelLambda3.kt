/*
 * Supplies the date range entry data by calling CashUpReportViewModel.dateRangeData.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

class CashUpReportViewModelLambda3 : () -> CashUpReportEnterDateRangeFragment.EnterDateRangeData {
 override fun invoke() = CashUpReportViewModel.dateRangeData()
}
