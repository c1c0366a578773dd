/*
 * Captures an item, its position and a search query at construction, so every later click passes
 * those fixed values, plus the dialog and the clicked button index, to onPickerItemConfirmed.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface
import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Dialog click listener confirming a [PickerItem] selection.
 */
internal class ContactPickerFragmentLambda7(private val fragment: ContactPickerFragment, 
    private val item: PickerItem<*>, 
    private val position: Int, 
    private val searchQuery: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        
return ContactPickerFragment.onPickerItemConfirmed(fragment, item,
            position, searchQuery, dialog, which)
 
    }
}
