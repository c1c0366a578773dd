package com.obsarix.transactions.ui.picker

import android.view.View

/**
 * Click listener for a filter view, forwarded to [ContactPickerFragment].
 */
internal class ContactPickerFragmentLambda2(private val fragment: ContactPickerFragment) : View.OnClickListener {

    /**
     * The clicked view is passed on, so one listener can serve several filter views.
     */
    override fun onClick(v: View) {
        
return ContactPickerFragment.onFilterClicked(fragment, v)
 
    }
}
