package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.contacts.Contact
import com.obsarix.transactions.ui.picker.model.PickerItem

class ContactItemClickListener(
    val function: (Contact) -> Unit,
    val item: PickerItem.ContactItem,
) : View.OnClickListener {

    /**
     * The view may be null here and is passed through as it is.
     */
    override fun onClick(view: View?) {
        return ContactPickerAdapter.ActionViewHolder.handleContactClick(this.function, this.item, view)
    }
}
