/*
 * Copies text to the system clipboard as a plain-text clip labelled "transactionID", or logs a
 * warning and copies nothing when no ClipboardManager is returned.
 */
package com.obsarix.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import com.pelravik.mpesa.logging.L

object ClipboardUtils {
    fun setPrimaryClip(activity: Activity, textToCopy: String) {
        // as? gives null instead of throwing when the service is missing or of another type.
        val clipboardManager = activity.getSystemService("clipboard") as? ClipboardManager
        val clipData = ClipData.newPlainText("transactionID", textToCopy)
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData)
        } else {
            L.w("ClipboardUtils Unable to get ClipboardManager")
        }
    }
}
