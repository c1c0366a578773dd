package com.obsarix.transactions.ui.picker

import android.os.Bundle
import com.obsarix.transactions.models.ContactData

/**
 * Fills the given [Bundle] from the contact and service name.
 */
internal class ContactPickerFragmentCompanionLambda0(private val contact: ContactData, 
    private val serviceName: String) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        
return ContactPickerFragment.Companion.onBundleReady(contact, serviceName,
            bundle)
 
    }
}
