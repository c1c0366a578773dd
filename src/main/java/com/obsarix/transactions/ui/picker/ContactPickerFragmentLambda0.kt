package com.obsarix.transactions.ui.picker

/**
 * Supplies the search query string read from [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda0(private val fragment: ContactPickerFragment) : () -> Any {

    /**
     * The result is typed Any, so callers must cast it to the type they expect.
     */
    override fun invoke(): Any {
        
// Nothing is cached here, so each call reads the query again.
return ContactPickerFragment.readSearchQuery(fragment)
 
    }
}
