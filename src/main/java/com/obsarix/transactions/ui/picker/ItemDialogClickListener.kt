/*
 * Binds one PickerItem to a dialog click listener, so the fragment's onItemDialogClick receives
 * that item with the button index.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface

import com.obsarix.transactions.ui.picker.model.PickerItem

class ItemDialogClickListener(
    private val fragment: MultipleContactPickerFragment,
    private val item: PickerItem
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.onItemDialogClick(item, dialog, which)
    }
}
