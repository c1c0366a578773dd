/*
 * Sends an organisation export-statement event to the BI reporter, adding the initiation source,
 * store short code, file type name and account types to the fields the consumer variant sends.
 */
package com.obsarix.shared.bottomsheet.reporting

import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType

class OrgExportStatementsBiReporting(
    private val biReporting: BIReporting,
) : ExportStatementsBiReporting {
    override fun reportBIEvent(
        downloadData: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements,
        transactionStatusType: TransactionStatusType,
    ) {
        // If the file type or its name is null, the method returns early and no event is sent.
        val fileType = downloadData.fileType ?: return
        val fileTypeName = fileType.fileTypeName ?: return
        val customStore = downloadData.customStore
        // With no custom store, the initiation is the transact tab and the short code is null;
        // with a store, it is stores and that store's short code.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.ExportStatement(
                downloadData.transactionType,
                downloadData.monthsDifferenceBetween.toString(),
                transactionStatusType,
                if (customStore == null) InitiationType.TRANSACT_TAB else InitiationType.STORES,
                customStore?.shortCode,
                fileTypeName,
                downloadData.accountTypes,
            ),
        )
    }
}
