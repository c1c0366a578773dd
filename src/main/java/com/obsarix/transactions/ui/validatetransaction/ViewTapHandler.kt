/*
 * Function object that passes each tapped View, unchanged, to the fragment's onViewTapped.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

internal class ViewTapHandler(private val fragment: MultipleValidateTransactionFragment) : (View) -> Unit {
    override fun invoke(tapView: View) = fragment.onViewTapped(tapView)
}
