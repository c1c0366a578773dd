/*
 * Passes each clicked view straight to the fragment's onSecondaryClick.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

internal class SecondaryClickLambda(
    private val fragment: ConfirmTransactionFragment
) : (View) -> Unit {
    override fun invoke(view: View) = fragment.onSecondaryClick(view)
}
