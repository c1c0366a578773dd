/*
 * Routes clicks to the fragment's onItemClick, passing the clicked view through unchanged, even
 * when it is null.
 */
package com.obsarix.transactions.ui.picker

import android.view.View

class PopularBusinessClickListener(private val fragment: ContactPickerPopularBusinessFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onItemClick(view)
    }
}
