/*
 * Holds one fragment and, each time the dialog it is attached to is shown, calls onDialogShown
 * with that fragment and that dialog.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

/**
 * Forwards the dialog's show event to [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda9(private val fragment: ContactPickerFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        
return ContactPickerFragment.onDialogShown(fragment, dialog)
 
    }
}
