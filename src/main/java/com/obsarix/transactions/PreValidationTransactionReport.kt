/*
 * Adds a mapping to a pre-validation report event, and out T allows covariant use.
 */
package com.obsarix.transactions

import com.pelravik.mpesa.bireporting.ReportEvent

interface PreValidationTransactionReport<out T : ReportEvent.TransactionPreValidationEvent> :
    ITransactionReport {
    fun mapReportToTransactionPreValidationEvent(): T
}
