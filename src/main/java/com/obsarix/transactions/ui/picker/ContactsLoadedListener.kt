/*
 * Adapts the fragment's onContactsLoaded to a one-argument function, so it can be handed to
 * anything expecting a contacts callback.
 */
package com.obsarix.transactions.ui.picker

class ContactsLoadedListener(private val fragment: ContactPickerPopularBusinessFragment) : Function1<List<Contact>, Unit> {
    override fun invoke(contacts: List<Contact>) {
        fragment.onContactsLoaded(contacts)
    }
}
