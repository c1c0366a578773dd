/*
 * Declares the one hook that logs an export-statements event together with its outcome status.
 */
package com.obsarix.shared.bottomsheet.reporting

import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.pelravik.mpesa.bireporting.TransactionStatusType

interface ExportStatementsBiReporting {
    fun reportBIEvent(
        downloadData: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements,
        transactionStatusType: TransactionStatusType,
    )
}
