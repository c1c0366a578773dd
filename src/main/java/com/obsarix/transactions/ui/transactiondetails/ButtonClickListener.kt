/*
 * Click listener that hands the fragment and the clicked view, which may be null, to
 * onButtonClick.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

internal class ButtonClickListener(private val fragment: MultipleTransactionDetailsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        MultipleTransactionDetailsFragment.onButtonClick(fragment, view)
    }
}
