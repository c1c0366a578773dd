/*
 * Acts as a Boolean predicate over picker items, answering whether each MultiplePickerItem it is
 * given matches the bound contact, via containsContact.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.obsarix.contacts.Contact
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class PayToManyViewModelToggleContactLambda0(
    val model: PayToManyViewModel,
    val contact: Contact
) : Function1<Any?, Boolean> {

    override fun invoke(o: Any?): Boolean {
        // The result is whatever containsContact returns, and a non-MultiplePickerItem argument
        // throws.
        return PayToManyViewModel.containsContact(model, contact, o as MultiplePickerItem)
    }
}
