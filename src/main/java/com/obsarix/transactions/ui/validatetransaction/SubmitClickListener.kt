/*
 * View.OnClickListener that hands each click, with its possibly null view, to the fragment's
 * onSubmitClick.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

internal class SubmitClickListener(private val fragment: MultipleValidateTransactionFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.onSubmitClick(view)
}
