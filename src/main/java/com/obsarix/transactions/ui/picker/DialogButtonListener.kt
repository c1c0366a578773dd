/*
 * Routes dialog button clicks, with the dialog and pressed button index, to the fragment's
 * onDialogButtonClick handler.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

class DialogButtonListener(private val fragment: MultipleContactPickerFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.onDialogButtonClick(dialog, which)
    }
}
