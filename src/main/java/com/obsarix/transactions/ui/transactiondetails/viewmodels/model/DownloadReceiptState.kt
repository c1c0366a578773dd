/*
 * Closed set of receipt download outcomes, so a when over them can be exhaustive.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels.model

import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog

sealed class DownloadReceiptState {
    /**
     * Single shared instance with no data.
     */
    object ShowOfflineModeToast : DownloadReceiptState()
    /**
     * Carries the receipt data the bottom sheet shows, with value equality.
     */
    data class ShowDownloadReceiptBottomSheet(
        val downloadFileBottomSheetData: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt
    ) : DownloadReceiptState()
}
