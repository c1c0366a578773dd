/*
 * Takes a file Uri and opens the activity's share sheet for it.
 */
package com.obsarix.exportstatements.file

import android.net.Uri

internal class ExportStatementsByFileActivityValues(private val activity: ExportStatementsByFileActivity) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        activity.openShareSheet(uri)
    }
}
