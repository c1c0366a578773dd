/*
 * Adapts the fragment's onViewTap to a function type that takes the tapped View.
 */
package com.obsarix.transactions.ui.picker

import android.view.View

class ViewTapAction(private val fragment: MultipleContactPickerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onViewTap(view)
    }
}
