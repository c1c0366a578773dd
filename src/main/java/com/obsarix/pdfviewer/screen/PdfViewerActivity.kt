/*
 * Shows a PDF passed in by URI in a paged viewer, with a title, an optional subtitle, and buttons
 * to go back, save a copy and share it. onCreate restores the page index and save state, wires the
 * buttons, and opens the document only once the viewer has been measured, because the adapter
 * needs its width. The download button marks the save IN_PROGRESS and launches a create-file
 * picker; the callback registered in init copies the document to the chosen URI and resets the
 * state to HALTED. onDestroy reads that state to decide whether to call FileUtils.deleteAllPdfs,
 * so the state is carried across recreation in onSaveInstanceState.
 */
package com.obsarix.pdfviewer.screen

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import com.obsarix.commons.TextResource
import com.obsarix.pdfviewer.PdfViewerLayer
import com.obsarix.pdfviewer.screen.components.PdfAdapter
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPdfviewerBinding
import com.dortatra.mpesa.commons.FileUtils
import java.io.File
import java.io.IOException

class PdfViewerActivity : BaseActivity() {
    /**
     * Page opened in openDocument. It is restored from and written to saved state, but nothing in
     * this class changes it after onCreate, so a first launch uses 0.
     */
    private var pageIndex: Int = 0

    /**
     * Both are set in openDocument only when the content resolver returns a descriptor.
     */
    private lateinit var renderer: PdfRenderer
    private lateinit var page: PdfRenderer.Page
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * IN_PROGRESS while the save picker is open and HALTED otherwise. onDestroy deletes the PDFs
     * only when HALTED, so a recreation while the picker is up keeps the file the callback still
     * has to copy.
     */
    private lateinit var fileSavedState: FileSavedState

    /**
     * Each extra is read lazily and is null when the activity was started without extras.
     */
    private val documentUri by lazy {
        intent?.extras?.getParcelable<Uri> (
            EXTRA_DOCUMENT_URI
        )
    }

    private val titleText by lazy<String?>{
        intent?.extras?.getString (
            EXTRA_TITLE
        )
    }

    private val subtitleText by lazy<String?> {
        intent?.extras?.getString (
            EXTRA_SUBTITLE
        )
    }

    /**
     * Used both as the suggested name in the save picker and as the name passed to
     * PdfViewerLayer.getPdfFile for sharing.
     */
    private val shareFileName by lazy {
        intent?.extras?.getString(EXTRA_SHARE_FILE_NAME).orEmpty()
    }

    /**
     * Skips lazy synchronisation; the binding is read from UI callbacks and lifecycle methods.
     */
    private val binding: ActivityPdfviewerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPdfviewerBinding.inflate(layoutInflater)
    }

    init {
        // Registered in init because the Activity Result API requires registration before the
        // activity reaches STARTED.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result?.data?.data
            val docUri = documentUri

            if (uri != null && docUri != null) {
                FileUtils.writeToFile(
                    context = this,
                    originalSourceUri = docUri,
                    fileUri = uri,
                    onSuccess = {
                        binding.pdfActionToast.show(
                            ToastView.Type.Success(
                                message = TextResource(R.string.exportStatements_pdfViewer_fileSaved),
                            ),
                            2000L,
                        )
                    },
                    onFail = {
                        showErrorToast(R.string.common_error_generic)
                    }
                )
            } else {
                L.v("File was not saved!")
                showErrorToast(R.string.generalError_file_not_saved)
            }

            // Reset after both outcomes, so a later onDestroy may clean up.
            fileSavedState = FileSavedState.HALTED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The state falls back to page 0 and HALTED on a first launch.
        pageIndex = savedInstanceState?.getInt(EXTRA_CURRENT_PAGE_INDEX_KEY) ?: 0
        fileSavedState = savedInstanceState
            ?.getParcelable<FileSavedState>(EXTRA_FILE_SAVED_KEY)
            ?: FileSavedState.HALTED

        with(binding) {
            titlePdf.text = titleText
            // The subtitle view is hidden when the extra was absent, for example when createIntent
            // got a null subtitle.
            subtitlePdf.isGone = subtitleText == null
            subtitlePdf.text = subtitleText

            backButton.setSingleClickListener {
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                finish()
            }

            downloadButton.setSingleClickListener {
                val intent = FileUtils.createFileIntent(
                    documentType = "application/pdf",
                    documentFileName = shareFileName,
                )
                // Set before launching, so a recreation while the picker is open saves IN_PROGRESS
                // and the old instance's onDestroy skips deletion.
                fileSavedState = FileSavedState.IN_PROGRESS
                resultLauncher.launch(intent)
            }

            shareButton.setSingleClickListener {
                // The authority is the package name plus ".provider" and has to match a
                // FileProvider declared for the app.
                val shareUri = FileProvider.getUriForFile(
                    this@PdfViewerActivity,
                    "${applicationContext.packageName}.provider",
                    PdfViewerLayer.getPdfFile(
                        this@PdfViewerActivity,
                        shareFileName
                    ),
                )
                val intent = FileUtils.shareFileIntent(
                    uri = shareUri,
                    documentType = "application/pdf",
                )
                startActivity(Intent.createChooser(intent, getString(R.string.exportStatements_shareSheet_title)))
            }

            // Deferred until measured because PdfAdapter is built with viewer.width; before layout
            // the width would be 0.
            viewer.assureMeasured {
                openDocument()
            }

            // The delegates are constructed for their side effects and no reference is kept here.
            SessionStateDelegate(this@PdfViewerActivity)
            NetworkConnectionDelegate(
                toastView = pdfActionToast,
                activity = this@PdfViewerActivity,
                lifecycleOwner = this@PdfViewerActivity,
            )
            ShakeToReportDelegate(
                context = this@PdfViewerActivity,
                lifecycle = lifecycle,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CURRENT_PAGE_INDEX_KEY, pageIndex)
        outState.putParcelable(EXTRA_FILE_SAVED_KEY, fileSavedState)
    }

    private fun openDocument() {
        // Returns without any message when no URI was supplied.
        val docUri = documentUri ?: return
        try {
            // Opens the URI through the content resolver in read mode and opens the page at
            // pageIndex. An IOException shows the generic error and stops before the adapter is
            // set.
            val fileDescriptor = contentResolver.openFileDescriptor(docUri, "r")

            if (fileDescriptor != null) {
                renderer = PdfRenderer(fileDescriptor)
                page = renderer.openPage(pageIndex)
            }

        } catch (e: IOException) {
            L.e("There was an error trying to open the file", e)
            showErrorToast(R.string.common_error_generic)
            return
        }

        // Opens a second, read-only renderer from the URI's path as a plain file and hands it to
        // PdfAdapter together with the measured width. The page from the first pass is closed
        // afterwards.
        try {
            val renderer = PdfRenderer(
                ParcelFileDescriptor.open(
                    /* file = */ File(docUri.path.orEmpty()),
                    /* mode = */ ParcelFileDescriptor.MODE_READ_ONLY,
                )
            )

            binding.viewer.adapter = PdfAdapter(renderer, binding.viewer.width)
            page.close()

        } catch (e: IOException) {
            L.e("There was an error trying to open the file", e)
            showErrorToast(R.string.common_error_generic)
        }
    }

    /**
     * Shows the given string resource as an error toast for 2000 ms.
     */
    private fun showErrorToast(
        @StringRes message: Int
    ) {
        binding.pdfActionToast.show(
            ToastView.Type.Error(
                message = TextResource(message),
            ),
            2000L,
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // HALTED means no save is waiting on the picker, so the PDFs can be removed.
        if(fileSavedState == FileSavedState.HALTED) {
            FileUtils.deleteAllPdfs(this)
        }
    }

    /**
     * Parceled by constant name: writeToParcel writes name and createFromParcel reads it back
     * through valueOf. A null string makes the !! throw, and an unknown name makes valueOf throw.
     */
    enum class FileSavedState: Parcelable {
        IN_PROGRESS,
        HALTED;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        /**
         * The parcel holds only a string and no file descriptors, so this returns 0.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FileSavedState> {
            override fun createFromParcel(parcel: Parcel): FileSavedState {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FileSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val EXTRA_DOCUMENT_URI = "EXTRA_DOCUMENT_URI"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_SHARE_FILE_NAME = "EXTRA_SHARE_FILE_NAME"

        private const val EXTRA_CURRENT_PAGE_INDEX_KEY = "EXTRA_CURRENT_PAGE_INDEX_KEY"
        private const val EXTRA_FILE_SAVED_KEY = "EXTRA_FILE_SAVED_KEY"

        /**
         * Builds the launch intent. The extra keys are private, so callers have to go through this
         * method. A null subtitle is stored as a null extra, which later hides the subtitle view.
         */
        fun createIntent(
            context: Context,
            documentUri: Uri,
            title: String,
            subtitle: String?,
            shareFileName: String,
        ): Intent {
            return Intent(context, PdfViewerActivity::class.java).also {
                it.putExtra(EXTRA_DOCUMENT_URI, documentUri)
                it.putExtra(EXTRA_TITLE, title)
                it.putExtra(EXTRA_SUBTITLE, subtitle)
                it.putExtra(EXTRA_SHARE_FILE_NAME, shareFileName)
            }
        }
    }

    /**
     * These overrides only call super.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
