/*
 * Forwards a clicked view to the fragment's onViewClicked, packaged as a function value.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

private class ConfirmViewClickFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : (View) -> Unit {
    override fun invoke(p1: View) = fragment.onViewClicked(p1)
}
