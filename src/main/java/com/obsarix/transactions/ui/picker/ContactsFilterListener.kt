/*
 * Passes a list of contacts on to the fragment's filterContacts, so the fragment can be used as a
 * one-argument callback.
 */
package com.obsarix.transactions.ui.picker

class ContactsFilterListener(private val fragment: ContactPickerPopularBusinessFragment) : Function1<List<Contact>, Unit> {
    override fun invoke(contacts: List<Contact>) {
        fragment.filterContacts(contacts)
    }
}
