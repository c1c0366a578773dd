/*
 * Sends a consumer export-statement event to the BI reporter, carrying the transaction type, the
 * month span as text and the outcome status, but no file type, store or account types.
 */
package com.obsarix.shared.bottomsheet.reporting

import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType

class ConsumerExportStatementsBiReporting(
    private val biReporting: BIReporting,
) : ExportStatementsBiReporting {
    override fun reportBIEvent(
        downloadData: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements,
        transactionStatusType: TransactionStatusType,
    ) {
        // The month span is turned into text, so 3 is sent as "3".
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.ExportStatement(
                downloadData.transactionType,
                downloadData.monthsDifferenceBetween.toString(),
                transactionStatusType,
            ),
        )
    }
}
