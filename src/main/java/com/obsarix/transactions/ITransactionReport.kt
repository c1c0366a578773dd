/*
 * Pairs a transaction's report data with its initiation type, both supplied by the implementing
 * class.
 */
package com.obsarix.transactions

import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.pelravik.mpesa.bireporting.type.InitiationType

interface ITransactionReport {

    val reportData: TransactionReportData

    fun initiationType(): InitiationType
}
