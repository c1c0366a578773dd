/*
 * Forwards the dialog's show event to the fragment's onDialogShow, passing the nullable dialog
 * through unchanged.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

class DialogShowListener(private val fragment: MultipleContactPickerFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        fragment.onDialogShow(dialog)
    }
}
