/*
 * Adapts the fragment's onViewClick to a function type that takes the clicked View.
 */
package com.obsarix.transactions.ui.picker

import android.view.View

class ViewClickAction(private val fragment: MultipleContactPickerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onViewClick(view)
    }
}
