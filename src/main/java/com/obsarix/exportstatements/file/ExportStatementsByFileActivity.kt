/*
 * Connects the export-by-file layout to ExportStatementsByFileViewModel. The view model is built
 * from the intent extras, restored from saved state before its init, and observed for the date
 * strings, selections, warning and validity. Tapping generate builds a request from the view
 * model's current state and opens the download sheet, which calls back through onSuccess or
 * onCancel. A PDF result goes to the PDF view delegate. For an Excel result, the file is cached,
 * its name is remembered and a create-document picker is launched; the picker's result copies the
 * cached file to the chosen place and then deletes the cached Excel files. The Excel name and the
 * delegate's state go into the saved Bundle, so the picker result still finds the file after
 * recreation.
 */
package com.obsarix.exportstatements.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.pdfviewer.PdfViewType
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding
import com.dortatra.mpesa.commons.FileUtils
import com.dortatra.mpesa.commons.model.organization.ChildStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Export statements by file: the user picks the date range, the kind of transactions, the
 * accounts (where there are several) and the file type, then the download sheet fetches the file.
 * A PDF opens in the PDF viewer; an Excel file is saved where the user chooses and then shared.
 */
class ExportStatementsByFileActivity : BaseActivity(), DownloadFileBottomSheetDialog.IDownloadFileResults {

    private val binding by viewBinding(ActivityExportStatementsBinding::inflate)

    /**
     * Missing extras come back as -1 (the view model's no-offset value) and a null store. The
     * lambda runs only when the view model is first created, so a retained view model ignores the
     * extras.
     */
    private val viewModel: ExportStatementsByFileViewModel by viewModel {
        parametersOf(
            intent.getLongExtra(START_DATE_OFFSET_KEY, -1L),
            intent.getLongExtra(END_DATE_OFFSET_KEY, -1L),
            IntentCompat.getParcelableExtra(intent, CHILD_STORE_KEY, ChildStore::class.java)
        )
    }

    /**
     * Created in onCreate with the saved state and null until then, hence the safe calls.
     */
    private var pdfDelegate: PdfViewDelegate? = null

    /**
     * The Excel file waiting to be saved where the user chooses.
     */
    private var excelFileName: String? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The data URI in the result is the place the user chose. When
     * there is no URI, for example because the picker was cancelled, the not-saved error is shown.
     */
    private val saveExcelLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val destinationUri = result.data?.data
        if (destinationUri != null) {
            // Copies the cached Excel file, found again by excelFileName, to the chosen URI. A
            // failure shows the generic error.
            FileUtils.writeToFile(
                this,
                originalSourceUri = Uri.fromFile(FileUtils.getExcelFile(this, excelFileName)),
                fileUri = destinationUri,
                onSuccess = ExportStatementsByFileActivityValues(this)
            ) { showError(R.string.common_error_generic) }
        } else {
            showError(R.string.generalError_file_not_saved)
        }
        // Runs on both branches, so the cached Excel files are removed whatever happened in the
        // picker.
        FileUtils.deleteAllExcelFiles(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        pdfDelegate = PdfViewDelegate(this, binding.actionToast, savedInstanceState)
        // Restored so that a picker result delivered after recreation can still locate the cached
        // file.
        excelFileName = savedInstanceState?.getString(EXCEL_FILE_NAME_KEY)
        // Must come before init, because restoring sets the flag that stops init from replacing
        // the saved range with the defaults.
        savedInstanceState?.let { viewModel.restoreInstanceState(it) }
        viewModel.init()
        // The UI is wired only after init, so the first observed values already hold the range and
        // the first transaction filter.
        setupUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The range, the PDF delegate's state and the pending Excel name are saved here. The view
        // model's other selections are not written to the Bundle.
        viewModel.saveInstanceState(outState)
        pdfDelegate?.saveInstanceState(outState)
        outState.putString(EXCEL_FILE_NAME_KEY, excelFileName)
    }

    private fun setupUI() = with(binding) {
        // The header shows the child store when one was passed, otherwise the signed-in user.
        viewModel.getHeaderData(viewModel.childStore)?.let { headerBar.setHeaderBarInfo(it) }
        closeIcon.setSingleClickListener { finish() }
        // The layout's email field has no use when exporting to a file.
        exportEmailInput.visibility = View.GONE

        startDateSpinner.hint = getString(R.string.exportStatements_startDate_label)
        nonNullObserve(viewModel.startDate) { startDateSpinner.inputEditText.setText(it) }
        // The sheet opens on the current selection. Its positive action goes through setStartDate,
        // which truncates and republishes; the end spinner below does the same through setEndDate.
        startDateSpinner.spinnerOnClickListener = {
            DateTimeBottomSheetDialog.Builder()
                .setTitle(getString(R.string.exportStatements_startDateBottomSheet_title))
                .setPositiveButtonText(getString(R.string.exportStatements_startDateBottomSheet_action))
                .setDefaultDate(viewModel.selectedStartDate)
                .setPositiveButtonAction { viewModel.setStartDate(it.date) }
                .showHandle()
                .build()
                .show(supportFragmentManager, START_DATE_TAG)
        }

        endDateSpinner.hint = getString(R.string.exportStatements_endDate_label)
        nonNullObserve(viewModel.endDate) { endDateSpinner.inputEditText.setText(it) }
        endDateSpinner.spinnerOnClickListener = {
            DateTimeBottomSheetDialog.Builder()
                .setTitle(getString(R.string.exportStatements_endDateBottomSheet_title))
                .setPositiveButtonText(getString(R.string.exportStatements_endDateBottomSheet_action))
                .setDefaultDate(viewModel.selectedEndDate)
                .setPositiveButtonAction { viewModel.setEndDate(it.date) }
                .showHandle()
                .build()
                .show(supportFragmentManager, END_DATE_TAG)
        }

        // Set only once, because the filter list is fixed after its first lazy read. An empty list
        // hides the spinner for good.
        transactionTypeSpinner.visibility = if (viewModel.transactionFilters.isEmpty()) View.GONE else View.VISIBLE
        nonNullObserve(viewModel.selectedTransactionFilter) { action ->
            action?.let { transactionTypeSpinner.inputEditText.setText(it.title) }
        }
        transactionTypeSpinner.spinnerOnClickListener = {
            BottomSheetDialog.Builder()
                .setQuickOptions(viewModel.transactionFilters)
                .setQuickOptionsAction { viewModel.selectTransactionFilter(it) }
                .showHandle()
                .build()
                .show(supportFragmentManager, TRANSACTION_TYPE_TAG)
        }

        // Unlike the filters, the account options can change, so visibility follows each published
        // value. An empty list hides the spinner.
        nonNullObserve(viewModel.accountOptions) { options ->
            accountTypeSpinner.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        }
        nonNullObserve(viewModel.selectedAccount) { option ->
            option?.let { accountTypeSpinner.inputEditText.setText(it.title) }
        }
        // The options are read at tap time. Before any are set, the sheet gets an empty list.
        accountTypeSpinner.spinnerOnClickListener = {
            BottomSheetDialog.Builder()
                .setOptions(viewModel.accountOptions.value.orEmpty())
                .setOptionsAction(ExportStatementsByFileActivityLambda22(this@ExportStatementsByFileActivity)::invoke)
                .showHandle()
                .build()
                .show(supportFragmentManager, ACCOUNT_TYPE_TAG)
        }

        // The group is hidden when Excel export is off, which leaves PDF as the only type.
        exportFileTypeGroup.visibility = if (viewModel.isExportExcelEnabled) View.VISIBLE else View.GONE
        // Checked states are set before the listener is attached, so setting them here does not
        // call selectFileType.
        exportFileTypePdf.isChecked = viewModel.selectedFileType == DownloadFileType.PDF
        exportFileTypeExcel.isChecked = viewModel.selectedFileType == DownloadFileType.EXCEL
        // Any checked id other than the Excel button counts as PDF. selectFileType still forces
        // PDF when Excel is disabled.
        exportFileTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectFileType(if (checkedId == R.id.exportFileTypeExcel) DownloadFileType.EXCEL else DownloadFileType.PDF)
        }

        nonNullObserve(viewModel.dateRangeWarning) { exportStatementsWarningDescription.setText(it) }
        // The button follows validDate, which publishDates recomputes on every date change.
        nonNullObserve(viewModel.validDate) { valid -> generateStatementsButton.isEnabled = valid }
        // The request is built at tap time, so it carries the selections current at that moment.
        generateStatementsButton.setSingleClickListener {
            DownloadFileBottomSheetDialog.newInstance(getExportStatementsData())
                .show(supportFragmentManager, DOWNLOAD_TAG)
        }
    }

    /**
     * What the download sheet requests for the chosen range, kind, accounts and file type.
     */
    private fun getExportStatementsData(): DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements {
        val (startDate, endDate) = viewModel.getRequestDates()
        // The same filter name fills both the transactionTypes list and transactionType.
        val filterName = viewModel.getSelectedTransactionFilterName()
        return DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.ExportStatements(
            startDate = startDate,
            endDate = endDate,
            transactionTypes = listOf(filterName),
            accountTypes = viewModel.getAccounts(),
            customStore = viewModel.childStore,
            monthsDifferenceBetween = viewModel.monthsBetweenSelectedDates(),
            fileType = viewModel.selectedFileType,
            transactionType = filterName
        )
    }

    /**
     * The account chosen in the accounts sheet.
     */
    fun onBottomSheetOption(position: Int, option: BottomSheetDialog.BottomSheetOption): Any? {
        (option as? BottomSheetDialog.BottomSheetSelectableOption)?.let { viewModel.selectAccount(it) }
        return null
    }

    /**
     * Shares the saved file.
     */
    fun openShareSheet(uri: Uri) {
        // The chooser wraps a share intent typed with the Excel MIME type and carries a localized
        // title.
        startActivity(
            Intent.createChooser(
                FileUtils.shareFileIntent(uri, documentType = EXCEL_MIME_TYPE),
                getString(R.string.exportStatements_shareSheet_title)
            )
        )
    }

    override fun onSuccess(
        downloadFileBottomSheetDialog: DownloadFileBottomSheetDialog,
        path: String,
        filename: TextResource,
        downloadFileType: DownloadFileType?
    ) {
        // Only an Excel result takes this branch. A PDF result and a null type both go to the PDF
        // delegate.
        if (downloadFileType == DownloadFileType.EXCEL) {
            downloadFileBottomSheetDialog.dismiss()
            val name = filename.getValue(this)
            // Stored before the picker launches, because the launcher callback needs it to find
            // the cached copy. onSaveInstanceState keeps it if the activity is recreated in the
            // meantime.
            excelFileName = name
            // The downloaded file at path is copied into the cache under this name, and the picker
            // then suggests the same name.
            FileUtils.saveExcelToFile(this, path, name)
            saveExcelLauncher.launch(FileUtils.createFileIntent(EXCEL_MIME_TYPE, name))
        } else {
            // The viewer gets the range exactly as it is displayed on screen, formatted from the
            // selected dates.
            pdfDelegate?.onSuccess(
                downloadFileBottomSheetDialog,
                path,
                filename,
                PdfViewType.Statements(
                    viewModel.dateFormatter.format(viewModel.selectedStartDate),
                    viewModel.dateFormatter.format(viewModel.selectedEndDate)
                )
            )
        }
    }

    /**
     * Cancelling only dismisses the sheet and leaves the selections as they were.
     */
    override fun onCancel(downloadFileBottomSheetDialog: DownloadFileBottomSheetDialog) {
        downloadFileBottomSheetDialog.dismiss()
    }

    private fun showError(messageRes: Int) {
        binding.actionToast.show(
            com.obsarix.shared.customviews.ToastView.Type.Error(message = TextResource(messageRes)),
            delay = 2000
        )
    }

    companion object {
        /**
         * Intent extra keys: createIntent writes them and the view model factory reads them.
         */
        private const val START_DATE_OFFSET_KEY = "export_statements_start_date_offset"
        private const val END_DATE_OFFSET_KEY = "export_statements_end_date_offset"
        private const val CHILD_STORE_KEY = "export_statements_child_store"
        /**
         * Saved-state key for the pending Excel file name.
         */
        private const val EXCEL_FILE_NAME_KEY = "export_statements_excel_file_name"
        /**
         * Standard MIME type of an .xlsx workbook, used for both the create-document intent and
         * the share intent.
         */
        private const val EXCEL_MIME_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        /**
         * Fragment tags for the sheets shown with supportFragmentManager.
         */
        private const val START_DATE_TAG = "export_statements_start_date"
        private const val END_DATE_TAG = "export_statements_end_date"
        private const val TRANSACTION_TYPE_TAG = "export_statements_transaction_type"
        private const val ACCOUNT_TYPE_TAG = "export_statements_account_type"
        private const val DOWNLOAD_TAG = "export_statements_download"

        /**
         * Opens the screen for [childStore] (null: the signed-in business), with the range set
         * from the given offsets (-1: the default range).
         */
        fun createIntent(
            context: Context,
            childStore: ChildStore? = null,
            startDateOffSetInMillis: Long = -1L,
            endDateOffSetInMillis: Long = -1L
        ): Intent = Intent(context, ExportStatementsByFileActivity::class.java).apply {
            // The defaults of -1 match the -1 read back in the view model factory, so an omitted
            // offset means the default range.
            putExtra(START_DATE_OFFSET_KEY, startDateOffSetInMillis)
            putExtra(END_DATE_OFFSET_KEY, endDateOffSetInMillis)
            // Put only when present, so the parcelable read returns null for the signed-in
            // business.
            childStore?.let { putExtra(CHILD_STORE_KEY, it) }
        }
    }
}
