/*
 * Writes a Base64 PDF into the app's private pdf folder and opens it in PdfViewerActivity with a
 * title, plus a date-range subtitle for statements. getPdfFile locates such a file again by name.
 */
package com.obsarix.pdfviewer

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.app.ActivityOptionsCompat
import com.obsarix.commons.getStringRes
import com.obsarix.pdfviewer.screen.PdfViewerActivity
import com.ixvoza.mpesa.sharedui.R
import java.io.File
import java.io.FileOutputStream

internal object PdfViewerLayer {

    private const val FILE_ZONE = "pdf"
    private const val DEFAULT_FILE_NAME_PDF = "exported_pdf.pdf"

    /**
     * Example: defaultFileName receipt_42 is written to filesDir/pdf/receipt_42.pdf, which is the
     * path getPdfFile(context, "receipt_42") returns.
     */
    fun saveFileAndView(context: Context, fileContent: String, type: PdfViewType, defaultFileName: String?) {
        val fileName = defaultFileName ?: DEFAULT_FILE_NAME_PDF
        val directory = File(context.filesDir, FILE_ZONE).also {
            // mkdir creates only this one level, which is enough because filesDir already exists.
            if (!it.exists() || !it.isDirectory) {
                it.mkdir()
            }
        }
        val file = File(directory, "$fileName.pdf").also {
            // The stream is opened before the Base64 is decoded, which replaces any earlier file
            // of that name. Malformed input then makes Base64.decode throw and leaves an empty
            // file.
            FileOutputStream(it).write(Base64.decode(fileContent, Base64.NO_WRAP))
        }
        val destinationUri = Uri.fromFile(file)
        val isStatementsType = type is PdfViewType.Statements
        val title = context.getStringRes(
            if(isStatementsType) R.string.exportStatements_pdfViewer_title else R.string.generalReceipt_pdfViewer_title
        )
        // Only PdfViewType.Statements gets a subtitle, formatted from its start and end dates;
        // other types pass null.
        val subTitle = if (isStatementsType) {
            context.getStringRes(
                R.string.exportStatements_pdfViewer_subtitle,
                arrayOf((type as PdfViewType.Statements).startDate, type.endDate)
            )
        } else {
            null
        }
        val intent = PdfViewerActivity.createIntent(
            context = context,
            documentUri = destinationUri,
            title = title,
            subtitle = subTitle,
            shareFileName = defaultFileName ?: DEFAULT_FILE_NAME_PDF
        )
        // Opens with the slide_up enter animation and the no_anim exit animation.
        context.startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_up, R.anim.no_anim).toBundle()
        )
    }

    fun getPdfFile(context: Context, fileName: String?): File {
        val directory = File(context.filesDir, FILE_ZONE)

        return File(directory,
            fileName?.let { "$it.pdf"}?: DEFAULT_FILE_NAME_PDF
        )
    }
}
