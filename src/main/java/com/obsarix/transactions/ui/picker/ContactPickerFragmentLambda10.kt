package com.obsarix.transactions.ui.picker

/**
 * Builds the picker content on [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda10(private val fragment: ContactPickerFragment) : () -> Unit {

    /**
     * This runs the build each time it is invoked. It holds no guard against repeats.
     */
    override fun invoke() {
        
return ContactPickerFragment.buildPickerContent(fragment)
 
    }
}
