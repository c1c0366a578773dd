/*
 * Exposes the fragment's contactData as a no-argument supplier, read afresh on each call.
 */
package com.obsarix.transactions.ui.picker

import com.obsarix.transactions.models.ContactData

class ContactDataProvider(
    private val fragment: MultipleContactPickerFragment
) : () -> ContactData {
    override fun invoke(): ContactData {
        return fragment.contactData
    }
}
