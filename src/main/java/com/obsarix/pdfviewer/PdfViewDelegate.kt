/*
 * Runs the PDF flow for an activity. After a download dialog succeeds, it waits two seconds,
 * writes the Base64 PDF under the resolved file name and opens the viewer. That name is kept in
 * receiptFileName and in the saved state bundle, so the activity-result callback can find the file
 * again after recreation. The callback copies the file to the chosen destination and opens a share
 * sheet, or shows an error toast when no destination came back, and then calls
 * FileUtils.deleteAllPdfs.
 */
package com.obsarix.pdfviewer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.obsarix.commons.TextResource
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.FileUtils
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent

/**
 * Delegate for pdfViewer
 */
class PdfViewDelegate(
    private val activity: AppCompatActivity,
    private val toastView: ToastView,
    savedInstanceState: Bundle?
) : KoinComponent {

    /**
     * Restored from the bundle written by saveInstanceState, so it is null on a first start or
     * when no PDF has been opened yet.
     */
    var receiptFileName: String? = savedInstanceState?.getString(RECEIPT_INFO_KEY)

    /**
     * Registered while the delegate is constructed. AndroidX only allows registerForActivityResult
     * before the activity reaches STARTED, so the delegate must be created during activity setup.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultIntent = result.data
        val destinationUri = resultIntent?.data
        // A null result intent, or a result with no URI, is treated as not saved.
        if (destinationUri != null) {
            // Share the file once it has been written
            FileUtils.writeToFile(
                activity,
                originalSourceUri = Uri.fromFile(PdfViewerLayer.getPdfFile(activity, receiptFileName ?: "")),
                fileUri = destinationUri,
                onSuccess = this::openShareSheet
            ) { showError(R.string.common_error_generic) }
        } else {
            L.v("File was not saved!")
            showError(R.string.generalError_file_not_saved)
        }
        // Called on both branches, after the copy has been started.
        FileUtils.deleteAllPdfs(activity)
    }

    /**
     * Opens the pdf viewer
     * @param dialog [DownloadFileBottomSheetDialog] the dialog that you have on screen
     * @param data [String] a base64 representation of the pdf
     * @param filename [TextResource] the filename of the pdf
     * @param type [PdfViewType = [PdfViewType.Receipt]]
     */
    fun onSuccess(dialog: DownloadFileBottomSheetDialog, data: String, filename: TextResource, type: PdfViewType = PdfViewType.Receipt) {
        dialog.dismissWithDelay(TimeUnit.SECONDS.toMillis(2)) {
            // The name is resolved only after the delay, inside the dismissal callback.
            receiptFileName = filename.getValue(activity)
            PdfViewerLayer.saveFileAndView(activity, data, type, receiptFileName)
        }
    }

    /**
     * Dismiss the dialog
     */
    fun onCancel(dialog: DownloadFileBottomSheetDialog) {
        dialog.dismiss()
    }

    private fun showError(@StringRes messageRes: Int) {
        toastView.show(
            ToastView.Type.Error(
                message = TextResource(
                    messageRes
                )
            ),
            delay = 2000
        )
    }

    /**
     * Saves the activity state
     * @param outState [Bundle?] an optional that will be saved
     */
    fun saveInstanceState(outState: Bundle?) {
        // Pairs with the constructor's read under the same key.
        outState?.putString(RECEIPT_INFO_KEY, receiptFileName)
    }

    private fun openShareSheet(destinationUri: Uri) {
        activity.startActivity(
            Intent.createChooser(
                FileUtils.shareFileIntent(destinationUri, documentType = "application/pdf"),
                activity.getString(R.string.exportStatements_shareSheet_title)
            )
        )
    }

    companion object {
        private const val RECEIPT_INFO_KEY = "receipt_info_key"
    }
}
