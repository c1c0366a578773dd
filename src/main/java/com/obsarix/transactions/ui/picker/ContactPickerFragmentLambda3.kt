/*
 * Holds one fragment and forwards each list it is invoked with, unchanged, to
 * ContactPickerFragment.onItemsUpdated alongside that fragment.
 */
package com.obsarix.transactions.ui.picker

import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Passes an updated item list to [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda3(private val fragment: ContactPickerFragment) : (List<PickerItem<*>>) -> Unit {

    override fun invoke(items: List<PickerItem<*>>) {
        
return ContactPickerFragment.onItemsUpdated(fragment, items)
 
    }
}
