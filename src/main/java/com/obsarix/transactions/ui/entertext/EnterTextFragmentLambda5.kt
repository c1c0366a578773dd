/*
 * Click listener that hands the fragment and the clicked view to
 * EnterTextFragment.onActionClicked.
 */
package com.obsarix.transactions.ui.entertext

import android.view.View

class EnterTextFragmentLambda5(private val fragment: EnterTextFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EnterTextFragment.onActionClicked(fragment, view)
    }
}
