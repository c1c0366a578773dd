/*
 * Forwards a view to the fragment's onViewAction, packaged as a function value.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

private class ConfirmViewActionFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : (View) -> Unit {
    override fun invoke(p1: View) = fragment.onViewAction(p1)
}
