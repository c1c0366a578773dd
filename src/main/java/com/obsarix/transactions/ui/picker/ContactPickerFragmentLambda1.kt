/*
 * Holds one fragment and forwards each loaded list, unchanged, to
 * ContactPickerFragment.onContactsLoaded together with that fragment.
 */
package com.obsarix.transactions.ui.picker

import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Passes a loaded item list to [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda1(private val fragment: ContactPickerFragment) : (List<PickerItem<*>>) -> Unit {

    override fun invoke(result: List<PickerItem<*>>) {
        
return ContactPickerFragment.onContactsLoaded(fragment, result)
 
    }
}
