/*
 * Observer that passes each emitted value, cast to a list of PickerItem, on to the fragment's
 * submitContacts.
 */
package com.obsarix.transactions.ui.picker

import androidx.lifecycle.Observer

import com.obsarix.transactions.ui.picker.model.PickerItem

class SubmitContactsObserver(private val fragment: MultipleContactPickerFragment) :
    Observer<Any?> {
    override fun onChanged(contactList: Any?) {
        fragment.submitContacts(contactList as List<PickerItem>)
    }
}
