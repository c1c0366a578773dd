/*
 * Fixes the input text at construction; when a dialog button is clicked, that text, the fragment,
 * the dialog and the button index go to onSearchConfirmed.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

/**
 * Dialog click listener confirming the entered search text.
 */
internal class ContactPickerFragmentLambda8(private val fragment: ContactPickerFragment, 
    private val inputText: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        
return ContactPickerFragment.onSearchConfirmed(fragment, inputText, dialog, which)
 
    }
}
