/*
 * Runs a bottom sheet that downloads either a payment receipt or an exported statement, and picks
 * its behaviour from whichever subtype of the sealed download data it was built with. Creating the
 * view model starts the download straight away. The chosen repository's flow is collected in the
 * view model scope, and each emitted Resource is pushed into one LiveData that the sheet observes.
 * The title, button and status strings, the BI report and the analytics event all branch on the
 * same data, so a new subtype needs every when block extended. The two report methods are public
 * and are not called from inside this class.
 */
package com.obsarix.shared.bottomsheet.viewmodels

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.DownloadFileType
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog.DownloadFileBottomSheetData
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements
import com.obsarix.shared.bottomsheet.reporting.ExportStatementsBiReporting
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import kotlinx.coroutines.launch

class DownloadFileViewModel(
    private val downloadData: DownloadFileBottomSheetData,
    private val sessionRepository: AbstractSessionRepository,
    private val paymentReceiptRepository: PaymentReceiptRepository,
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
    private val biReporting: BIReporting,
    private val exportStatementsBiReporting: ExportStatementsBiReporting,
) : ViewModel() {
    /**
     * Both fetch paths write here. A second downloadFile call adds another collector, so emissions
     * from both can interleave.
     */
    private val _downloadedFile = MutableLiveData<Resource<String>>()
    val downloadedFile: LiveData<Resource<String>> = _downloadedFile
    /**
     * Null for receipts, so observers can tell the statement case apart and read its format.
     */
    val downloadFileType = (downloadData as? ExportStatements)?.fileType
    val filename by lazy(::createFilename)

    init {
        // Starts fetching at construction, so the observer gets results without calling anything.
        // downloadFile stays public so the fetch can be started again.
        downloadFile()
    }

    /**
     * Receipts format the transaction id into the filename string, with a null id replaced before
     * formatting. Statements get an empty TextResource. Evaluated once, on the first read of
     * filename.
     */
    private fun createFilename(): TextResource = when (downloadData) {
        is DownloadReceipt -> TextResource(
            R.string.generalReceipt_filename,
            TextResource(downloadData.transactionId ?: "")
        )

        is ExportStatements -> TextResource.empty
    }

    fun downloadFile() {
        when (downloadData) {
            is DownloadReceipt -> {
                fetchReceipt(
                    downloadData.transactionId,
                    downloadData.correlationData,
                    downloadData.accountNumber
                )
            }

            is ExportStatements -> {
                fetchStatements(
                    downloadData.startDate,
                    downloadData.endDate,
                    downloadData.transactionTypes,
                    downloadData.accountTypes,
                    downloadData.customStore,
                    downloadData.fileType
                )
            }
        }
    }

    private fun fetchReceipt(
        transactionId: String?,
        correlationData: CorrelationData?,
        accountNumber: String?
    ) {
        // viewModelScope cancels this collection when the view model is cleared, so no emission
        // arrives after that.
        viewModelScope.launch {
            paymentReceiptRepository.getPaymentReceipt(
                transactionId,
                correlationData,
                accountNumber
            ).collect { _downloadedFile.value = it }
        }
    }

    private fun fetchStatements(
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        accountTypes: List<String>?,
        customStore: ChildStore?,
        fileType: DownloadFileType?
    ) {
        viewModelScope.launch {
            // Only the file type's name reaches the repository, and a null fileType is passed on
            // as null.
            transactionsInfoRepository.generateStatements(
                startDate,
                endDate,
                transactionTypes,
                accountTypes,
                customStore,
                fileType?.fileTypeName
            ).collect { _downloadedFile.value = it }
        }
    }

    /**
     * Each string getter returns the receipt or statement variant of the same message, matching
     * the data the sheet was opened with.
     */
    @StringRes
    fun getTitleResource(): Int = when (downloadData) {
        is DownloadReceipt -> R.string.generalReceipt_title
        is ExportStatements -> R.string.exportStatements_dialog_title
    }

    @StringRes
    fun getCancelingButtonTextResource(): Int = when (downloadData) {
        is DownloadReceipt -> R.string.generalReceipt_cancel_download
        is ExportStatements -> R.string.exportStatements_cancel_download
    }

    @StringRes
    fun getStatusInformationOnLoadingResource(): Int = when (downloadData) {
        is DownloadReceipt -> R.string.generalReceipt_downloading
        is ExportStatements -> R.string.exportStatements_downloading
    }

    @StringRes
    fun getStatusInformationOnSuccessResource(): Int = when (downloadData) {
        is DownloadReceipt -> R.string.generalReceipt_downloaded_successfully
        is ExportStatements -> R.string.exportStatements_downloaded_successfully
    }

    @StringRes
    fun getStatusInformationOnFailedResource(): Int = when (downloadData) {
        is DownloadReceipt -> R.string.generalReceipt_downloading_error
        is ExportStatements -> R.string.exportStatements_actionError
    }

    fun reportBIEvent(errorType: ErrorType? = null) {
        // A network error becomes a failure carrying the error's short description, built with
        // "not_available" as its argument. No error means success, and any other error type is a
        // failure with no description. The cast gives the when expression one declared type.
        val transactionStatus = when (errorType) {
            is ErrorType.Network -> TransactionStatusType.Failed(errorType.getShortDescription("not_available"))
            null -> TransactionStatusType.Successful()
            else -> TransactionStatusType.Failed(null)
        } as TransactionStatusType

        // Statement reports go through the dedicated statement reporter with the whole data
        // object. Receipts are sent as a non-transaction receipt-generation event built from the
        // data's transaction and initiation types.
        when (downloadData) {
            is ExportStatements -> exportStatementsBiReporting.reportBIEvent(
                downloadData,
                transactionStatus
            )

            is DownloadReceipt -> biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.ReceiptGeneration(
                    transactionType = downloadData.transactionType,
                    initiationType = downloadData.initializationType,
                    transactionStatus = transactionStatus
                )
            )
        }
    }

    fun reportAnalyticsEvent(context: Context?, itemName: String) {
        // Only statement downloads send analytics, under a fixed event name with the item name as
        // the single parameter. A null context skips the send without logging, while receipts only
        // log a debug line.
        if (downloadData is ExportStatements) context?.sendAnalyticEvent(
            AnalyticsEvent.CustomEvent(
                name = "ExportStatement",
                paramsList = mapOf("item_name" to itemName)
            )
        ) else L.d("Event type not handled")
    }
}
