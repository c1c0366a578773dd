/*
 * Click listener that hands the fragment and the clicked view to EnterTextFragment.onViewClicked.
 */
package com.obsarix.transactions.ui.entertext

import android.view.View

class EnterTextFragmentLambda3(private val fragment: EnterTextFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EnterTextFragment.onViewClicked(fragment, view)
    }
}
