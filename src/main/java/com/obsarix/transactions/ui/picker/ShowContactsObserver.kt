/*
 * Observer that hands each emitted value to the fragment's showContacts after casting it to a list
 * of PickerItem.
 */
package com.obsarix.transactions.ui.picker

import androidx.lifecycle.Observer

import com.obsarix.transactions.ui.picker.model.PickerItem

class ShowContactsObserver(private val fragment: MultipleContactPickerFragment) :
    Observer<Any?> {
    override fun onChanged(contacts: Any?) {
        fragment.showContacts(contacts as List<PickerItem>)
    }
}
