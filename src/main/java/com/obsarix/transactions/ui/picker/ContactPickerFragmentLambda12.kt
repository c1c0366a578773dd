package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

/**
 * Dialog click listener for cancelling the picker dialog.
 */
internal class ContactPickerFragmentLambda12(private val fragment: ContactPickerFragment) : DialogInterface.OnClickListener {

    /**
     * The dialog and button id are passed on, so the handler can decide whether to dismiss.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        
return ContactPickerFragment.onDialogCancel(fragment, dialog, which)
 
    }
}
