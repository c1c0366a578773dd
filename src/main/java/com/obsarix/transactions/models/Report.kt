/*
 * Contract for objects that supply transaction report data and convert themselves into a reporting
 * event.
 */
package com.obsarix.transactions.models

import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.pelravik.mpesa.bireporting.ReportEvent

interface Report {
    fun getReportData(): TransactionReportData
    fun toTransactionEvent(): ReportEvent
}
